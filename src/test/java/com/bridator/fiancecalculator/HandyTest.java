/*
 * Tests the calculators of the fourth tab: times table, hourly wage, tip, salary and A1C. Each
 * test opens a screen through Screen, types into its fields, taps Calculate and compares the texts
 * shown. A result split into a whole part and a fraction part is joined with a point by
 * Screen.number. The helper row reads one row of the tip list through its adapter and checks how
 * the header row is styled. The helper assertA1c types a value and checks both the shown result
 * and its background colour.
 */
package com.bridator.fiancecalculator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HandyTest {

	@Test
	public void timesTableListsTwelveRows() throws Exception {
		Screen s = Screen.open(3, "Times table");
		s.type(R.id.txtNumber, "7").calculate();
		ListAdapter rows = s.<ListView>view(R.id.listTimesTable).getAdapter();
		assertEquals(12, rows.getCount());
		assertEquals("7 x 1 = 7", rows.getItem(0));
		assertEquals("7 x 12 = 84", rows.getItem(11));
		// A lone "." is read as zero, so every product becomes 0.
		s.type(R.id.txtNumber, ".").calculate();
		assertEquals("0 x 12 = 0", s.<ListView>view(R.id.listTimesTable).getAdapter().getItem(11));
	}

	@Test
	public void hourlyWageGivesYearlyMonthlyAndBiWeeklyPay() throws Exception {
		Screen s = Screen.open(3, "Hourly wage");
		// With nothing typed, the yearly result stays blank and the years suffix stays hidden.
		s.calculate();
		assertFalse(s.shown(R.id.txtYearsConst));
		assertEquals("", s.text(R.id.txtYearly));
		s.type(R.id.txtRate, "20").type(R.id.txtHours, "40").type(R.id.txtHolidays, "10")
				.type(R.id.txtVacation, "10").calculate();
		// The expected figures agree with 20 an hour for 40 hours over 52 weeks, less 20 days off
		// at 8 hours: 41,600 − 3,200 = 38,400. Monthly pay is 38,400 / 12 = 3,200.00 and bi-weekly
		// pay is 38,400 / 26 = 1,476.92.
		assertEquals("38,400", s.text(R.id.txtYearly));
		assertEquals("00", s.text(R.id.txtYearlyConst));
		assertEquals("Monthly / Bi-weekly pay: ", s.text(R.id.txtbiweekly));
		assertEquals("~ $3,200.00/$1,476.92", s.text(R.id.txtMonthly));
		assertTrue(s.shown(R.id.txtYearsConst));
	}

	private static String row(ListView list, int position, View recycled) {
		// The adapter is handed a recycled view, so the check also covers a view that was styled
		// for another row before.
		View item = list.getAdapter().getView(position, recycled, list);
		TextView pcnt = item.findViewById(R.id.pcnt);
		// Row 0 is the header, white on gray.
		assertEquals(position == 0, pcnt.getCurrentTextColor() == Color.WHITE
				&& ((ColorDrawable) pcnt.getBackground()).getColor() == Color.GRAY);
		// The four columns are joined by spaces, so the header row reads "% Tip/person Bill/person
		// Total Bill".
		return pcnt.getText() + " " + ((TextView) item.findViewById(R.id.tipperson)).getText() + " "
				+ ((TextView) item.findViewById(R.id.billperson)).getText() + " "
				+ ((TextView) item.findViewById(R.id.totalbill)).getText();
	}

	@Test
	public void tipSplitsTheBillAndListsOtherTips() throws Exception {
		Screen s = Screen.open(3, "Tip");
		// No tip is typed, and a bill of 100 gives $18.00, which is an 18 % tip. Split between 2
		// people, that is 9.00 of tip and 59.00 in all for each.
		s.type(R.id.txtBill, "100").type(R.id.txtPeople, "2").calculate();
		assertEquals("$18.00 / $118.00", s.text(R.id.txtTotalTip));
		assertEquals("9.00", s.number(R.id.txtTipPerperson, R.id.txtTipPerpersonConst));
		assertEquals("59.00", s.number(R.id.txtEachPersonPays, R.id.txtEachPersonPaysConst));
		assertTrue(s.shown(R.id.txtYearsConst1) && s.shown(R.id.txtYearsConst));

		ListView list = s.view(R.id.tipsList1);
		// The list has ten rows: the header, then rates from 16 % in row 1 to 20 % in row 9, which
		// fits steps of half a percent.
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("% Tip/person Bill/person Total Bill", row(list, 0, null));
		// 16 % of 100 is 16, so each of the 2 people pays 8 of tip and 58 of the 116 total.
		assertEquals("16.0% $8.0 $58.0 $116.0", row(list, 1, null));
		// The list hands the header's view back in for another row.
		assertEquals("20.0% $10.0 $60.0 $120.0", row(list, 9, list.getAdapter().getView(0, null, list)));

		// A blank people count is treated as one person, so the whole $120.00 falls on one payer.
		s.type(R.id.txtTip, "20").type(R.id.txtPeople, "").calculate();
		assertEquals("$20.00 / $120.00", s.text(R.id.txtTotalTip));
		assertEquals("120.00", s.number(R.id.txtEachPersonPays, R.id.txtEachPersonPaysConst));
		// A lone "." in both fields falls back to the 18 % tip and to a single payer.
		s.type(R.id.txtTip, ".").type(R.id.txtPeople, ".").calculate();
		assertEquals("$18.00 / $118.00", s.text(R.id.txtTotalTip));
		assertEquals("118.00", s.number(R.id.txtEachPersonPays, R.id.txtEachPersonPaysConst));
	}

	@Test
	public void salaryGivesHourlyRates() throws Exception {
		Screen s = Screen.open(3, "Salary");
		// The expected figures fit a 2,080-hour year: 52,000 / 2,080 = 25.00. Less 160 hours off,
		// 52,000 / 1,920 = 27.08. Expenses add 1,200 / 1,920 = 0.63 and 960 / 1,920 = 0.50, so the
		// final rate is about 28.21.
		s.type(R.id.txtBase, "52000").type(R.id.txtHolidays, "10").type(R.id.txtVacation, "10")
				.type(R.id.txtMInsurance, "100").type(R.id.txtYBInsurance, "960").calculate();
		assertEquals("~ $25.00", s.text(R.id.txtBaseHourly));
		assertEquals("~ $27.08", s.text(R.id.txtRateHolidaysVacation));
		assertEquals("~ $0.63 and ~ $0.50", s.text(R.id.txtRateExpense));
		assertEquals("28.21", s.number(R.id.txtRateFinal, R.id.txtRateFinalConst));
		assertTrue(s.shown(R.id.txtYearsConst));
		// A blank base leaves the last results on screen.
		s.type(R.id.txtBase, "").calculate();
		assertEquals("~ $25.00", s.text(R.id.txtBaseHourly));
	}

	/**
	 * The background is compared with the resource colour, so each range's colour is checked as
	 * well as the number.
	 */
	private static void assertA1c(Screen s, String value, String shown, int color) {
		s.type(R.id.txtSugar, value).calculate();
		assertEquals(shown, s.text(R.id.txtA1cResult));
		assertEquals(s.activity.getResources().getColor(color), ((ColorDrawable) s.view(R.id.txtA1cResult).getBackground()).getColor());
	}

	@Test
	public void a1cConvertsGlucoseToA1cWithItsColour() throws Exception {
		Screen s = Screen.open(3, "A1C");
		assertFalse(s.shown(R.id.txtA1cResult));
		// The expected values fit A1C = (glucose + 46.7) / 28.7. 154 gives 7.0, 100 gives 5.1 and
		// 200 gives 8.6.
		assertA1c(s, "154", "7.0", R.color.trueorange);
		assertTrue(s.shown(R.id.txtA1cResult));
		assertEquals("A1C %", s.text(R.id.txtA1cTitle));
		assertA1c(s, "100", "5.1", R.color.greendark);
		assertA1c(s, "200", "8.6", R.color.red);
		// A zero reading shows 0.0 in a neutral colour and clears the title, where the formula
		// would give about 1.6.
		assertA1c(s, "0", "0.0", R.color.lightgrayishblue);
		assertEquals("", s.text(R.id.txtA1cTitle));
	}

	@Test
	public void a1cConvertsA1cToGlucoseWithItsColour() throws Exception {
		Screen s = Screen.open(3, "A1C");
		// Clicking radioToGlucose reverses the direction: 28.7 × 7 − 46.7 = 154.2, 28.7 × 5 − 46.7
		// = 96.8, and 28.7 × 6 − 46.7 = 125.5.
		s.view(R.id.radioToGlucose).performClick();
		assertA1c(s, "7", "154.2", R.color.red);
		assertEquals("Average Blood Glucose in mg/dL", s.text(R.id.txtA1cTitle));
		assertA1c(s, "5", "96.8", R.color.greendark);
		assertA1c(s, "6", "125.5", R.color.trueorange);
	}
}
