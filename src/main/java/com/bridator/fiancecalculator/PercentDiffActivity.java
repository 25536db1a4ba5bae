/*
 * Reads two values, computes their percent difference relative to their mean, and shows it as a
 * whole part and a two-digit fraction through Utility. The ad banner loads when the screen is
 * created. calculatePercentDiff, a handler taking the clicked View, does the whole calculation.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentDiffActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcnt_diff);

		// The layout must be set first, or findViewById cannot find the banner.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		    default:
		        return super.onOptionsItemSelected(item);
		}
	}
	
	public void calculatePercentDiff(View view) {
		//Pull in all the text boxes into variables
		EditText txtV1 = (EditText) findViewById(R.id.txtV1);
		EditText txtV2 = (EditText) findViewById(R.id.txtV2);
		
		String sOldVal = txtV1.getText().toString();
		if(sOldVal == null || sOldVal.equals("") || sOldVal.equals(".")) {sOldVal = "0";}
		// This compares by identity, so it holds when the line above put the literal "0" in place
		// for a blank or lone "." entry. Both result fields then read 0.
		if(sOldVal == "0"){
			((TextView) findViewById(R.id.txtChange)).setText("0");
			((TextView) findViewById(R.id.txtTargetYearsConst)).setText("0");
			
		}
		else {
			String sNewVal = txtV2.getText().toString();			
			if(sNewVal == null || sNewVal.equals("") || sNewVal.equals(".")) {sNewVal = "0";}
			
			Double dOldVal = Double.valueOf(sOldVal);
			Double dNewVal = Double.valueOf(sNewVal);
			Double pcntChange = 0.0;
			
			// Symmetric difference: 100 and 150 give |−50| / 125 × 100 = 40, in either order. Equal
			// values, 0 and 0 among them, differ by 0.
			pcntChange = dOldVal.equals(dNewVal) ? 0.0 : Math.abs((dOldVal - dNewVal) / ((dOldVal+dNewVal)/2)) * 100;
			// Rounds to at most three decimals. US symbols keep '.' as the separator so
			// Double.valueOf can parse the text back. For 100 and 120 the change 18.1818… becomes
			// 18.182, shown as "18" and "18".
			DecimalFormat rounded = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
			Double dPcntChange = Double.valueOf(rounded.format(pcntChange));
			
			((TextView) findViewById(R.id.txtChange)).setText(Utility.GetFirstPart(dPcntChange));
			((TextView) findViewById(R.id.txtTargetYearsConst)).setText(Utility.GetSecondPart(dPcntChange));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
