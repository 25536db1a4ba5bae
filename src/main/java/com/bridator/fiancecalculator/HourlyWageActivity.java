/*
 * Turns an hourly rate into yearly, monthly and bi-weekly pay, allowing for days off.
 * calculateHourly reads the rate and, when that field is not blank, reads hours, holidays and
 * vacation, defaulting blank ones to 0. It then calls CalculateYearlyWage to compute and display
 * the three figures.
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
import java.text.NumberFormat;
import java.util.Locale;

public class HourlyWageActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hourly);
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
	
	public void calculateHourly(View view){
		EditText etRate = (EditText)findViewById(R.id.txtRate);	
		
		String rate = etRate.getText().toString();
		
		if (rate == null || rate.equals("") || rate.equals("."))
			rate = "0";
		
		// A blank rate was set to the literal "0" above, which this reference check matches, so
		// blank input computes nothing and any earlier result stays on screen.
		if (rate != "0"){

		EditText etHours = (EditText)findViewById(R.id.txtHours);
		
		String hours = etHours.getText().toString();
		
		if (hours == null || hours.equals("") || hours.equals("."))
			hours = "0";
		
		EditText etHolidays = (EditText)findViewById(R.id.txtHolidays);
		
		String holidays = etHolidays.getText().toString();
		
		if (holidays == null || holidays.equals("") || holidays.equals("."))
			holidays = "0";
		
		EditText etVacation = (EditText)findViewById(R.id.txtVacation);
		
		String vacation = etVacation.getText().toString();
		
		if (vacation == null || vacation.equals("") || vacation.equals("."))
			vacation = "0";
		
		CalculateYearlyWage(rate, hours, holidays, vacation);
		}
	}
	
    private void CalculateYearlyWage(String _rate, String _hours, String _holidays, String _vacation){
		Double rate = Double.valueOf(_rate);
		Double hours = Double.valueOf(_hours);
		Double vacationDays = Double.valueOf(_vacation);
		Double holidayDays = Double.valueOf(_holidays);
		
		// 260 working days a year, hours given per week
		Double workHours = (260 - (vacationDays + holidayDays)) * (hours/5);
		// Example: 40 hours, 10 holidays and 10 vacation days give (260 - 20) * 8 = 1,920 hours,
		// which at 20 an hour is 38,400.
		Double yearly = (workHours) * rate;
		
		TextView txtYearsConst = (TextView) findViewById(R.id.txtYearsConst);
		txtYearsConst.setVisibility(View.VISIBLE);

		TextView txtYearly = (TextView) findViewById(R.id.txtYearly);
		// The yearly figure uses US currency formatting, while the monthly and bi-weekly figures
		// below use the device's default locale.
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
		txtYearly.setText(Utility.GetFirstPart(formatter.format((Math.round(yearly * 100.0) / 100.0))).substring(1)); 
		
		TextView txtYearlyConst = (TextView)findViewById(R.id.txtYearlyConst);	
		txtYearlyConst.setText(Utility.GetSecondPart(Math.round(yearly * 100.0) / 100.0));
		
		
		TextView txtBiWeekly = (TextView)findViewById(R.id.txtbiweekly);
		// This label is set here rather than in the layout, so it appears only once a result
		// exists.
		txtBiWeekly.setText("Monthly / Bi-weekly pay: ");
		
		TextView txtMonthly = (TextView) findViewById(R.id.txtMonthly);
		NumberFormat format = DecimalFormat.getCurrencyInstance();
		
		String monthly = format.format((Math.round((yearly / 12D) * 100.0) / 100.0)); 
		
		// Yearly / 26 paydays, rounded to cents: 38,400 gives 1,476.92, beside a monthly figure of
		// 3,200.
		String biweekly = format.format((Math.round((yearly / 26D) * 100.0) / 100.0)); 
		
		// Both figures share one view, monthly first and bi-weekly after the slash.
		txtMonthly.setText("~ " + monthly + "/" + biweekly);
		
	}
    
	/**
	 * Needs the layout from setContentView, since the ad view is looked up in it.
	 */
	private void setAd(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
}
