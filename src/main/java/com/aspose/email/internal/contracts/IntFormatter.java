package com.aspose.email.internal.contracts;

import com.aspose.email.internal.bytes.Int64Parser;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Static helpers standing for the members of .NET's Int32: formatting with a format string and a
 * culture, parsing with NumberStyles flags, comparing and hashing.
 */
public final class IntFormatter {
	/** NumberStyles.Integer: leading and trailing white space and a leading sign. */
	private static final int INTEGER_STYLE = 7;
	/** NumberStyles.AllowHexSpecifier. */
	private static final int HEX_STYLE = 512;

	private IntFormatter() {
	}

	// ---- formatting ----

	/** The value in the current culture's general format. */
	public static String format(int value) {
		return NumberFormatter.format(null, value, null);
	}

	public static String format(int value, IFormatProvider provider) {
		return NumberFormatter.format(null, value, provider);
	}

	public static String format(int value, String format) {
		return NumberFormatter.format(format, value, null);
	}

	public static String format(int value, String format, IFormatProvider provider) {
		return NumberFormatter.format(format, value, provider);
	}

	public static String formatInt(int value) {
		return format(value);
	}

	public static String formatInt(int value, IFormatProvider provider) {
		return format(value, provider);
	}

	public static String toString(int value) {
		return format(value);
	}

	public static String toString(int value, String format) {
		return format(value, format);
	}

	/** The value as plain decimal digits with a leading '-' when negative. */
	public static String toDecimalString(int value) {
		return NumberFormatter.format(null, value, KeyComparerProvider.getInvariantCulture());
	}

	/** The value as plain decimal digits with a leading '-' when negative. */
	public static String toText(int value) {
		return toDecimalString(value);
	}

	// ---- parsing ----

	/** Parses a decimal integer (NumberStyles.Integer) in the current culture. */
	public static int parse(String s) {
		return parseInt(s, INTEGER_STYLE, null);
	}

	/** Parses under the NumberStyles flags in the current culture. */
	public static int parse(String s, int style) {
		return parseInt(s, style, null);
	}

	public static int parseInt(String s) {
		return parseInt(s, INTEGER_STYLE, null);
	}

	public static int parseInt(String s, int style) {
		return parseInt(s, style, null);
	}

	/**
	 * Parses under the NumberStyles flags; with AllowHexSpecifier the digits are hexadecimal and
	 * eight of them give the 32-bit two's complement value.
	 */
	public static int parseInt(String s, int style, IFormatProvider provider) {
		if (s == null) {
			throw new ArgumentNullException("s");
		}
		long value = Int64Parser.parseLong(s, style, provider);
		if ((style & HEX_STYLE) != 0) {
			if ((value & 0xFFFFFFFF00000000L) != 0) {
				throw new OverflowException("Value was either too large or too small for an Int32.");
			}
			return (int) value;
		}
		if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
			throw new OverflowException("Value was either too large or too small for an Int32.");
		}
		return (int) value;
	}

	/** Tries to parse a decimal integer; the value (or 0) goes to result[0]. */
	public static boolean parseInt(String s, int[] result) {
		return tryParse(s, result);
	}

	public static boolean tryParse(String s, int[] result) {
		return tryParse(s, INTEGER_STYLE, null, result);
	}

	public static boolean tryParseInt(String s, int[] result) {
		return tryParse(s, result);
	}

	public static boolean tryParse(String s, int style, IFormatProvider provider, int[] result) {
		result[0] = 0;
		if (s == null) {
			return false;
		}
		try {
			result[0] = parseInt(s, style, provider);
			return true;
		} catch (FormatException e) {
			return false;
		} catch (OverflowException e) {
			return false;
		}
	}

	/** The key under which a numeric name is filed: the text parsed under the given style. */
	public static Integer toKey(String s, int style) {
		return Integer.valueOf(parseInt(s, style, KeyComparerProvider.getInvariantCulture()));
	}

	// ---- other members ----

	public static int compare(int x, int y) {
		return x < y ? -1 : (x > y ? 1 : 0);
	}

	public static int hash(int value) {
		return value;
	}

	/** The hash code of a text, 0 for null. */
	public static int hash(String value) {
		return value == null ? 0 : value.hashCode();
	}

	/** The web name of the charset of a code page, such as "utf-8" for 65001. */
	public static String getCharsetName(int codePage) {
		return Encoding.getEncodingByCodePage(codePage).getWebName();
	}
}
