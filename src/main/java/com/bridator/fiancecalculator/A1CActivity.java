/*
 * Converts between an average blood glucose in mg/dL and an A1C percentage when its button calls
 * calculateA1c. The checked radio button's tag picks the direction, and the result shows on a
 * button whose background grades it in three color bands.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class A1CActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_a1c);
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
	
	public void calculateA1c(View view){	
		EditText txtSugar = (EditText)findViewById(R.id.txtSugar);
		Double value = 0d;

		TextView txtA1c = (TextView) findViewById(R.id.txtA1cTitle);
		
		String sugar = txtSugar.getText().toString();
		int color = R.color.trueorange;
		
		// A blank field, a lone dot or "0" skips the math, clears the title and shows 0.0 on gray.
		if (sugar == null || sugar.equals("") || sugar.equals(".") || sugar.equals("0")){
			value = 0d;
			txtA1c.setText("");
			color = R.color.lightgrayishblue;
		}
		else{
			RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
		
			RadioButton radio = (RadioButton)findViewById(radioGroup.getCheckedRadioButtonId());
		
			// Any tag other than ToA1C converts an A1C back to mg/dL.
			if (radio.getTag().equals("ToA1C")){
				value = (Double.valueOf(sugar) + 46.7) / 28.7;// to a1c
				txtA1c.setText("A1C %");
			
				// The bands test the unrounded value: 154 mg/dL gives 200.7 / 28.7 ≈ 6.993, which
				// is orange although it displays as 7.0.
				if (value <= 5.4)
					color = R.color.greendark;
				else if (value > 5.4 && value < 7.0){
					color = R.color.trueorange;
				}
				else
					color = R.color.red;
			}
			else{
				value = (Double.valueOf(sugar) * 28.7 - 46.7);// to mg/dl
				txtA1c.setText("Average Blood Glucose in mg/dL");
				
				// Reverse example: an A1C of 7 gives 7 * 28.7 - 46.7 = 154.2 mg/dL, which is red
				// because it is not below 140.
				if (value <= 120)
					color = R.color.greendark;
				else if (value > 120 && value < 140){
					color = R.color.trueorange;
				}
				else
					color = R.color.red;
			}
		}
		
		Button txtA1cResult = (Button) findViewById(R.id.txtA1cResult);
		
		txtA1cResult.setVisibility(View.VISIBLE);
		
		// Rounds to one decimal: 6.993 * 10 rounds to 70, and 70 / 10 = 7.0.
		txtA1cResult.setText(Double.toString(Math.round(value * 10) / 10d));
		txtA1cResult.setBackgroundResource(color);
		
	}
	
	/**
	 * Looks up the ad view, so it only works after setContentView has inflated the layout.
	 */
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
