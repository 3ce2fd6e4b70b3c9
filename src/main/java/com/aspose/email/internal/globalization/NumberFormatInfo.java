/*
 * Holds one culture's number, currency and percent settings as public fields. Each field starts at
 * a default (two decimal digits, '.' and ',' separators, group sizes of three), and that default
 * stays in force for any field not assigned afterwards.
 */
package com.aspose.email.internal.globalization;

/**
 * Number, currency and percent settings of one culture as read from the culture data resource.
 */
public class NumberFormatInfo {
	public int currencyDecimalDigits = 2;
	public String currencyDecimalSeparator = ".";
	public String currencyGroupSeparator = ",";
	public int[] currencyGroupSizes = { 3 };
	public int currencyNegativePattern;
	public int currencyPositivePattern;
	/**
	 * Starts as U+00A4, the generic currency sign, rather than any national symbol.
	 */
	public String currencySymbol = "\u00a4";
	public int numberDecimalDigits = 2;
	public String numberDecimalSeparator = ".";
	public String numberGroupSeparator = ",";
	public int[] numberGroupSizes = { 3 };
	public int numberNegativePattern = 1;
	public int numberPositivePattern;
	public int percentDecimalDigits = 2;
	public String percentDecimalSeparator = ".";
	public String percentGroupSeparator = ",";
	public int[] percentGroupSizes = { 3 };
	public int percentNegativePattern;
	public int percentPositivePattern;
	public String percentSymbol = "%";
	public String nanSymbol = "NaN";
	public String negativeInfinitySymbol = "-Infinity";
	public String positiveInfinitySymbol = "Infinity";
	public String negativeSign = "-";
	public String positiveSign = "+";
	public String perMilleSymbol = "\u2030";
	/**
	 * Entry i is the string for digit i, starting out as the ASCII digits.
	 */
	public String[] nativeDigits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	public NumberFormatInfo() {
	}
}
