/*
 * Computes a sale price from an original price, a discount percent and a second percent added on
 * the discounted amount. It shows the price and the amount saved, each as whole and cents parts.
 * calculatePercentSale reads the three boxes and treats blank input as 0. It then either fills the
 * result fields or hands off to DisplayZero; both paths make the two labels beside the results
 * visible.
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
import java.util.Locale;

public class PercentSaleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcnt_sale);
		
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		    default:
		        return super.onOptionsItemSelected(item);
		}
	}
	
	public void calculatePercentSale(View view) {
		//Pull in all the text boxes into variables
		EditText txtOrigPrice = (EditText) findViewById(R.id.txtOrigPrice);
		EditText txtDiscountPcnt = (EditText) findViewById(R.id.txtDiscountPcnt);
		EditText txtSalesPcnt = (EditText) findViewById(R.id.txtSalesPcnt);

		
		String sOrigPrice = txtOrigPrice.getText().toString();
		if(sOrigPrice == null || sOrigPrice.equals("") || sOrigPrice.equals(".")) {sOrigPrice = "0";}
		// This is an identity comparison: it is true when a blank or "." price was replaced by the
		// literal above, so the other boxes are not read.
		if(sOrigPrice == "0"){ DisplayZero(); }
		else {
			String sDiscountPcnt = txtDiscountPcnt.getText().toString();		
			if(sDiscountPcnt == null || sDiscountPcnt.equals("") || sDiscountPcnt.equals(".")) {sDiscountPcnt = "0";}
			
			String sSalesPcnt = txtSalesPcnt.getText().toString();
			if(sSalesPcnt == null || sSalesPcnt.equals("") || sSalesPcnt.equals(".")) {sSalesPcnt = "0";}
			
			Double dOrigPrice = Double.valueOf(sOrigPrice);
			// Percent entries become fractions, so 20 becomes 0.2.
			Double dDiscountPcnt = Double.valueOf(sDiscountPcnt)/100;
			Double dSalesPcnt = Double.valueOf(sSalesPcnt)/100;
			
			Double dDiscount = dOrigPrice * dDiscountPcnt;
			Double dAfterDiscValue = dOrigPrice - dDiscount;
			
			// The second percent applies to the already discounted price: 100 with 20 and 8 gives
			// 100 − 20 = 80, then 80 + 6.40 = 86.40.
			Double dSalePrice = dAfterDiscValue + (dAfterDiscValue * dSalesPcnt);
			
			((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.txtSavingYearsConst)).setVisibility(View.VISIBLE);
			
			((TextView) findViewById(R.id.txtPayment)).setText(Utility.GetFirstPart(DecimalFormat.getCurrencyInstance(Locale.US).format(Math.round(dSalePrice*100)/100.0)).substring(1));
			((TextView) findViewById(R.id.txtFutureValueConst)).setText(Utility.GetSecondPart(Math.round(dSalePrice*100)/100.0));
	
			((TextView) findViewById(R.id.txtSavingPayment)).setText(Utility.GetFirstPart(DecimalFormat.getCurrencyInstance(Locale.US).format(Math.round(dDiscount*100)/100.0)).substring(1));
			((TextView) findViewById(R.id.txtSavingFutureValueConst)).setText(Utility.GetSecondPart(Math.round(dDiscount*100)/100.0));
		}
	}

	/**
	 * Sets the zero display used for a blank price: "0" whole and "00" cents for both price and
	 * savings.
	 */
	public void DisplayZero() {
		((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.txtSavingYearsConst)).setVisibility(View.VISIBLE);

		((TextView) findViewById(R.id.txtPayment)).setText("0");
		((TextView) findViewById(R.id.txtFutureValueConst)).setText("00");
		((TextView) findViewById(R.id.txtSavingPayment)).setText("0");
		((TextView) findViewById(R.id.txtSavingFutureValueConst)).setText("00");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
