/*
 * Splits numbers into the whole part and the two-digit fraction that the calculator screens show.
 */
package com.bridator.fiancecalculator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utility {

	public static String GetFirstPart(Double dValue) {		
		// Cuts the Double's text at the dot: 40.0 gives "40".
		String sDisplayVal = dValue.toString().substring(0, dValue.toString().indexOf("."));
		return sDisplayVal;
	}
	public static String GetSecondPart(Double dValue) {		
		DecimalFormat twoDForm = new DecimalFormat("##.00", new DecimalFormatSymbols(Locale.US));
		String sDisplayVal = twoDForm.format(dValue);		
		// Formats with two decimals and returns the digits after the dot: 12.5 gives "50", and 0.5
		// gives ".50", then "50".
		return sDisplayVal.substring(sDisplayVal.indexOf(".") + 1, sDisplayVal.length());
	}
	public static String GetFirstPart(String sValue) {		
		String sDisplayVal = sValue.substring(0, sValue.indexOf("."));
		return sDisplayVal;
	}
}
