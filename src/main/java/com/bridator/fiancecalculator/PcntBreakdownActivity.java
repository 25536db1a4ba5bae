/*
 * Splits a target amount into four shares given as percentages of it. calculatePcntBreakdown reads
 * five fields, turns blank or "." entries into 0, shows the sum of the four percentages, then
 * computes each share as percent/100 times the amount. Each share is rounded to cents and written
 * to a pair of labels through Utility.GetFirstPart and GetSecondPart. The percentages are not
 * checked against 100, so the shares need not add up to the amount.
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

public class PcntBreakdownActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcnt_breakdown);
		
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

	public void calculatePcntBreakdown(View v) {
		//Get EditText values..
		EditText tTA = (EditText)findViewById(R.id.txtTargetAmount);
		EditText p1 = (EditText)findViewById(R.id.txtFirstPercent);
		EditText p2 = (EditText)findViewById(R.id.txtSecondPercent);
		EditText p3 = (EditText)findViewById(R.id.txtThirdPercent);
		EditText p4 = (EditText)findViewById(R.id.txtFourthPercent);
		
		// Only empty text and a lone "." are replaced with 0; any other text goes to
		// Double.valueOf unchanged.
		String sta = tTA.getText().toString();
		if (sta == null || sta.equals("") || sta.equals(".")) {
			sta = ("0");
		}
		
		String sp1 = p1.getText().toString();
		if (sp1 == null || sp1.equals("") || sp1.equals(".")) {
			sp1 = ("0");
		}
		
		String sp2 = p2.getText().toString();
		if (sp2 == null || sp2.equals("") || sp2.equals(".")) {
			sp2 = ("0");
		}
		
		String sp3 = p3.getText().toString();
		if (sp3 == null || sp3.equals("") || sp3.equals(".")) {
			sp3 = ("0");
		}
		
		String sp4 = p4.getText().toString();
		if (sp4 == null || sp4.equals("") || sp4.equals(".")) {
			sp4 = ("0");
		}
		
		Double ta = Double.valueOf(sta);
		Double pr1 = Double.valueOf(sp1);
		Double pr2 = Double.valueOf(sp2);
		Double pr3 = Double.valueOf(sp3);
		Double pr4 = Double.valueOf(sp4);
		
		TextView tpcnt = (TextView)findViewById(R.id.txtTotalPercent);
		// For example, 25, 25, 30 and 10 show as "90.0%", because String.valueOf prints a Double
		// with at least one decimal.
		Double tpcntV = pr1+pr2+pr3+pr4;
		tpcnt.setText(String.valueOf(tpcntV)+"%");
		
		// The first share is computed inline below and the other three here, before rounding.
		Double a2 = (pr2/100) * ta;
		Double a3 = (pr3/100) * ta;
		Double a4 = ta * (pr4/ 100);
		
		TextView txtA1 = (TextView)findViewById(R.id.txtFirst);
		TextView txtA1C = (TextView)findViewById(R.id.txtFirstConst);
		
		TextView txtA2 = (TextView)findViewById(R.id.txtSecond);
		TextView txtA2C = (TextView)findViewById(R.id.txtSecondConst);
		
		TextView txtA3 = (TextView)findViewById(R.id.txtThird);
		TextView txtA3C = (TextView)findViewById(R.id.txtThirdConst);
		
		TextView txtA4 = (TextView)findViewById(R.id.txtFourth);
		TextView txtA4C = (TextView)findViewById(R.id.txtFourthConst);
		
		// Scale to cents, round, then scale back: 33.333% of 100 gives 33.333, then 3333.3,
		// rounded to 3333 and shown as 33.33.
		Double a1D = ((pr1/100) * ta)*100;
		a1D = (double) Math.round(a1D) / 100;
		txtA1.setText(Utility.GetFirstPart(a1D));
		txtA1C.setText(Utility.GetSecondPart(a1D));
		
		Double a2D = a2*100;
		a2D = (double) Math.round(a2D) / 100;
		txtA2.setText(Utility.GetFirstPart(a2D));
		txtA2C.setText(Utility.GetSecondPart(a2D));
		
		Double a3D = a3*100;
		a3D = (double) Math.round(a3D) / 100;
		txtA3.setText(Utility.GetFirstPart(a3D));
		txtA3C.setText(Utility.GetSecondPart(a3D));
		
		// Each share is rounded on its own, so the four rounded values can differ in total from
		// the unrounded sum.
		Double a4D = a4*100;
		a4D = (double) Math.round(a4D) / 100;
		txtA4.setText(Utility.GetFirstPart(a4D));
		txtA4C.setText(Utility.GetSecondPart(a4D));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
