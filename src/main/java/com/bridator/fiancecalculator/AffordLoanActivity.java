/*
 * Works out the largest loan that a monthly payment can repay, from the payment, a term in years
 * and a yearly rate in percent. calculateLoanAffordability reads the three fields, fills in
 * defaults for blank ones and hands the strings to CalculateLoan. CalculateLoan computes the
 * present value of the payments and writes it through Utility's GetFirstPart and GetSecondPart
 * into two text views.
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

public class AffordLoanActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_afford_loan);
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
	
	public void calculateLoanAffordability(View view){
		EditText txtMonthlyPayment = (EditText) findViewById(R.id.txtMonthlyPayment);
		EditText txtYears = (EditText) findViewById(R.id.txtLoanYears);
		EditText txtRate = (EditText) findViewById(R.id.txtRate);
		
		String monthlyPayment = txtMonthlyPayment.getText().toString();
		
		// A blank field or a lone dot becomes 0, because Double.valueOf would throw on either.
		if (monthlyPayment == null || monthlyPayment.equals("") || monthlyPayment.equals(".")){
			monthlyPayment = "0";
		}
		
		String years = txtYears.getText().toString();
		
		if (years == null || years.equals("") || years.equals(".")){
			years = "0";
		}
		
		String rate = txtRate.getText().toString();
		
		if (rate == null || rate.equals("") || rate.equals(".")){
			// A blank rate falls back to 1, which is read as 1 % a year rather than no interest.
			rate = "1";
		}
		
		CalculateLoan(monthlyPayment, years, rate);
	}
	
	private void CalculateLoan(String _monthlyPayment, String _years, String _rate){
		Double monthlyPayment = Double.valueOf(_monthlyPayment);// monthly payment
		double years = Double.valueOf(_years);// number of years
		Double rate = Double.valueOf(_rate) / 100;// interest rate
		
		// With no years, n is 0, so x is 1 and z is 0, and the loan shows as 0.
		double n = years * 12;// number of months
		
		double monthlyInterestRate = rate / 12;
		
		// x, y and z together form the annuity present value P / r * (1 - (1 + r)^-n).
		Double x = Math.pow((1D + monthlyInterestRate), n);
		Double y = monthlyPayment / monthlyInterestRate;
		Double z = 1D - (1D / x);
		
		// Example: P = 500 at 6 % for 30 years gives r = 0.005, n = 360, (1.005)^360 ≈ 6.0226 and
		// a loan of about 83,396. With no interest the loan is the payments added up.
		Double result = monthlyInterestRate == 0 ? monthlyPayment * n : y * z;
		
		TextView txtMonthsConst = (TextView) findViewById(R.id.txtMonthsConst);
		txtMonthsConst.setVisibility(View.VISIBLE);
		
		TextView txtLoan = (TextView) findViewById(R.id.txtLoan);
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
		// The amount is rounded to cents and formatted as US currency before GetFirstPart is
		// applied, and substring(1) then drops the first character of that part.
		txtLoan.setText(Utility.GetFirstPart(formatter.format((Math.round(result * 100.0) / 100.0))).substring(1)); 
		
		TextView txtFVMonthsConst = (TextView)findViewById(R.id.txtFutureValueMonthsConst);	
		txtFVMonthsConst.setText(Utility.GetSecondPart(Math.round(result * 100.0) / 100.0));
	}
	
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
}
