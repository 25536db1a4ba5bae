/*
 * Checks the app's frame through Screen: MainActivity's four tabs and their highlighting, the
 * licence dialog shown at start, and the menu buttons of every tab. Accepting the licence stores
 * "eula_1" in the default shared preferences, which prefs reads back. Calling Screen.start again
 * then shows whether the dialog comes back, counted through ShadowDialog's list of shown dialogs.
 * The last test walks every menu button and expects its calculator screen to open with an ad view
 * in it.
 */
package com.bridator.fiancecalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	/**
	 * Gives the resource id that a tab's background drawable was created from, so the active and
	 * inactive backgrounds can be told apart.
	 */
	private static int background(TabWidget tabs, int i) {
		return shadowOf(tabs.getChildAt(i).getBackground()).getCreatedFromResId();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void startShowsFourTabsAndTheChosenOneIsHighlighted() {
		MainActivity main = Screen.startOnTab(0);
		TabWidget tabs = main.getTabWidget();
		// The two arrays pair each tab position with its label and with the activity whose content
		// that tab hosts.
		String[] labels = { "Invest", "Save", "( % )", "Handy" };
		Class<?>[] menus = { InvestTabActivity.class, SaveTabActivity.class, PcntTabActivity.class,
				MiscTabActivity.class };
		assertEquals(4, tabs.getChildCount());
		for (int tab = 0; tab < 4; tab++) {
			assertEquals(labels[tab], ((TextView) tabs.getChildAt(tab).findViewById(R.id.tabsText)).getText());
			tabs.getChildAt(tab).performClick();
			// A tab's content is a child activity's window, so the context of the ad view inside
			// it names the activity the tab shows.
			assertEquals(menus[tab],
					main.getTabHost().getCurrentView().findViewById(R.id.adView).getContext().getClass());
			// After each click, only the clicked tab has the active drawable. With tab 2 chosen,
			// tabs 0, 1 and 3 show tabinactive.
			for (int i = 0; i < 4; i++) {
				assertEquals(i == tab ? R.drawable.tabactiveblue : R.drawable.tabinactive, background(tabs, i));
			}
		}
	}

	@Test
	public void licenceShowsUntilAcceptedWithOk() {
		Screen.start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup layout = (ViewGroup) shadowOf(dialog).getView();
		// The dialog's view holds the title at child 0 and a group at child 1 whose first child
		// carries the body text.
		TextView body = (TextView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0);
		assertTrue(dialog.isShowing());
		assertEquals("Finance Calculator - v1.0\nEnd User License Agreement",
				((TextView) layout.getChildAt(0)).getText());
		assertEquals(dialog.getContext().getString(R.string.updates) + "\n"
				+ dialog.getContext().getString(R.string.eula), body.getText());

		Screen.answerLicence(DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertTrue(prefs().getBoolean("eula_1", false));
		// After acceptance a restart shows no new dialog, so the count of shown dialogs stays at
		// one.
		Screen.start();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void licenceCancelFinishesAndAsksAgain() {
		MainActivity main = Screen.start();
		Screen.answerLicence(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
		// Cancelling finishes MainActivity without storing the preference, so the next start shows
		// a second dialog.
		assertFalse(prefs().contains("eula_1"));
		Screen.start();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void everyMenuButtonOpensItsScreenWithItsAd() throws Exception {
		// Each row gives the tab index, the button label, the activity class expected to start,
		// and an id that is looked up in the opened screen.
		Object[][] menus = {
				{ 0, "Millionaire", MillionaireActivity.class, R.id.txtTargetContrib },
				{ 0, "Reach your goal", ReachYourGoalActivity.class, R.id.txtTargetContrib },
				{ 0, "Double your investment", DoubleYourInvestmentActivity.class, R.id.txtTargetAmount },
				{ 0, "Future value", FutureValueActivity.class, R.id.txtFutureValue },
				{ 0, "Contribution", ContributionActivity.class, R.id.txtMonthly },
				{ 1, "Afford a loan", AffordLoanActivity.class, R.id.txtLoan },
				{ 1, "Loan payment", LoanPaymentActivity.class, R.id.txtLoanAmount },
				{ 1, "Loan months", LoanMonthsActivity.class, R.id.txtTooLarge },
				{ 2, "Percent change", PercentChangeActivity.class, R.id.txtpcntFrom },
				{ 2, "Percent difference", PercentDiffActivity.class, R.id.txtV1 },
				{ 2, "Sale price", PercentSaleActivity.class, R.id.txtOrigPrice },
				{ 2, "Breakdown", PcntBreakdownActivity.class, R.id.txtFourthPercent },
				{ 3, "Times table", TimesTableActivity.class, R.id.listTimesTable },
				{ 3, "Hourly wage", HourlyWageActivity.class, R.id.txtbiweekly },
				{ 3, "Tip", TipActivity.class, R.id.tipsList1 },
				{ 3, "Salary", SalaryActivity.class, R.id.txtBase },
				{ 3, "A1C", A1CActivity.class, R.id.txtSugar } };
		MainActivity main = Screen.startOnTab(0);
		for (Object[] menu : menus) {
			// The tab is clicked again for every row because the same MainActivity serves the
			// whole loop, and open takes the activity that the click starts next.
			main.getTabWidget().getChildAt((Integer) menu[0]).performClick();
			Screen screen = Screen.open(main, (String) menu[1]);
			assertEquals(menu[2], screen.activity.getClass());
			assertTrue(screen.view((Integer) menu[3]) != null);
			assertTrue(screen.view(R.id.adView) instanceof AdView);
		}
	}
}
