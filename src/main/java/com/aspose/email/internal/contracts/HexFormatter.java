package com.aspose.email.internal.contracts;

import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Static helpers standing for the members of .NET's Byte: formatting (often as two hex digits
 * with "X2") and parsing to a value 0..255.
 */
public final class HexFormatter {
	/** NumberStyles.Integer. */
	private static final int INTEGER_STYLE = 7;
	/** NumberStyles.HexNumber. */
	private static final int HEX_STYLE = 515;

	private HexFormatter() {
	}

	public static String format(byte value, String format) {
		return NumberFormatter.format(format, value, null);
	}

	public static String format(byte value, String format, IFormatProvider provider) {
		return NumberFormatter.format(format, value, provider);
	}

	/** Two upper-case hex digits (format "" or null gives decimal digits). */
	public static String formatHex(byte value, String format) {
		return NumberFormatter.format(format == null || format.length() == 0 ? "X2" : format, value, null);
	}

	public static String formatByte(byte value) {
		return NumberFormatter.format(null, value, null);
	}

	public static String formatByte(byte value, IFormatProvider provider) {
		return NumberFormatter.format(null, value, provider);
	}

	/** Parses a decimal byte value (0..255). */
	public static int parse(String s) {
		return parseWithStyle(s, INTEGER_STYLE);
	}

	/** Parses a byte value (0..255) under the NumberStyles flags (512: hexadecimal digits). */
	public static int parse(String s, int style) {
		return parseWithStyle(s, style);
	}

	public static int parseWithStyle(String s, int style) {
		return check(IntFormatter.parseInt(s, style, null));
	}

	public static int parseByte(String s, IFormatProvider provider) {
		return check(IntFormatter.parseInt(s, INTEGER_STYLE, provider));
	}

	private static int check(int value) {
		if (value < 0 || value > 255) {
			throw new OverflowException("Value was either too large or too small for an unsigned byte.");
		}
		return value;
	}

	/** Tries to parse hexadecimal digits into a byte; result[0] receives it (0 on failure). */
	public static boolean tryParseHex(String s, byte[] result) {
		int[] value = new int[1];
		if (s == null || !IntFormatter.tryParse(s, HEX_STYLE, null, value) || value[0] < 0 || value[0] > 255) {
			result[0] = 0;
			return false;
		}
		result[0] = (byte) value[0];
		return true;
	}
}
