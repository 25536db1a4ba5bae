/*
 * Shows an ad banner when the screen is created. Each time calculateTimesTable runs, it reads a
 * whole number from txtNumber and fills listTimesTable with that number's twelve products as text
 * rows.
 */
package com.bridator.fiancecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the times table of a whole number, from 1 to 12.
 */
public class TimesTableActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_times_table);
		
		// The banner is loaded once for each creation, with a request built without options.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
	public void calculateTimesTable(View view) {
		EditText txtNumber = (EditText) findViewById(R.id.txtNumber);
		
		String sNumber = txtNumber.getText().toString();
		// Only a blank box or a lone "." is replaced. "." therefore gives rows such as "0 x 12 =
		// 0".
		if(sNumber == null || sNumber.equals("") || sNumber.equals(".")) {sNumber = "0";}
		
		int iNumber = Integer.valueOf(sNumber);
		
		// A new list and a new adapter are made on each tap, so the rows of the last calculation
		// are replaced rather than added to.
		ArrayList<String> list = new ArrayList<String>();
		// Each row is built as "n x i = product", so 7 gives "7 x 1 = 7" through "7 x 12 = 84".
		for (int i = 1; i <= 12; i++){
			list.add(iNumber + " x " + i + " = " + (iNumber * i));
		}
		((ListView) findViewById(R.id.listTimesTable)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
	}
}
