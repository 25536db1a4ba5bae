/*
 * Estimates how long regular monthly contributions take to reach a savings target at a given
 * annual rate. It shows the time as years with a two-digit fraction plus an approximate
 * years-and-months phrase. calculateTimeToReachGoal treats blank inputs as 0 and sends a zero
 * contribution to DisplayError. Otherwise it computes a month count and converts it to years.
 * DisplayError clears the fields the normal path fills and hides the years label the normal path
 * shows.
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

public class ReachYourGoalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reach_your_goal);
		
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
	
	public void calculateTimeToReachGoal(View view) {
		//Pull in all the text boxes into variables
		EditText txtTargetAmount = (EditText) findViewById(R.id.txtTargetAmount);
		EditText txtTargetContrib = (EditText) findViewById(R.id.txtTargetContrib);
		EditText txtFVRate = (EditText) findViewById(R.id.txtFVRate);
		
		String sTargetAmount = txtTargetAmount.getText().toString();
		if(sTargetAmount == null || sTargetAmount.equals("") || sTargetAmount.equals(".")) {sTargetAmount = "0";}
		
		String sTargetContrib = txtTargetContrib.getText().toString();
		if(sTargetContrib == null || sTargetContrib.equals("") || sTargetContrib.equals(".")) {sTargetContrib = "0";}
		
		String sFVRate = txtFVRate.getText().toString();
		if(sFVRate == null || sFVRate.equals("") || sFVRate.equals(".")) {sFVRate = "0";}
		
		double dTargetAmount = Double.valueOf(sTargetAmount);
		double dTargetContrib = Double.valueOf(sTargetContrib);
		double dFVRate = Double.valueOf(sFVRate);
				
		if(dTargetContrib == 0) {
			//if contribution is zero then it will take forever to reach goal so show infinity
			DisplayError();
		}
		else{
			// Monthly growth factor from an annual percent: 6 gives 6/12/100 + 1 = 1.005.
			double rate = (dFVRate/12)/100 + 1;
			
			double fResult = 0.0;
			
			//PMT=[(1-(1/(1+i)^n)*FV]/i
			//n=log[1+(Target x (1-1/(1+r))/monthly contribution)]/log[1+r]
			double a = 1 + (dTargetAmount * (1-(1/rate))/dTargetContrib);
			double numerator = Math.log10(a);
			double denominator = Math.log10(rate);
			// With no interest both logs are 0, and the contributions alone make up the target.
			fResult = dFVRate == 0 ? dTargetAmount / dTargetContrib : numerator/denominator;
			
			
			// Months are rounded up before converting: 93.9 becomes 94, 94/12 = 7.833, then 7.83
			// after rounding to two decimals.
			Double d = Math.ceil(fResult) / 12;
			Double roundedTotalYears = Math.round(d * 100) / 100.0;
			// The fraction of a year times 12, rounded, gives months: .17 × 12 = 2.04, shown as "~1
			// years and 2 months".
			Double months = (double) Math.round(Double.valueOf(roundedTotalYears.toString().substring(roundedTotalYears.toString().indexOf("."))) * 12);
			
			((TextView) findViewById(R.id.txtTargetYears)).setText(Utility.GetFirstPart(roundedTotalYears));
			((TextView) findViewById(R.id.txtTargetYearsConst)).setText(Utility.GetSecondPart(roundedTotalYears));
			((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.txtYearMonth)).setText("~" + roundedTotalYears.toString().substring(0,roundedTotalYears.toString().indexOf(".")) + " years and " + months.toString().substring(0, months.toString().indexOf(".")) + " months");
		}
	}

	/**
	 * Shown for a zero contribution, where the goal is never reached.
	 */
	public void DisplayError() {
		((TextView) findViewById(R.id.txtTargetYears)).setText("infinity");
		((TextView) findViewById(R.id.txtTargetYearsConst)).setText("");
		((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.txtYearMonth)).setText("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
