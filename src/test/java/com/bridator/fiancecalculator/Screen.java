package com.bridator.fiancecalculator;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: drives the app as a user does, from MainActivity through a tab's menu to a
 * calculator screen.
 */
public class Screen {

	final Activity activity;

	Screen(Activity activity) {
		this.activity = activity;
	}

	static MainActivity start() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.bridator.fiancecalculator", MainActivity.class.getName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Taps a button of the licence dialog. */
	static void answerLicence(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/** Starts the app, accepts the licence and selects the tab. */
	static MainActivity startOnTab(int tab) {
		MainActivity main = start();
		answerLicence(DialogInterface.BUTTON_POSITIVE);
		main.getTabWidget().getChildAt(tab).performClick();
		return main;
	}

	/** Taps the menu button and opens the screen that it starts. */
	static Screen open(MainActivity main, String button) throws Exception {
		tap(main.getTabHost().getCurrentView(), button);
		Intent intent = shadowOf((Activity) main).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return new Screen(Robolectric.buildActivity(type, intent).setup().get());
	}

	static Screen open(int tab, String button) throws Exception {
		return open(startOnTab(tab), button);
	}

	static void tap(View root, String label) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	<T extends View> T view(int id) {
		return activity.findViewById(id);
	}

	Screen type(int id, String text) {
		this.<TextView>view(id).setText(text);
		return this;
	}

	Screen calculate() {
		tap(activity.getWindow().getDecorView(), "Calculate");
		return this;
	}

	String text(int id) {
		return this.<TextView>view(id).getText().toString();
	}

	/** A number the screen shows in two views, the whole part and the digits after the point. */
	String number(int whole, int fraction) {
		return text(whole) + "." + text(fraction);
	}

	boolean shown(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}
}
