/*
 * Feeds a list with rows of four text columns, each row built from one list item whose text is
 * split on dashes. getView reuses a recycled row when it is given one and otherwise inflates the
 * row layout. It then fills the four columns and styles row 0 as a header.
 */
package com.bridator.fiancecalculator;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FourTextArrayListAdapter extends BaseAdapter{

	private Context mContext;
    /**
     * A raw list: only each element's toString is used, so any element type works.
     */
    private ArrayList mItemList;
    
    public FourTextArrayListAdapter(Context aContext, ArrayList itemList) {
    	
    	mContext = aContext;
    	mItemList = itemList;
    }
    
	/**
	 * The row count is the list size, header row included.
	 */
	public int getCount() {
		return mItemList.size();
	}

	/**
	 * No item object or ID is exposed; rows are drawn from getView alone.
	 */
	public Object getItem(int item) {
		return null;
	}

	public long getItemId(int id) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		
		if (convertView == null){
			  LayoutInflater inflater = LayoutInflater.from(mContext);
			  // Inflating with attachToRoot false leaves adding the row to the list itself.
			  itemView = inflater.inflate(R.layout.tipslist_item, parent, false);
		}
			  
			  String mItem = mItemList.get(position).toString();
			  
			  // Each item needs at least three dashes, since parts[0] to parts[3] are read. A dash
			  // inside a value, such as a minus sign, moves the text after it into the next
			  // column.
			  String[] parts = mItem.split("-");
			  
			  TextView txtPcnt =  (TextView) itemView.findViewById(R.id.pcnt);
			  // Row 0 is drawn as a header, white on gray, and the other rows black, also when the
			  // list hands a view back in for another row.
			  txtPcnt.setBackgroundColor(position == 0 ? Color.GRAY : Color.TRANSPARENT);
			  txtPcnt.setTextColor(position == 0 ? Color.WHITE : Color.BLACK);

			  txtPcnt.setText(parts[0]);
			  
			  TextView txtTipPerson =  (TextView) itemView.findViewById(R.id.tipperson);
			  
			  txtTipPerson.setBackgroundColor(position == 0 ? Color.GRAY : Color.TRANSPARENT);
			  txtTipPerson.setTextColor(position == 0 ? Color.WHITE : Color.BLACK);
			  
			  txtTipPerson.setText(parts[1]);
			  
			  TextView txtBillPerson =  (TextView) itemView.findViewById(R.id.billperson);
			  txtBillPerson.setBackgroundColor(position == 0 ? Color.GRAY : Color.TRANSPARENT);
			  txtBillPerson.setTextColor(position == 0 ? Color.WHITE : Color.BLACK);
			  
			  txtBillPerson.setText(parts[2]);
			  
			  TextView txtTotalBill =  (TextView) itemView.findViewById(R.id.totalbill);	
			  txtTotalBill.setBackgroundColor(position == 0 ? Color.GRAY : Color.TRANSPARENT);
			  txtTotalBill.setTextColor(position == 0 ? Color.WHITE : Color.BLACK);
			  
			  txtTotalBill.setText(parts[3]);

		 return itemView;
	}

}
