/*
 * Tests the five calculators of the first tab. A time result is shown in three views: whole years,
 * their hundredths, and a "~years and months" text. assertYears checks all three views. It also
 * checks that the years suffix is visible only when a finite number of years is shown.
 */
package com.bridator.fiancecalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvestTest {

	private static void assertYears(Screen s, String years, String hundredths, String yearsAndMonths) {
		assertEquals(years, s.text(R.id.txtTargetYears));
		assertEquals(hundredths, s.text(R.id.txtTargetYearsConst));
		assertEquals(yearsAndMonths, s.text(R.id.txtYearMonth));
		// The suffix is expected to stay hidden for a blank result or for "infinity".
		assertEquals(!years.isEmpty() && !years.equals("infinity"), s.shown(R.id.txtYearsConst));
	}

	@Test
	public void millionaireGivesYearsToAMillion() throws Exception {
		Screen s = Screen.open(0, "Millionaire");
		s.type(R.id.txtTargetContrib, "1000").type(R.id.txtFVRate, "6").calculate();
		// 29.92 years is shown as 29 and 92, and the 0.92 of a year as 11 months.
		assertYears(s, "29", "92", "~29 years and 11 months");
		// With no interest the deposits alone count: 100 months.
		s.type(R.id.txtTargetContrib, "10000").type(R.id.txtFVRate, "0").calculate();
		// 100 months / 12 = 8.33 years, shown as 8 and 33, with the 0.33 of a year as 4 months.
		assertYears(s, "8", "33", "~8 years and 4 months");
	}

	@Test
	public void millionaireAsksAgainForAZeroOrBlankDeposit() throws Exception {
		Screen s = Screen.open(0, "Millionaire");
		s.type(R.id.txtTargetContrib, "1000").type(R.id.txtFVRate, "6").calculate();
		// A lone "." counts as a zero deposit. That replaces the result with a prompt in the
		// hundredths view and clears the other two views.
		s.type(R.id.txtTargetContrib, ".").calculate();
		assertYears(s, "", "Please check your input!", "");
	}

	@Test
	public void reachYourGoalGivesYearsToTheTarget() throws Exception {
		Screen s = Screen.open(0, "Reach your goal");
		s.type(R.id.txtTargetAmount, "100000").type(R.id.txtTargetContrib, "500").type(R.id.txtFVRate, "6")
				.calculate();
		assertYears(s, "11", "58", "~11 years and 7 months");
		// A zero deposit never reaches the target, so "infinity" is shown with the other views
		// blank.
		s.type(R.id.txtTargetContrib, "0").calculate();
		assertYears(s, "infinity", "", "");
		// With no interest, 6,500 / 500 = 13 months, which is 1.08 years, or 1 year and 1 month.
		s.type(R.id.txtTargetAmount, "6500").type(R.id.txtTargetContrib, "500").type(R.id.txtFVRate, "0").calculate();
		assertYears(s, "1", "08", "~1 years and 1 months");
	}

	@Test
	public void doubleYourInvestmentGivesYearsToDouble() throws Exception {
		Screen s = Screen.open(0, "Double your investment");
		s.type(R.id.txtTargetAmount, "1000").type(R.id.txtFVRate, "6").calculate();
		// 11.90 years fits yearly compounding: ln 2 / ln 1.06 ≈ 11.90.
		assertYears(s, "11", "90", "~11 years and 10 months");
		s.type(R.id.txtFVRate, "").calculate();
		// A blank rate clears all three views here, unlike on the future value screen.
		assertYears(s, "", "", "");
	}

	@Test
	public void futureValueCompoundsYearly() throws Exception {
		Screen s = Screen.open(0, "Future value");
		s.type(R.id.txtInitialInvestment, "1000").type(R.id.txtFVYears, "10").type(R.id.txtFVRate, "5")
				.calculate();
		// 1,000 × 1.05^10 = 1,628.89, split into "1,628" and "89".
		assertEquals("1,628", s.text(R.id.txtFutureValue));
		assertEquals("89", s.text(R.id.txtFutureValueConst));
		assertTrue(s.shown(R.id.txtYearsConst));
		// A blank rate counts as 1 %.
		s.type(R.id.txtFVRate, "").calculate();
		// At the fallback 1 %, 1,000 × 1.01^10 = 1,104.62.
		assertEquals("1,104", s.text(R.id.txtFutureValue));
		assertEquals("62", s.text(R.id.txtFutureValueConst));
		s.type(R.id.txtFVYears, "2.5").type(R.id.txtFVRate, "5").calculate();
		// Fractional years compound as well: 1,000 × 1.05^2.5 ≈ 1,129.73.
		assertEquals("1,129.73", s.number(R.id.txtFutureValue, R.id.txtFutureValueConst));
	}

	@Test
	public void contributionGivesYearlyAndMonthlyAmounts() throws Exception {
		Screen s = Screen.open(0, "Contribution");
		assertFalse(s.shown(R.id.txtMonthsConst));
		s.type(R.id.txtInitialInvestment, "10000").type(R.id.txtFVYears, "10").type(R.id.txtFVRate, "5")
				.calculate();
		// The yearly deposit that grows to 10,000 in 10 years at 5 % is 10,000 × 0.05 / (1.05^10 −
		// 1) = 795.05. The monthly figure is 795.05 / 12 = 66.25.
		assertEquals("795", s.text(R.id.txtFutureValue));
		assertEquals("05", s.text(R.id.txtFutureValueConst));
		assertEquals("66", s.text(R.id.txtMonthly));
		assertEquals("25", s.text(R.id.txtFutureValueMonthsConst));
		assertTrue(s.shown(R.id.txtYearsConst) && s.shown(R.id.txtMonthsConst));
		s.type(R.id.txtFVYears, "2.5").type(R.id.txtFVRate, "0").calculate();
		// With no interest, 10,000 / 2.5 = 4,000.00 a year and 4,000 / 12 = 333.33 a month.
		assertEquals("4,000.00", s.number(R.id.txtFutureValue, R.id.txtFutureValueConst));
		assertEquals("333.33", s.number(R.id.txtMonthly, R.id.txtFutureValueMonthsConst));
		s.type(R.id.txtFVYears, "0").type(R.id.txtFVRate, "5").calculate();
		// Zero years shows 0.00 for the yearly amount.
		assertEquals("0.00", s.number(R.id.txtFutureValue, R.id.txtFutureValueConst));
	}
}
