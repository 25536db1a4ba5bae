/*
 * Tests the three loan calculators of the second tab. Each test types an amount, a term and a
 * yearly rate, taps Calculate, and checks the whole and cents views of the result. It also checks
 * the labels shown with the result or, for Loan months, the message for a payment too small to
 * repay the loan.
 */
package com.bridator.fiancecalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void affordLoanGivesTheLoanForAPayment() throws Exception {
		Screen s = Screen.open(1, "Afford a loan");
		s.type(R.id.txtMonthlyPayment, "500").type(R.id.txtLoanYears, "30").type(R.id.txtRate, "6").calculate();
		// At 0.5 % a month over 360 months, 500 × (1 − 1.005^−360) / 0.005 = 83,395.81.
		assertEquals("83,395", s.text(R.id.txtLoan));
		assertEquals("81", s.text(R.id.txtFutureValueMonthsConst));
		assertTrue(s.shown(R.id.txtMonthsConst));
		s.type(R.id.txtLoanYears, "2.5").type(R.id.txtRate, "0").calculate();
		// With no interest, 500 × 30 months = 15,000.00.
		assertEquals("15,000.00", s.number(R.id.txtLoan, R.id.txtFutureValueMonthsConst));
	}

	@Test
	public void loanPaymentSpreadsTheYearsOverMonths() throws Exception {
		Screen s = Screen.open(1, "Loan payment");
		s.type(R.id.txtLoanAmount, "100000").type(R.id.txtLoanYears, "30").type(R.id.txtRate, "6").calculate();
		// 100,000 × 0.005 / (1 − 1.005^−360) = 599.55.
		assertEquals("599", s.text(R.id.txtMonthlyPayment));
		assertEquals("55", s.text(R.id.txtFutureValueMonthsConst));
		assertTrue(s.shown(R.id.txtMonthsConst));
		s.type(R.id.txtLoanYears, "2.5").calculate();
		// 2.5 years is 30 months: 100,000 × 0.005 / (1 − 1.005^−30) = 3,597.89.
		assertEquals("3,597.89", s.number(R.id.txtMonthlyPayment, R.id.txtFutureValueMonthsConst));
		s.type(R.id.txtLoanYears, "").calculate();
		// A blank term puts the whole "$0.00" into the first view.
		assertEquals("$0.00", s.text(R.id.txtMonthlyPayment));
	}

	@Test
	public void loanMonthsGivesTheTimeToRepay() throws Exception {
		Screen s = Screen.open(1, "Loan months");
		s.type(R.id.txtLoanAmount, "10000").type(R.id.txtLoanPayment, "200").type(R.id.txtRate, "6").calculate();
		// n = −ln(1 − 10,000 × 0.005 / 200) / ln 1.005 ≈ 57.7 months, which is about 4.81 years.
		assertEquals("4", s.text(R.id.txtTotalYears));
		assertEquals("81", s.text(R.id.txtTargetYearsConst));
		assertEquals("~4 years and 9 months", s.text(R.id.txtTotalMonths));
		assertTrue(s.shown(R.id.txtYearsConst));
		assertFalse(s.shown(R.id.txtTooLarge));
	}

	@Test
	public void loanMonthsFlagsAPaymentBelowTheInterestAndZerosABlankField() throws Exception {
		Screen s = Screen.open(1, "Loan months");
		s.type(R.id.txtLoanAmount, "10000").type(R.id.txtLoanPayment, "40").type(R.id.txtRate, "6").calculate();
		// The monthly interest on 10,000 at 6 % is 50. A payment of 40 shows the message and
		// clears the year views.
		assertTrue(s.shown(R.id.txtTooLarge));
		assertFalse(s.shown(R.id.txtYearsConst));
		assertEquals("", s.text(R.id.txtTotalYears) + s.text(R.id.txtTargetYearsConst));

		// A lone "." counts as a zero payment, which hides the message and shows 0.00.
		s.type(R.id.txtLoanPayment, ".").calculate();
		assertFalse(s.shown(R.id.txtTooLarge));
		assertEquals("0.00", s.number(R.id.txtTotalYears, R.id.txtTargetYearsConst));
		// A payment of just the monthly interest never repays the loan.
		s.type(R.id.txtLoanPayment, "50").calculate();
		// The message appears when the payment equals the interest, 10,000 × 0.06 / 12 = 50, as
		// well as when it is below it.
		assertTrue(s.shown(R.id.txtTooLarge));
	}
}
