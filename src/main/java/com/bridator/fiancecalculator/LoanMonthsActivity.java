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

public class LoanMonthsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_months);
		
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
	 * Solves the annuity formula for the number of months, n = ln(c / (c - a)) / ln(1 + r), where
	 * c = payment / monthly rate. An empty or "." amount or payment becomes 0, and an empty or "."
	 * rate becomes 1 percent.
	 */
	public void calculateLoanMonths(View v) {
		// Get Doubles from EditTexts
		EditText txtLoanAmount = (EditText) findViewById(R.id.txtLoanAmount);
		EditText txtLoanPayment = (EditText) findViewById(R.id.txtLoanPayment);
		EditText txtRate = (EditText) findViewById(R.id.txtRate);

		String lam = txtLoanAmount.getText().toString();
		if (lam == null || lam.equals("") || lam.equals(".")) {
			lam = ("0");
		}

		String lpay = txtLoanPayment.getText().toString();
		if (lpay == null || lpay.equals("") || lpay.equals(".")) {
			lpay = ("0");
		}

		String rat = txtRate.getText().toString();
		if (rat == null || rat.equals("") || rat.equals(".")) {
			rat = ("1");
		}

		double a = Double.valueOf(lam);
		double P = Double.valueOf(lpay);
		double rate = Double.valueOf(rat);
		// Converts the annual percent to a monthly fraction, e.g. 6 -> 0.06 -> 0.005.
		rate /= 100;
		rate /= 12;

		// A zero amount, payment or rate skips the formula and shows zeros through
		// DisplayZero("").
		if (a != 0 && P != 0 && rate != 0) {
			// c is the principal whose monthly interest equals the payment, so b <= 0 means the
			// payment is not above the interest on a.
			double c = P / rate;
			double b = c - a;

			// Payment does not exceed the monthly interest, so the loan is never repaid
			if (b <= 0) {
				DisplayZero("error");
			} else {
				// Example: a=10000, P=200, r=0.005 gives c=40000, b=30000, ln(1.3333)/ln(1.005) ≈
				// 57.7 months, so t2 ≈ 4.81 years.
				Double ratio = c / b;
				Double num = Math.log(ratio);
				Double den = Math.log(1 + rate);
				Double t = num / den;
				Double t2 = t / 12;
				String tStr = t2.toString();
				// Fractional part of the years
				tStr = tStr.substring(tStr.indexOf("."));
				// Parses the text from the "." onward, e.g. ".807", so months = 0.807 * 12 ≈ 9.68
				// and the label reads "~4 years and 9 months".
				Double yearFraction = Double.valueOf(tStr);

				Double months = yearFraction * 12;

				((TextView) findViewById(R.id.txtYearsConst))
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.txtTooLarge))
						.setVisibility(View.INVISIBLE);

				TextView txtT = (TextView) findViewById(R.id.txtTotalYears);
				// Years are rounded to two decimals before being split by Utility for the two text
				// views.
				txtT.setText(Utility.GetFirstPart((double) Math
						.round((t2 * 100)) / 100));

				TextView txtTC = (TextView) findViewById(R.id.txtTargetYearsConst);
				txtTC.setText(Utility.GetSecondPart((double) Math
						.round((t2 * 100)) / 100));

				((TextView) findViewById(R.id.txtTotalMonths)).setText("~"
						+ t2.toString().substring(0,
								t2.toString().indexOf("."))
						+ " years and "
						+ months.toString().substring(0,
								months.toString().indexOf("."))
						+ " months");
			}
		} else {
			DisplayZero("");
		}
	}

	/**
	 * Any non-empty reason hides the years label, blanks the results and shows txtTooLarge. An
	 * empty reason shows "0" and "00".
	 */
	public void DisplayZero(String why) {
		TextView txtYC = (TextView) findViewById(R.id.txtYearsConst);
		TextView txtTY = (TextView) findViewById(R.id.txtTotalYears);
		TextView txtTC = (TextView) findViewById(R.id.txtTargetYearsConst);
		TextView txtTL = (TextView) findViewById(R.id.txtTooLarge);
		TextView txtTM = (TextView) findViewById(R.id.txtTotalMonths);

		// This is a reference comparison; it selects the zero branch because callers pass the
		// literal "", which Java interns.
		if (why != "") {
			txtYC.setVisibility(View.INVISIBLE);
			txtTY.setText("");
			txtTC.setText("");
			txtTM.setText("");
			txtTL.setVisibility(View.VISIBLE);
		} else {
			txtYC.setVisibility(View.VISIBLE);
			txtTY.setText("0");
			txtTC.setText("00");
			txtTL.setVisibility(View.INVISIBLE);
			txtTM.setText("");
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
