/*
 * Computes the fixed monthly payment of a loan from the amount, term in years and annual percent
 * rate typed into three fields. calculateLoanPayment reads the fields, applies defaults for blank
 * ones, converts the rate to a monthly fraction, then rounds the annuity result to cents and
 * splits it between two labels through Utility. onCreate must run first because it sets the layout
 * whose views the handler looks up.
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

public class LoanPaymentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_payment);
		
		// Look up the adView
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Monthly payment M = a*r*(1+r)^n / ((1+r)^n - 1). txtLoanYears holds years, so n, the
	 * count of monthly periods, is that number times 12.
	 */
	public void calculateLoanPayment(View v) {
		// Get Doubles from EditTexts
		EditText txtLoanAmount = (EditText) findViewById(R.id.txtLoanAmount);
		EditText txtLoanYears = (EditText) findViewById(R.id.txtLoanYears);
		EditText txtRate = (EditText) findViewById(R.id.txtRate);

		String la = txtLoanAmount.getText().toString();
		if (la == null || la.equals("") || la.equals(".")) {
			la = ("0");
		}

		String ly = txtLoanYears.getText().toString();
		if (ly == null || ly.equals("") || ly.equals(".")) {
			ly = ("0");
		}

		String rat = txtRate.getText().toString();
		if (rat == null || rat.equals("") || rat.equals(".")) {
			// An empty rate field counts as 1% a year, unlike the other two fields, which default
			// to 0.
			rat = ("1");
		}

		double a = Double.valueOf(la);
		double b = Double.valueOf(ly);
		double rate = Double.valueOf(rat);
		// Percent per year becomes a fraction per month, so 6 turns into 0.06 and then 0.005.
		rate /= 100;
		rate /= 12;

		// Any zero input skips the formula, since a zero rate would make p equal 1 and the
		// denominator p - 1 zero.
		if (a != 0 && b != 0 && rate != 0) {
			// For example, 10000 at 6% for 1 year gives p = 1.005^12 ≈ 1.06168 and a payment of
			// about 860.66.
			double p = Math.pow(1 + rate, b * 12);
			((TextView) findViewById(R.id.txtMonthsConst))
					.setVisibility(View.VISIBLE);
			TextView txtMP = (TextView) findViewById(R.id.txtMonthlyPayment);
			NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
			
			// Annuity payment, scaled to cents for rounding
			Double amp = (a * rate * p) / (p - 1);
			amp *= 100;
			// Rounds to whole cents, formats the amount as US currency and drops the first
			// character of the text Utility returns.
			txtMP.setText(Utility.GetFirstPart(formatter.format((double) Math.round(amp) / 100)).substring(1));
			
		TextView txtMPC = (TextView) findViewById(R.id.txtFutureValueMonthsConst);
			txtMPC.setText(Utility.GetSecondPart((double)Math.round(amp)/100));
			
		} else {
			TextView txtMP = (TextView) findViewById(R.id.txtMonthlyPayment);
			NumberFormat formatter = DecimalFormat.getCurrencyInstance();
			txtMP.setText(formatter.format(0.0));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
