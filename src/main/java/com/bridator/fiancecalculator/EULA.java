/*
 * Shows a license dialog once per install until the user accepts it, tracked by a flag in the
 * default shared preferences. When the flag is unset, show builds a dialog with a centered title,
 * naming the app and its version, above a scrolling text of the updates and license strings. OK
 * stores the flag, so later calls show nothing. Cancel finishes the owning activity and leaves the
 * flag unset, so the dialog comes back next time.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class EULA {

	/**
	 * Joined with the fixed suffix "1" to name the preference flag; changing either makes the
	 * dialog appear again for users who already accepted.
	 */
	private String EULA_PREFIX = "eula_";
	/**
	 * Supplies the context, preferences and strings, and is the activity closed when the user
	 * declines.
	 */
	private Activity mActivity;

	public EULA(Activity context) {
		mActivity = context;
	}

	/**
	 * Returns null when the package manager cannot find this app's own package.
	 */
	private PackageInfo getPackageInfo() {
		PackageInfo pi = null;
		try {
			pi = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
					PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi;
	}

	public void show() {
		PackageInfo versionInfo = getPackageInfo();

		final String eulaKey = EULA_PREFIX + "1";
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mActivity);
		boolean hasBeenShown = prefs.getBoolean(eulaKey, false);
		// An unset flag reads as false, so a fresh install shows the dialog.
		if (hasBeenShown == false) {

			// Show the Eula
			String title = mActivity.getString(R.string.app_name) + " - v" + versionInfo.versionName;

			String message = title + "\nEnd User License Agreement";
			
			// The dialog's content is the custom layout set below, not a title and message set on
			// the builder.
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_HOLO_DARK);
					
			LinearLayout layout = new LinearLayout(mActivity);
			
			layout.setOrientation(LinearLayout.VERTICAL);
			
			// Text view for the custom title
			TextView eulaTitle = new TextView(mActivity);
			eulaTitle.setText(message);
			eulaTitle.setGravity(Gravity.CENTER_HORIZONTAL);
			eulaTitle.setTextSize(20);
			eulaTitle.setTextColor(mActivity.getResources().getColor(R.color.greendark));
			
			// Includes the updates as well so users know what changed.
			TextView eulaTxt = new TextView(mActivity);
			eulaTxt.setText(mActivity.getString(R.string.updates) + "\n" + mActivity.getString(R.string.eula));
			eulaTxt.setGravity(Gravity.LEFT);
			eulaTxt.setTextSize(15);
			eulaTxt.setTextColor(mActivity.getResources().getColor(R.color.green));
			eulaTxt.setPadding(40, 5, 5, 5);
			
			// The license text sits in a scroll view so that long text stays reachable under the
			// fixed title.
			ScrollView sv = new ScrollView(mActivity);
			sv.addView(eulaTxt); 
			
			layout.addView(eulaTitle);
			layout.addView(sv);
			
			builder.setView(layout);
			
	        builder.setPositiveButton(android.R.string.ok,
	                new DialogInterface.OnClickListener() {

	                    public void onClick(DialogInterface dialog,
	                            int which) {
	                            // Mark the EULA as accepted.
	                            SharedPreferences.Editor editor = prefs
	                                    .edit();
	                            editor.putBoolean(eulaKey, true);
	                            // commit writes the flag synchronously, before the dialog is
	                            // dismissed.
	                            editor.commit();
	                            dialog.dismiss();
	                        }

	                    })
	                .setNegativeButton(android.R.string.cancel,
	                        new DialogInterface.OnClickListener() {

	                            public void onClick(DialogInterface dialog,
	                                    int which) {
	                                    // Close the activity as they have declined
	                                    // the EULA
	                                    mActivity.finish();

	                                }

	                            });
	        builder.show();
		}
	}
}
