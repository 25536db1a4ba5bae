/*
 * Acts as a menu for the investment calculators: each public init method opens one calculator
 * screen, and an ad is loaded when the screen is created.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class InvestTabActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_tab);
		setAd();
	}
	
	/**
	 * Each launcher takes the clicked View, the form a layout onClick handler needs, and starts
	 * its activity from the application context.
	 */
	public void initMillion(View v){
		Intent intent = new Intent(getApplicationContext(), MillionaireActivity.class);
		startActivity(intent);
	}
	
	public void initReachYourGoalCalc(View v){
		Intent intent = new Intent(this.getApplicationContext(), ReachYourGoalActivity.class);
		startActivity(intent);
	}
	
	public void initDoubleMyMoney(View v){
		Intent intent = new Intent(this.getApplicationContext(), DoubleYourInvestmentActivity.class);
		startActivity(intent);	
	}
	
	public void initFutureValueCalc(View v){
		Intent intent = new Intent(this.getApplicationContext(), FutureValueActivity.class);
		startActivity(intent);
	}
	
	public void initContributionCalc(View v){
		Intent intent = new Intent(this.getApplicationContext(), ContributionActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Must run after setContentView, because the ad view is found in the inflated layout.
	 */
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
}
