/*
 * Static long helpers for equality, hashing, parsing and formatting. Parsing goes to Int64Parser;
 * formatting goes to NumberFormatter, defaulting to the current provider when none is given. The
 * try-parse methods turn parse errors into a false result through a one-element out array.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.FormatProviders;
import com.aspose.email.internal.bytes.Int64Parser;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;

/**
 * Helper methods for long values.
 */
public final class LongHelper {

    public static boolean equalsLong(long x, long y) {
        if(x == y)
            return true;
        else
            return false;
    }

	public static int hashLong(long l) {
		// XORs the low and high 32 bits, as Long.hashCode does; for 0x1_00000002 it gives 2 ^ 1 =
		// 3.
		return ((int) l) ^ ((int) (l >> 32));
	}

	/**
	 * Only the library's own Exception type is caught, so any other exception from parsing
	 * propagates, and on failure value[0] keeps its previous content.
	 */
	public static boolean tryParseLong(String s, int style, IFormatProvider provider, long[] value) {
        try {
            value[0] = LongHelper.parseLong(s, style, provider);
            return true;
        } catch (com.aspose.email.system.exceptions.Exception e) {
        	return false;
        }
    }

	/** Same as {@link #tryParseLong(String, long[])}. */
	public static boolean tryParse(String s, long[] value) {
		return tryParseLong(s, value);
	}

	public static boolean tryParseLong(String s, long[] value) {
		// Parses with the fixed style 7 and the current culture's provider.
		return tryParseLong(s, 7, FormatProviders.getCurrent(), value);
	}

	public static long parseLong(String s) {
		return Int64Parser.parseLong(s);
	}

	public static long parseLong(String s, IFormatProvider provider) {
		return Int64Parser.parseLong(s);
	}

	public static long parseLong(String s, int style) {
		return Int64Parser.parseLong(s, style);
	}

	public static long parseLong(String s, int style, IFormatProvider provider) {
		return Int64Parser.parseLong(s, style, provider);
	}

	public static String formatLong(long value) {
		return NumberFormatter.formatLong(null, value, FormatProviders.getCurrent());
	}

	public static String formatLong(long value, IFormatProvider provider) {
		return NumberFormatter.formatLong(null, value, provider);
	}

	public static String formatLong(long value, String format) {
		return NumberFormatter.formatLong(format, value, FormatProviders.getCurrent());
	}

	public static String formatLong(long value, String format, IFormatProvider provider) {
		return NumberFormatter.formatLong(format, value, provider);
	}

	/** The value in invariant decimal digits. */
	public static String toString(long value) {
		return Long.toString(value);
	}

	public static String toString(long value, String format) {
		// Formats with the current provider, as formatLong(value, format) does.
		return formatLong(value, format);
	}

	public static String format(long value, String format) {
		return formatLong(value, format);
	}

	/** The value as decimal digits in the invariant culture. */
	public static String toInvariantString(long value) {
		// Formats with the invariant culture, so the digits do not depend on the current culture.
		return formatLong(value, com.aspose.email.internal.calendar.KeyComparerProvider.getInvariantCulture());
	}

	public static String toDecimalString(long value) {
		return toInvariantString(value);
	}
}
