/*
 * Finds the yearly amount to set aside so that savings reach a target sum after a number of years
 * at a yearly percent rate, and shows it per year and per month. calculateContributionValue reads
 * the three fields, replaces blank ones with defaults and passes the strings on.
 * CalculateContribution computes the sinking-fund payment and writes each figure through Utility
 * into a pair of text views.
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

public class ContributionActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contribution);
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
	
	public void calculateContributionValue(View view){
		EditText txtInitialInvestment = (EditText) findViewById(R.id.txtInitialInvestment);
		EditText txtYears = (EditText) findViewById(R.id.txtFVYears);
		EditText txtRate = (EditText) findViewById(R.id.txtFVRate);
		
		String initialInvestment = txtInitialInvestment.getText().toString();
		
		// Blank or dot inputs are replaced before parsing because Double.valueOf throws on them,
		// so the amount and the years become 0.
		if (initialInvestment == null || initialInvestment.equals("") || initialInvestment.equals(".")){
			initialInvestment = "0";
		}
		
		String years = txtYears.getText().toString();
		
		if (years == null || years.equals("") || years.equals(".")){
			years = "0";
		}
		
		String rate = txtRate.getText().toString();
		
		if (rate == null || rate.equals("") || rate.equals(".")){
			// A blank rate means 1 %, not 0.
			rate = "1";
		}
		
		CalculateContribution(initialInvestment, years, rate);
	}
	
	private void CalculateContribution(String _initialInvestment, String _years, String _rate){
		Double initialInvestment = Double.valueOf(_initialInvestment);// initial investment
		double years = Double.valueOf(_years);// number of years
		Double rate = Double.valueOf(_rate) / 100;// interest rate
		
		// Example: 10,000 at 5 % over 10 years gives 1.05^10 - 1 ≈ 0.6289 and 500 / 0.6289 ≈
		// 795.05 a year. With no years, including a blank field, the contribution shows as 0; with
		// no interest it is the amount over the years.
		Double fv = years == 0 ? 0D : rate == 0 ? initialInvestment / years : initialInvestment * rate / (Math.pow((1D + rate), years) - 1D);
		
		TextView txtYearsConst = (TextView) findViewById(R.id.txtYearsConst);
		// Both unit labels are made visible on every run, even when the result is 0.
		txtYearsConst.setVisibility(View.VISIBLE);
		
		TextView txtMonthsConst = (TextView) findViewById(R.id.txtMonthsConst);
		txtMonthsConst.setVisibility(View.VISIBLE);
		
		TextView txtFutureValue = (TextView) findViewById(R.id.txtFutureValue);
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
		// Rounds to cents before formatting as US currency, so 795.046 becomes 795.05.
		txtFutureValue.setText(Utility.GetFirstPart(formatter.format((Math.round(fv * 100.0) / 100.0))).substring(1)); 
		
		TextView txtFutureValueConst = (TextView)findViewById(R.id.txtFutureValueConst);	
		txtFutureValueConst.setText(Utility.GetSecondPart(Math.round(fv * 100.0) / 100.0));
		
		TextView txtMonthly = (TextView) findViewById(R.id.txtMonthly);
		// The monthly figure is the yearly one divided by 12: 795.046 / 12 ≈ 66.254, which is
		// shown as 66.25.
		txtMonthly.setText(Utility.GetFirstPart(formatter.format((Math.round((fv / 12) * 100.0) / 100.0))).substring(1)); 
		
		TextView txtFVMonthsConst = (TextView)findViewById(R.id.txtFutureValueMonthsConst);	
		txtFVMonthsConst.setText(Utility.GetSecondPart(Math.round((fv / 12) * 100.0) / 100.0));
	}
	
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
	
}
