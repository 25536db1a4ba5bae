/*
 * Shows a menu screen with a banner ad whose handlers each open one calculator activity: times
 * table, hourly wage, tip, salary or A1C.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MiscTabActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_misc_tab);
		
		// Look up the adView
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
	
	/**
	 * Each handler ignores its View argument and starts its activity with the application context
	 * rather than this activity.
	 */
	public void initTimesTable(View v)
	{
		// The Intent carries no extras; only the target class is set.
		startActivity(new Intent(getApplicationContext(), TimesTableActivity.class));
	}
	
	public void initHourlyWageCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), HourlyWageActivity.class));
	}
	
	public void initTipCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), TipActivity.class));
	}
	
	public void initSalaryCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), SalaryActivity.class));
	}
	
	public void initA1cCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), A1CActivity.class));
	}
}
