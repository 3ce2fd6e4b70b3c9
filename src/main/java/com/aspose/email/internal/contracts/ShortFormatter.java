/*
 * Static pass-throughs for 16-bit integers: the formatting calls go to NumberFormatter with the
 * value and an optional format and provider, passing null for whichever of them is not given, and
 * parsing goes to ShortParser under NumberStyles flags.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.bytes.ShortParser;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;

/**
 * Static helpers standing for the members of .NET's Int16: formatting and parsing.
 */
public class ShortFormatter {
	/**
	 * Protected rather than private so that ShortText can extend the class; no instance carries
	 * state, since every member is static.
	 */
	protected ShortFormatter() {
	}

	public static String toString(short value) {
		return NumberFormatter.format(null, value, null);
	}

	public static String toString(short value, String format) {
		return NumberFormatter.format(format, value, null);
	}

	public static String format(short value, String format, IFormatProvider provider) {
		return NumberFormatter.format(format, value, provider);
	}

	public static String formatShort(short value) {
		return NumberFormatter.format(null, value, null);
	}

	public static String formatShort(short value, IFormatProvider provider) {
		return NumberFormatter.format(null, value, provider);
	}

	/** Parses under the NumberStyles flags. */
	public static short parseShort(String s, int style, IFormatProvider provider) {
		// The style bits and the provider reach ShortParser unchanged, and any range or format
		// check happens there.
		return ShortParser.parseShort(s, style, provider);
	}
}
