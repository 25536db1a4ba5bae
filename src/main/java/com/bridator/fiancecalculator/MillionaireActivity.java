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

public class MillionaireActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_millionaire);
		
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
	 * Finds how long a monthly deposit takes to reach 1,000,000 at the given annual rate. An empty
	 * or "." rate becomes 0 percent.
	 */
	public void calculateTimeToMillion(View v) {
		// Get Doubles from EditTexts
		EditText txtTargetContrib = (EditText) findViewById(R.id.txtTargetContrib);
		EditText txtFVRate = (EditText) findViewById(R.id.txtFVRate);

		String ira = txtTargetContrib.getText().toString();
		if (ira == null || ira.equals("") || ira.equals(".")) {
			ira = ("0");
		}

		// a = monthly deposit :: b = annual rate in percent
		String intRate = txtFVRate.getText().toString();
		if (intRate == null || intRate.equals("") || intRate.equals(".")) {
			intRate = ("0");
		}

		double a = Double.valueOf(ira);
		double b = Double.valueOf(intRate);

		// A zero deposit would divide by zero in facN, so an error is shown instead.
		if (a == 0) {
			DisplayError();
		} else {

			// n = log( (1 - 1/(1+i)) * FV/D + 1 ) / log( 1+i )
			// n = Number of Payments
			// i = Interest Rate
			// FV = Future Value
			// D = Monthly Deposit

			//Set FV (1,000,000)
			Double facFV = 1000000.0;
			
			//Get Rate (b) Divide by 12
			Double facM = (b/12) / 100 + 1.0;

			// Example: a=1000, b=6 gives facM=1.005 and facN = 0.004975*1000+1 = 5.975, so n =
			// log10(5.975)/log10(1.005) ≈ 358.4 months.
			Double facN = (1 - (1 / facM)) * facFV / a + 1;
			facN = Math.log10(facN);

			// Any log base works, because only the ratio of the two logs is used.
			facM = Math.log10(facM);
			// With no interest both logs are 0, and the deposits alone make up the target.
			facN = b == 0 ? facFV / a : facN / facM;
			//**facN is now the number of months

			//Round the number of years to two decimals
			double nb = Math.round(Math.ceil(facN) / 12 * 100);
			Double f = (nb / 100);

			TextView txtTY = (TextView) findViewById(R.id.txtTargetYears);
			txtTY.setText(Utility.GetFirstPart(f));
			TextView txtTYC = (TextView) findViewById(R.id.txtTargetYearsConst);
			txtTYC.setText(Utility.GetSecondPart(f));

			((TextView) findViewById(R.id.txtYearsConst))
					.setVisibility(View.VISIBLE);
			// Takes the fractional years from the text after "." and converts them to whole months.
			// For 29.92 that gives 0.92*12 = 11.04, shown as "29 years and 11 months".
			Double months = Double.valueOf(f.toString().substring(
					f.toString().indexOf(".")));
			months = (double) Math.round(months * 12);

			TextView txtYM = (TextView) findViewById(R.id.txtYearMonth);
			txtYM.setText("~"
					+ f.toString().substring(0, f.toString().indexOf("."))
					+ " years and "
					+ months.toString().substring(0,
							months.toString().indexOf(".")) + " months");

		}

	}

	/**
	 * Blanks the results, hides the years label and puts the prompt in the text view for the
	 * second part.
	 */
	public void DisplayError() {
		TextView txtTY = (TextView) findViewById(R.id.txtTargetYears);
		txtTY.setText("");
		TextView txtTYC = (TextView) findViewById(R.id.txtTargetYearsConst);
		txtTYC.setText("Please check your input!");
		((TextView) findViewById(R.id.txtYearsConst))
				.setVisibility(View.INVISIBLE);
		TextView txtYM = (TextView) findViewById(R.id.txtYearMonth);
		txtYM.setText("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
