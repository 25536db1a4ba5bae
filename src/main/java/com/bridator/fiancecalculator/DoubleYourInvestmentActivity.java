/*
 * Estimates how long money takes to double at a yearly percent rate, showing the result both as
 * decimal years and as whole years and months. calculateDoubleValue reads the target and rate
 * fields, puts 0 in for blank ones and calls D2YInvestmentResult. When the rate is 0, that method
 * clears the outputs through DisplayError; otherwise it writes the result into three text views.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DoubleYourInvestmentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_double_your_investment);
		setAd();
	}
	
	public void calculateDoubleValue(View view){
		EditText txtTargetAmount = (EditText) findViewById(R.id.txtTargetAmount);
		EditText txtAnnualRate = (EditText) findViewById(R.id.txtFVRate);
		
		String targetAmount = txtTargetAmount.getText().toString();
		
		if (targetAmount == null || targetAmount.equals("") || targetAmount.equals(".")){
			targetAmount = "0";
		}
		
		String annualRate = txtAnnualRate.getText().toString();
		
		if (annualRate == null || annualRate.equals("") || annualRate.equals(".")){
			annualRate = "0";
		}

		D2YInvestmentResult(targetAmount, annualRate);
	}
	
	private void D2YInvestmentResult(String _targetAmount, String _annualRate){
		Double annualRate = Double.valueOf(_annualRate);

		// A zero rate makes the growth log 0 and the division infinite, so the outputs are cleared
		// instead.
		if (annualRate == 0d){
			DisplayError();
		}
		else{
		
		// Doubling takes as long for any amount, so the target, blank or zero too, is not used.
		Double logOfTwo = Math.log10(2D);
		Double logOfGrowth = Math.log10((annualRate / 100) + 1);
		
		// The years are log 2 / log(1 + rate), rounded to two decimals: at 6 %, 0.30103 / 0.02531
		// ≈ 11.8957, which is kept as 11.9.
		Double Ys = Math.round((logOfTwo / logOfGrowth) * 100) / 100d;
		
		// The months come from the digits after the decimal point in the years' text: 11.9 gives
		// .9, and .9 times 12 is about 10.8.
		Double Ms = Double.valueOf((Ys).toString().substring((Ys).toString().indexOf("."))) * 12;
		
		TextView txtTargetYears = (TextView) findViewById(R.id.txtTargetYears);
		txtTargetYears.setText(Utility.GetFirstPart(Ys));
		
		TextView txtTargetYearsConst = (TextView)findViewById(R.id.txtTargetYearsConst);	
		txtTargetYearsConst.setText(Utility.GetSecondPart(Ys));
		
		TextView txtYearsConst = (TextView) findViewById(R.id.txtYearsConst);
		txtYearsConst.setVisibility(View.VISIBLE);
		
		TextView txtYearMonth = (TextView)findViewById(R.id.txtYearMonth);
		
		// Both parts are cut at the decimal point rather than rounded, so 11.9 years reads as ~11
		// years and 10 months.
		txtYearMonth.setText("~" + (Ys).toString().substring(0, (Ys).toString().indexOf(".")) + 
							 " years and " + Ms.toString().substring(0, Ms.toString().indexOf(".")) + " months");
		}
	}

	/**
	 * Empties the result fields and hides the years label, undoing any earlier result.
	 */
	private void DisplayError(){
		TextView txtTargetYears = (TextView) findViewById(R.id.txtTargetYears);
		txtTargetYears.setText("");
		
		TextView txtTargetYearsConst = (TextView)findViewById(R.id.txtTargetYearsConst);	
		txtTargetYearsConst.setText("");
		
		TextView txtYearsConst = (TextView) findViewById(R.id.txtYearsConst);
		txtYearsConst.setVisibility(View.INVISIBLE);
		
		TextView txtYearMonth = (TextView)findViewById(R.id.txtYearMonth);	
		txtYearMonth.setText("");
	}
	
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
}
