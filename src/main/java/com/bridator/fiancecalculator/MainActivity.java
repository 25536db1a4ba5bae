/*
 * Builds the main screen as a tab host with four tabs. Each tab embeds a separate activity started
 * from an Intent and has its own inflated indicator view carrying a label. The activity listens to
 * its own TabHost, so on every tab switch it repaints all indicators with the inactive background
 * and then the selected one with the active background. onCreate stores the TabHost in a field
 * before registering the listener, because onTabChanged reads that field.
 */
package com.bridator.fiancecalculator;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {

	TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity);

		new EULA(this).show();

		// Get the handle of TabHost defined in your layout
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setOnTabChangedListener(this);

		TabHost.TabSpec spec1;
		TabHost.TabSpec spec2;
		TabHost.TabSpec spec3;
		TabHost.TabSpec spec4;

		// Define the TabSpec for all the tabs
		// Foreach tab there will be an Activity specified in Intent
		// that will be launched on corresponding tab click

		spec1 = tabHost.newTabSpec("First Tab");
		spec2 = tabHost.newTabSpec("Second Tab");
		spec3 = tabHost.newTabSpec("Third tab");
		spec4 = tabHost.newTabSpec("Fourth tab");

		
		// Each indicator gets a fresh inflated view, with no parent, so no container layout
		// parameters are applied.
		View tabview = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tab_invest_bg, null);
		
		TextView tv = (TextView) tabview.findViewById(R.id.tabsText);
		tv.setText("Invest");
		spec1.setIndicator(tabview);
		spec1.setContent(new Intent(this, InvestTabActivity.class));

		View tabview2 = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tab_save_bg, null);
		TextView tv2 = (TextView) tabview2.findViewById(R.id.tabsText);
		tv2.setText("Save");
		spec2.setIndicator(tabview2);
		spec2.setContent(new Intent(this, SaveTabActivity.class));

		View tabview3 = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tab_pcnt_bg, null);
		TextView tv3 = (TextView) tabview3.findViewById(R.id.tabsText);
		tv3.setText("( % )");
		spec3.setIndicator(tabview3);
		spec3.setContent(new Intent(this, PcntTabActivity.class));

		View tabview4 = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tab_misc_bg, null);
		TextView tv4 = (TextView) tabview4.findViewById(R.id.tabsText);
		tv4.setText("Handy");
		spec4.setIndicator(tabview4);
		spec4.setContent(new Intent(this, MiscTabActivity.class));

		// Add the tabs we've defined above to the TabHost
		tabHost.addTab(spec1);
		tabHost.addTab(spec2);
		tabHost.addTab(spec3);
		tabHost.addTab(spec4);

		// Indicators exist only after addTab, so the styling runs after all four tabs are added.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.tabinactive);
		}

		// Marks the starting tab's indicator as active.
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())
				.setBackgroundResource(R.drawable.tabactiveblue);
		
		
	}

	@Override
	public void onTabChanged(String tabId) {
		// tabId is not used, and the selected tab is found by index through getCurrentTab.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.tabinactive);
		}

		// This runs after the reset loop, so exactly one indicator ends with the active
		// background.
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())
				.setBackgroundResource(R.drawable.tabactiveblue);

	}

}
