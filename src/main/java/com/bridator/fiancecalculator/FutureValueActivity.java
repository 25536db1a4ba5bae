/*
 * Computes the compound growth of an amount at a yearly percent rate over whole or part years.
 * calculateFutureValue reads three fields, replaces blank ones with defaults and passes the
 * strings to CalculateFutureValue. That method computes the value once and shows it through
 * Utility in two text views beside a years label.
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
import java.text.NumberFormat;
import java.util.Locale;

public class FutureValueActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_future_value);
		setAd();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
	public void calculateFutureValue(View view){
		
		EditText txtInitialInvestment = (EditText) findViewById(R.id.txtInitialInvestment);
		EditText txtYears = (EditText) findViewById(R.id.txtFVYears);
		EditText txtRate = (EditText) findViewById(R.id.txtFVRate);
		
		String initialInvestment = txtInitialInvestment.getText().toString();
		
		// Blank or dot fields would make Double.valueOf throw, so the amount and the years become
		// 0 and the rate becomes 1 %.
		if (initialInvestment == null || initialInvestment.equals("") || initialInvestment.equals(".")){
			initialInvestment = "0";
		}
		
		String years = txtYears.getText().toString();
		
		if (years == null || years.equals("") || years.equals(".")){
			years = "0";
		}
		
		String rate = txtRate.getText().toString();
		
		if (rate == null || rate.equals("") || rate.equals(".")){
			rate = "1";
		}
		
		CalculateFutureValue(initialInvestment, years, rate);
	}
	
	private void CalculateFutureValue(String _initialInvestment, String _years, String _rate){
		Double initialInvestment = Double.valueOf(_initialInvestment);// initial investment
		double years = Double.valueOf(_years);// number of years
		Double rate = Double.valueOf(_rate) / 100;// interest rate
		
		// Compounds once a year: 10,000 at 5 % for 10 years is 10,000 * 1.05^10 ≈ 16,288.95. With
		// no years, the amount comes back unchanged.
		Double fv = initialInvestment * Math.pow((1D + rate), years);
		
		TextView txtYearsConst = (TextView) findViewById(R.id.txtYearsConst);
		txtYearsConst.setVisibility(View.VISIBLE);
		
		TextView txtFutureValue = (TextView) findViewById(R.id.txtFutureValue);
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
		// Rounds to cents before formatting as US currency, and the same rounded value goes to the
		// second view.
		txtFutureValue.setText(Utility.GetFirstPart(formatter.format((Math.round(fv * 100.0) / 100.0))).substring(1)); 
		
		TextView txtFutureValueConst = (TextView)findViewById(R.id.txtFutureValueConst);	
		txtFutureValueConst.setText(Utility.GetSecondPart(Math.round(fv * 100.0) / 100.0));
	}
	
	/**
	 * Finds the ad view in the inflated layout, so onCreate calls it only after setContentView.
	 */
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}

}
