/*
 * Shows the percent tools menu with a banner ad; each of its four handlers ignores the clicked
 * View and opens one of PercentChangeActivity, PercentDiffActivity, PercentSaleActivity or
 * PcntBreakdownActivity.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PcntTabActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcnt_tab);
		
		// Look up the adView
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
	
	public void initPcntChangeCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), PercentChangeActivity.class));
	}
	
	public void initPcntDiffCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), PercentDiffActivity.class));
	}
	
	public void initPcntSaleCalc(View v)
	{
		startActivity(new Intent(getApplicationContext(), PercentSaleActivity.class));
	}
	
	/**
	 * Opens PcntBreakdownActivity, which splits an amount into four percentage shares and rounds
	 * each to cents.
	 */
	public void initBreakdown(View v)
	{
		startActivity(new Intent(getApplicationContext(), PcntBreakdownActivity.class));
	}
}
