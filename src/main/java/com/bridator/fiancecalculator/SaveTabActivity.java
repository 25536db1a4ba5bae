package com.bridator.fiancecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu screen whose handlers each open one loan calculator.
 */
public class SaveTabActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save_tab);
		
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Takes a View so it can act as a click handler; the View itself is not used.
	 */
	public void initAffordLoan(View view){
		//Launch new intent for afford loan screen
		Intent i = new Intent(getApplicationContext(), AffordLoanActivity.class);
		startActivity(i); 
	};

	public void initLoanPayment(View view){
	//Launch new intent for loan payment screen
		Intent i = new Intent(getApplicationContext(), LoanPaymentActivity.class);
		startActivity(i); 
	};
	public void initLoanMonths(View view){
	//Launch new intent for loan months screen
		Intent i = new Intent(getApplicationContext(), LoanMonthsActivity.class);
		startActivity(i); 
	};
}
