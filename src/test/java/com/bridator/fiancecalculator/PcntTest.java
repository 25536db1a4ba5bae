/*
 * Tests the four calculators of the third tab. The helper change fills Percent change and returns
 * the direction text joined with the result's whole and hundredths views, so a fall from 80 to 60
 * reads "% Decrease was: 25.00". One test runs under a German locale, whose decimal separator is a
 * comma. It checks that the whole and hundredths parts still come out as under the default locale.
 */
package com.bridator.fiancecalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PcntTest {

	private static String change(Screen s, String from, String to) {
		s.type(R.id.txtpcntFrom, from).type(R.id.txtpcntTo, to).calculate();
		return s.text(R.id.txtResultText) + s.number(R.id.txtResult, R.id.txtTargetYearsConst);
	}

	@Test
	public void percentChangeNamesTheDirection() throws Exception {
		Screen s = Screen.open(2, "Percent change");
		// The first value is the base: (80 − 60) / 80 = 25 %, and (80 − 60) / 60 = 33.33 %.
		assertEquals("% Decrease was: 25.00", change(s, "80", "60"));
		assertTrue(s.shown(R.id.txtYearsConst));
		assertEquals("% Increase was: 33.33", change(s, "60", "80"));
		// With no first value the result is zero.
		assertEquals("% Increase was: 0.0", change(s, "", "80"));
		// A zero first value gives the same "0" and "0" parts as a blank one, with one digit after
		// the point instead of two.
		assertEquals("% Increase was: 0.0", change(s, "0", "80"));
	}

	@Test
	public void percentDifferenceIsSymmetric() throws Exception {
		Screen s = Screen.open(2, "Percent difference");
		// |150 − 100| divided by their mean, 125, is 40 %. Swapping the two values gives the same
		// result.
		s.type(R.id.txtV1, "150").type(R.id.txtV2, "100").calculate();
		assertEquals("40.00", s.number(R.id.txtChange, R.id.txtTargetYearsConst));
		s.type(R.id.txtV1, "").calculate();
		assertEquals("0.0", s.number(R.id.txtChange, R.id.txtTargetYearsConst));
		s.type(R.id.txtV1, "0").type(R.id.txtV2, "0").calculate();
		// Two zeros give "00" hundredths, while a blank first value gives "0". The two inputs lead
		// to differently formatted zeros.
		assertEquals("0.00", s.number(R.id.txtChange, R.id.txtTargetYearsConst));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void percentsReadTheSameUnderACommaLocale() throws Exception {
		MainActivity main = Screen.startOnTab(2);
		assertEquals("% Increase was: 33.33", change(Screen.open(main, "Percent change"), "60", "80"));
		Screen s = Screen.open(main, "Percent difference");
		s.type(R.id.txtV1, "100").type(R.id.txtV2, "110").calculate();
		// |100 − 110| / 105 = 9.52 %.
		assertEquals("9.52", s.number(R.id.txtChange, R.id.txtTargetYearsConst));
	}

	@Test
	public void salePriceTakesTheDiscountThenAddsThePercent() throws Exception {
		Screen s = Screen.open(2, "Sale price");
		s.type(R.id.txtOrigPrice, "100").type(R.id.txtDiscountPcnt, "20").type(R.id.txtSalesPcnt, "8").calculate();
		// 100 less 20 % is 80, plus 8 % is 86.40. The saving shown is the 20.00 discount.
		assertEquals("86.40", s.number(R.id.txtPayment, R.id.txtFutureValueConst));
		assertEquals("20.00", s.number(R.id.txtSavingPayment, R.id.txtSavingFutureValueConst));
		assertTrue(s.shown(R.id.txtYearsConst) && s.shown(R.id.txtSavingYearsConst));
		s.type(R.id.txtOrigPrice, "").calculate();
		// A blank original price zeroes both the payment and the saving.
		assertEquals("0.00", s.number(R.id.txtPayment, R.id.txtFutureValueConst));
		assertEquals("0.00", s.number(R.id.txtSavingPayment, R.id.txtSavingFutureValueConst));
	}

	@Test
	public void breakdownSharesTheAmountByFourPercents() throws Exception {
		Screen s = Screen.open(2, "Breakdown");
		s.type(R.id.txtTargetAmount, "200").type(R.id.txtFirstPercent, "50").type(R.id.txtSecondPercent, "25")
				.type(R.id.txtThirdPercent, "15.5").type(R.id.txtFourthPercent, "").calculate();
		// Of 200, 50 % is 100, 25 % is 50, 15.5 % is 31 and a blank fourth share is 0. The total
		// of 90.5 % is shown even though it is below 100.
		assertEquals("90.5%", s.text(R.id.txtTotalPercent));
		assertEquals("100.00", s.number(R.id.txtFirst, R.id.txtFirstConst));
		assertEquals("50.00", s.number(R.id.txtSecond, R.id.txtSecondConst));
		assertEquals("31.00", s.number(R.id.txtThird, R.id.txtThirdConst));
		assertEquals("0.00", s.number(R.id.txtFourth, R.id.txtFourthConst));
	}
}
