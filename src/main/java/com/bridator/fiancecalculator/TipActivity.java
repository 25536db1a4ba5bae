/*
 * Splits a bill with a tip among a number of people and shows the tip, the total, each person's
 * tip and each person's share. It also lists alternatives at other tip percents. calculateTip
 * reads the three boxes with defaults and computes the amounts. It then passes the bill and
 * headcount to GetOtherTips, whose rows feed a FourTextArrayListAdapter on the list view.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TipActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tip);
		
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
	
	public void calculateTip(View view){
		//Pull in all the text boxes into variables
		EditText txtBill = (EditText) findViewById(R.id.txtBill);
		EditText txtTip = (EditText) findViewById(R.id.txtTip);
		EditText txtPeople = (EditText) findViewById(R.id.txtPeople);

		//Bill amount
		String sBill = txtBill.getText().toString();
		if(sBill == null || sBill.equals("") || sBill.equals(".")) {sBill = "0";}

		//Tip 
		String sTip = txtTip.getText().toString();		
		// A blank tip means 18%; a blank or zero headcount below means one person.
		if(sTip == null || sTip.equals("") || sTip.equals(".")) {sTip = "18";}
		
		//People
		String sPeople = txtPeople.getText().toString();
		// The text is parsed only after the blank checks, so "0" and "0.00" both become one person
		// and no division below is by zero.
		if(sPeople == null || sPeople.equals("") || sPeople.equals(".") || Double.valueOf(sPeople) == 0) {sPeople = "1";}
		
		//Cast to double to simplify calculation
		Double dBill = Double.valueOf(sBill);
		Double dTipPercent = Double.valueOf(sTip)/100;
		Double dPeople = Double.valueOf(sPeople);
		
		Double dTipAmount = dBill * dTipPercent;
		Double dTotalBill = dTipAmount + dBill;
		Double dTipPerPerson = dTipAmount/dPeople;
		// Bill 100, default 18%, 2 people: tip 18, total 118, tip per person 9, each pays 50 + 9 =
		// 59.
		Double dTotalPerPerson = (dBill/dPeople) + dTipPerPerson;

		((TextView) findViewById(R.id.txtTotalTip)).setText(DecimalFormat.getCurrencyInstance().format(Math.round(dTipAmount*100)/100.0) + " / " + DecimalFormat.getCurrencyInstance().format(Math.round(dTotalBill*100)/100.0));
		
		((TextView) findViewById(R.id.txtYearsConst1)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.txtTipPerperson)).setText(Utility.GetFirstPart(DecimalFormat.getCurrencyInstance(Locale.US).format(Math.round(dTipPerPerson*100)/100.0)).substring(1));
		((TextView) findViewById(R.id.txtTipPerpersonConst)).setText(Utility.GetSecondPart(Math.round(dTipPerPerson*100)/100.0));
		
		((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.txtEachPersonPays)).setText(Utility.GetFirstPart(DecimalFormat.getCurrencyInstance(Locale.US).format(Math.round(dTotalPerPerson*100)/100.0)).substring(1));
		((TextView) findViewById(R.id.txtEachPersonPaysConst)).setText(Utility.GetSecondPart(Math.round(dTotalPerPerson*100)/100.0));
		
		((ListView) findViewById(R.id.tipsList1)).setAdapter(new FourTextArrayListAdapter(getApplicationContext(), GetOtherTips(dBill, Integer.valueOf(sPeople))));

	}
	
	/**
	 * Builds a header row and one row per tip percent from 16 to 20 in steps of 0.5, nine rows in
	 * all. The half steps are exact in binary, so 20.0 is reached. Each row joins percent, tip per
	 * person, share per person and total bill with "-", matching the header's four fields.
	 */
	private ArrayList<String> GetOtherTips(Double dBill, int iCnt){
		
		ArrayList<String> list = new ArrayList<String>();
		list.add("%" + "-Tip/person" + "-Bill/person" + "-Total Bill");
		for (double i=16.00;i<=20.00;i=i+.50){
			Double dTipAmount = dBill * (i/100);
			Double dTipPerPerson = dTipAmount/iCnt;
			Double dTotalPerPerson = (dBill/iCnt) + dTipPerPerson;
			Double dBill2 = dBill + dTipAmount;
			
			
			// Amounts are rounded to cents but printed as plain doubles: bill 100 for 2 people at
			// 16 gives "16.0%-$8.0-$58.0-$116.0".
			list.add(i + "%" + "-$" + Math.round(dTipPerPerson*100)/100.0 + "-$" + Math.round(dTotalPerPerson*100)/100.0 + "-$" + Math.round(dBill2*100)/100.0);
		}
	    return list;		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
