/*
 * Converts a yearly base salary plus bonus, benefits and yearly costs into hourly rates.
 * calculateHourly reads nine boxes, treating each blank entry as 0, and changes nothing when the
 * salary box is blank. It spreads the base over 2080 hours for a plain rate, then over 2080 less 8
 * times the holiday and vacation entries for an adjusted rate. Two per-hour cost rates are added
 * to that to reach a final rate, shown as dollars and cents.
 */
package com.bridator.fiancecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.Locale;

public class SalaryActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_salary);
		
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
	public void calculateHourly(View view) {
			//Pull in all the text boxes into variables
			EditText txtBase = (EditText) findViewById(R.id.txtBase);
			EditText txtHolidays = (EditText) findViewById(R.id.txtHolidays);
			EditText txtVacation = (EditText) findViewById(R.id.txtVacation);
			EditText txtMInsurance = (EditText) findViewById(R.id.txtMInsurance);
			EditText txtYBonus = (EditText) findViewById(R.id.txtYBonus);
			EditText txtM401 = (EditText) findViewById(R.id.txtM401);
			EditText txtYBInsurance = (EditText) findViewById(R.id.txtYBInsurance);
			EditText txtPayroll = (EditText) findViewById(R.id.txtPayroll);
			EditText txtTaxPrep = (EditText) findViewById(R.id.txtTaxPrep);
			
			String sBase = txtBase.getText().toString();
			if(sBase == null || sBase.equals("") || sBase.equals(".")) {sBase = "0";}
			// This is an identity test: it is false only after a blank or "." salary was replaced
			// by the literal "0", which leaves every result field as it was.
			if(sBase != "0") {
				String sHolidays = txtHolidays.getText().toString();		
				if(sHolidays == null || sHolidays.equals("") || sHolidays.equals(".")) {sHolidays = "0";}
				
				String sVacation = txtVacation.getText().toString();
				if(sVacation == null || sVacation.equals("") || sVacation.equals(".")) {sVacation = "0";}
				
				String sMInsurance = txtMInsurance.getText().toString();
				if(sMInsurance == null || sMInsurance.equals("") || sMInsurance.equals(".")) {sMInsurance = "0";}
				
				String sYBonus = txtYBonus.getText().toString();		
				if(sYBonus == null || sYBonus.equals("") || sYBonus.equals(".")) {sYBonus = "0";}
				
				String sM401 = txtM401.getText().toString();
				if(sM401 == null || sM401.equals("") || sM401.equals(".")) {sM401 = "0";}
				
				String sYBInsurance = txtYBInsurance.getText().toString();		
				if(sYBInsurance == null || sYBInsurance.equals("") || sYBInsurance.equals(".")) {sYBInsurance = "0";}
				
				String sPayroll = txtPayroll.getText().toString();
				if(sPayroll == null || sPayroll.equals("") || sPayroll.equals(".")) {sPayroll = "0";}
				
				String sTaxPrep = txtTaxPrep.getText().toString();		
				if(sTaxPrep == null || sTaxPrep.equals("") || sTaxPrep.equals(".")) {sTaxPrep = "0";}
			
				//Cast to double for ease of calculation
				Double dBase = Double.valueOf(sBase);
				// A base of 52000 gives 25 per hour.
				Double dHourly = dBase/2080;
				Double dYearlyBonus = dBase * (Double.valueOf(sYBonus))/100;
				Double dYBInsurance = Double.valueOf(sMInsurance) * 12;
				Double dYM401 = Double.valueOf(sM401) * 12;
				// Holidays plus vacation, multiplied by 8 below and taken from 2080: 10 and 10
				// leave 2080 − 160 = 1920 hours.
				Double dTotHrsOffYear = (Double.valueOf(sHolidays)) + Double.valueOf(sVacation);
				
				Double dBaseHoliday = dBase/(2080 - (dTotHrsOffYear*8));
				// Bonus is a percent of base, while the two monthly amounts are made yearly by 12.
				// For example, 10% of 52000 plus 200 and 100 a month gives 5200 + 2400 + 1200 =
				// 8800, about 4.58 over 1920 hours.
				Double dBonus_Benfits_401k = (dYearlyBonus + dYBInsurance + dYM401)/(2080 - (dTotHrsOffYear*8));
				// These three entries are taken as yearly amounts and added without scaling.
				Double dYBInsurance_Payroll_Taxprep = (Double.valueOf(sYBInsurance) + Double.valueOf(sPayroll) + Double.valueOf(sTaxPrep))/(2080 - (dTotHrsOffYear*8));
				double dTotal = dBaseHoliday + dBonus_Benfits_401k + dYBInsurance_Payroll_Taxprep;
			
				((TextView) findViewById(R.id.txtBaseHourly)).setText("~ " + DecimalFormat.getCurrencyInstance().format(Math.round(dHourly*100)/100.0));
				((TextView) findViewById(R.id.txtRateHolidaysVacation)).setText("~ " + DecimalFormat.getCurrencyInstance().format(Math.round(dBaseHoliday*100)/100.0));
				((TextView) findViewById(R.id.txtRateExpense)).setText("~ " + DecimalFormat.getCurrencyInstance().format(Math.round(dBonus_Benfits_401k*100)/100.0) + " and ~ " + DecimalFormat.getCurrencyInstance().format(Math.round(dYBInsurance_Payroll_Taxprep*100)/100.0));
				
				((TextView) findViewById(R.id.txtYearsConst)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.txtRateFinal)).setText(Utility.GetFirstPart(DecimalFormat.getCurrencyInstance(Locale.US).format(Math.round(dTotal*100)/100.0)).substring(1));
				((TextView) findViewById(R.id.txtRateFinalConst)).setText(Utility.GetSecondPart(Math.round(dTotal*100)/100.0));
			}		 

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
