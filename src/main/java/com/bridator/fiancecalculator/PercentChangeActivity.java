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
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentChangeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_percent_change);
		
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
	 * Percent change relative to the first value. The direction only picks the label, and the
	 * number shown is never negative.
	 */
	public void calculatePercentChange(View v) {
		// Get Doubles from EditTexts
		EditText txtValue1 = (EditText) findViewById(R.id.txtpcntFrom);
		EditText txtValue2 = (EditText) findViewById(R.id.txtpcntTo);

		String sv1 = txtValue1.getText().toString();
		
		// With no first value, or a zero one, the result is set to 0 and the second field is not
		// read, because v1 is the divisor.
		if (sv1 == null || sv1.equals("") || sv1.equals(".") || Double.valueOf(sv1) == 0) {
			((TextView)findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.txtResult)).setText("0");
			((TextView)findViewById(R.id.txtTargetYearsConst)).setText("0");
		}
		else{
			String sv2 = txtValue2.getText().toString();
			if (sv2 == null || sv2.equals("") || sv2.equals(".")) {
				sv2 = ("0");
			}

			Double v1 = Double.valueOf(sv1);
			Double v2 = Double.valueOf(sv2);
			Double change = 0.0;
			
			TextView resultT = (TextView)findViewById(R.id.txtResultText);
				
			if(v1>v2)//Decrease
			{
				change = (v1-v2);
				// Example: 80 to 60 gives (80-60)/80*100 = 25, shown after "% Decrease was: ".
				change = change/v1 * 100;
				resultT.setText("% Decrease was: "); 
			}
			else//Increase (Including no movement)
			{
				// Equal values land here and give a 0 increase.
				change = (v2-v1);
				change = change/v1 * 100;
				resultT.setText("% Increase was: "); 
			}
			
			// "#.###" keeps at most three decimals using DecimalFormat's default HALF_EVEN
			// rounding, e.g. 33.3333 -> "33.333", with a "." whatever the device locale. The result
			// is parsed back to a Double.
			DecimalFormat threeDecimals = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
			Double changeFound = Double.valueOf(threeDecimals.format(change));
			
			((TextView)findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.txtResult)).setText(Utility.GetFirstPart(changeFound));
			((TextView)findViewById(R.id.txtTargetYearsConst)).setText(Utility.GetSecondPart(changeFound));
		}	
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
