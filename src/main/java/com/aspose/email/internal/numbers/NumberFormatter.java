/*
 * Turns each supported numeric type into a Num, which holds a sign, a string of significant
 * decimal digits and a decimal exponent, and then writes that Num as text. The entry points build
 * the Num through fromBigDecimal. They cut floats to 7 and doubles to 15 significant digits unless
 * a round-trip or high-precision format asks for more, then hand the Num and the format string to
 * formatNum. formatNum sends a standard format to the matching writer and passes anything else to
 * formatCustom. Both paths round the Num in place before writing it, so each call builds a fresh
 * Num.
 */
package com.aspose.email.internal.numbers;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.UInt64;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.FormatException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Formats numbers the way .NET's ToString(format, provider) does: the standard formats C, D, E, F,
 * G, N, P, R and X (with an optional precision) and custom formats built from 0 # . , % E ; and
 * quoted or escaped literals, using the separators and patterns of a NumberFormatInfo.
 */
public final class NumberFormatter {
	private NumberFormatter() {
	}

	// kinds of the value being formatted; they select the default G precision and the X width
	private static final int K_BYTE = 1;
	private static final int K_SHORT = 2;
	private static final int K_INT = 3;
	private static final int K_LONG = 4;
	private static final int K_FLOAT = 5;
	private static final int K_DOUBLE = 6;
	private static final int K_DECIMAL = 7;
	private static final int K_ULONG = 8;

	/**
	 * A number as a digit string: value = 0.DIGITS x 10^scale, with a sign.
	 */
	private static final class Num {
		boolean negative;
		/**
		 * Significant digits with no trailing zeros; an empty builder stands for the value zero,
		 * and both fromBigDecimal and round keep that form.
		 */
		StringBuilder digits = new StringBuilder();
		/**
		 * The decimal exponent: digits 12345 with scale 3 mean 123.45, and scale -1 with digits 5
		 * means 0.05.
		 */
		int scale;
		/**
		 * True for integer kinds only; the D and X formats throw FormatException without it.
		 */
		boolean integral;
		int kind;
		/**
		 * The integer as given, kept for X, which prints its bits rather than its decimal digits.
		 */
		long raw;
		/**
		 * The exact unsigned or BigInteger value for X; it stays null for the other kinds.
		 */
		BigInteger rawBig;
	}

	// ---- entry points ----

	public static String format(int value) {
		// A null format becomes G in formatNum, and the null provider is passed on to
		// NumberFormatInfo.getInstance.
		return format(null, value, null);
	}

	public static String format(long value) {
		return formatLong(null, value, null);
	}

	public static String format(short value) {
		return format(null, value, null);
	}

	public static String format(byte value) {
		return format(null, value, null);
	}

	public static String format(double value) {
		return format(null, value, null);
	}

	public static String format(float value) {
		return format(null, value, null);
	}

	public static String format(String format, byte value, IFormatProvider provider) {
		// The mask reads the byte as unsigned, so (byte) -1 formats as 255, and as ff under x.
		return formatIntegral(format, value & 0xFF, K_BYTE, provider);
	}

	public static String format(String format, short value, IFormatProvider provider) {
		return formatIntegral(format, value, K_SHORT, provider);
	}

	public static String format(String format, int value, IFormatProvider provider) {
		return formatIntegral(format, value, K_INT, provider);
	}

	public static String format(String format, long value, IFormatProvider provider) {
		return formatIntegral(format, value, K_LONG, provider);
	}

	public static String formatLong(String format, long value, IFormatProvider provider) {
		return formatIntegral(format, value, K_LONG, provider);
	}

	public static String format(String format, UInt64 value, IFormatProvider provider) {
		Num n = new Num();
		// Long.toUnsignedString reads the 64 bits as unsigned, so a value whose long form is -1
		// becomes 18446744073709551615.
		BigInteger big = new BigInteger(Long.toUnsignedString(value.longValue()));
		n.kind = K_ULONG;
		n.integral = true;
		n.rawBig = big;
		n.raw = value.longValue();
		fromBigDecimal(n, new BigDecimal(big));
		return formatNum(format, n, provider);
	}

	public static String format(String format, float value, IFormatProvider provider) {
		NumberFormatInfo nfi = NumberFormatInfo.getInstance(provider);
		// NaN and the infinities return the provider's symbols before the format is looked at, so
		// no format string changes them.
		if (Float.isNaN(value)) {
			return nfi.getNaNSymbol();
		}
		if (Float.isInfinite(value)) {
			return value > 0 ? nfi.getPositiveInfinitySymbol() : nfi.getNegativeInfinitySymbol();
		}
		Num n = new Num();
		n.kind = K_FLOAT;
		if (isRoundTrip(format)) {
			fromBigDecimal(n, new BigDecimal(Float.toString(value)));
		} else {
			// Outside R the value is cut to 7 significant digits, rounding half to even, so no
			// format shows the float's binary tail. R takes Float.toString's shortest round-trip
			// digits instead.
			fromBigDecimal(n, new BigDecimal(value).round(new MathContext(7, RoundingMode.HALF_EVEN)));
		}
		n.negative = value < 0;
		return formatNum(format, n, provider);
	}

	public static String format(String format, double value, IFormatProvider provider) {
		NumberFormatInfo nfi = NumberFormatInfo.getInstance(provider);
		if (Double.isNaN(value)) {
			return nfi.getNaNSymbol();
		}
		if (Double.isInfinite(value)) {
			return value > 0 ? nfi.getPositiveInfinitySymbol() : nfi.getNegativeInfinitySymbol();
		}
		Num n = new Num();
		n.kind = K_DOUBLE;
		if (isRoundTrip(format)) {
			fromBigDecimal(n, new BigDecimal(Double.toString(value)));
		} else if (asksMoreDigits(format, 15)) {
			fromBigDecimal(n, new BigDecimal(value));
		} else {
			fromBigDecimal(n, new BigDecimal(value).round(new MathContext(15, RoundingMode.HALF_EVEN)));
		}
		n.negative = value < 0;
		return formatNum(format, n, provider);
	}

	public static String format(String format, Decimal value, IFormatProvider provider) {
		Num n = new Num();
		n.kind = K_DECIMAL;
		BigDecimal bd = Decimal.toBigDecimal(value);
		fromBigDecimal(n, bd);
		n.negative = bd.signum() < 0;
		return formatNum(format, n, provider);
	}

	/**
	 * Formats a boxed number (Byte, Short, Integer, Long, Float, Double, Decimal, UInt64,
	 * BigInteger, BigDecimal); any other object gives its toString().
	 */
	public static String formatObject(Object value, String format, IFormatProvider provider) {
		// Each branch picks the kind, so the default G precision and the X width follow the boxed
		// type.
		if (value instanceof Byte) {
			return format(format, ((Byte) value).byteValue(), provider);
		}
		if (value instanceof Short) {
			return format(format, ((Short) value).shortValue(), provider);
		}
		if (value instanceof Integer) {
			return format(format, ((Integer) value).intValue(), provider);
		}
		if (value instanceof Long) {
			return formatLong(format, ((Long) value).longValue(), provider);
		}
		if (value instanceof Float) {
			return format(format, ((Float) value).floatValue(), provider);
		}
		if (value instanceof Double) {
			return format(format, ((Double) value).doubleValue(), provider);
		}
		if (value instanceof Decimal) {
			return format(format, (Decimal) value, provider);
		}
		if (value instanceof UInt64) {
			return format(format, (UInt64) value, provider);
		}
		// A BigInteger is given the unsigned 64-bit kind: its default G precision is 20, and X
		// prints rawBig in base 16.
		if (value instanceof BigInteger) {
			Num n = new Num();
			n.kind = K_ULONG;
			n.integral = true;
			n.rawBig = (BigInteger) value;
			n.raw = ((BigInteger) value).longValue();
			fromBigDecimal(n, new BigDecimal((BigInteger) value));
			n.negative = ((BigInteger) value).signum() < 0;
			return formatNum(format, n, provider);
		}
		if (value instanceof BigDecimal) {
			Num n = new Num();
			n.kind = K_DECIMAL;
			fromBigDecimal(n, (BigDecimal) value);
			n.negative = ((BigDecimal) value).signum() < 0;
			return formatNum(format, n, provider);
		}
		// Any other Number falls back to its double value, and null prints as an empty string.
		if (value instanceof Number) {
			return format(format, ((Number) value).doubleValue(), provider);
		}
		return value == null ? "" : value.toString();
	}

	private static boolean isRoundTrip(String format) {
		// Only a bare R or r selects the shortest round-trip digits; a format such as R5 still
		// takes the rounded path in the float and double entry points.
		return format != null && format.length() == 1 && (format.charAt(0) == 'R' || format.charAt(0) == 'r');
	}

	/** True when a standard G or E format asks for more significant digits than limit. */
	private static boolean asksMoreDigits(String format, int limit) {
		if (format == null || format.length() < 2 || format.length() > 3) {
			return false;
		}
		char f = Character.toUpperCase(format.charAt(0));
		if (f != 'G' && f != 'E') {
			return false;
		}
		int p = precisionOf(format);
		// E with precision p shows p+1 significant digits, so E15 asks for 16 digits and exceeds a
		// limit of 15, while G15 does not.
		return p >= 0 && (f == 'E' ? p + 1 : p) > limit;
	}

	/** The digits after a standard format's letter, as in G17, or -1 when they are not all digits. */
	private static int precisionOf(String format) {
		// For a one-letter format the loop does not run and the result is 0; for G17 it is 17.
		int p = 0;
		for (int i = 1; i < format.length(); i++) {
			char c = format.charAt(i);
			if (c < '0' || c > '9') {
				return -1;
			}
			p = p * 10 + (c - '0');
		}
		return p;
	}

	private static String formatIntegral(String format, long value, int kind, IFormatProvider provider) {
		Num n = new Num();
		n.kind = kind;
		n.integral = true;
		n.raw = value;
		// BigDecimal.valueOf gives scale 0, so 1200 becomes digits 12 with scale 4.
		fromBigDecimal(n, BigDecimal.valueOf(value));
		n.negative = value < 0;
		return formatNum(format, n, provider);
	}

	private static void fromBigDecimal(Num n, BigDecimal value) {
		BigInteger unscaled = value.unscaledValue().abs();
		String s = unscaled.toString();
		n.negative = value.signum() < 0;
		// E.g. 123.450 has unscaled value 123450 and scale 3, so the scale becomes 6 - 3 = 3, and
		// dropping the trailing zero leaves digits 12345: 0.12345 x 10^3.
		int scale = s.length() - value.scale();
		// drop leading zeros (only "0" can have them) and trailing zeros
		int end = s.length();
		while (end > 0 && s.charAt(end - 1) == '0') {
			end--;
		}
		// A zero of any scale ends as empty digits with scale 0, the single form of zero that the
		// writers test for.
		if (end == 0) {
			n.digits.setLength(0);
			n.scale = 0;
			return;
		}
		n.digits.setLength(0);
		n.digits.append(s, 0, end);
		n.scale = scale;
	}

	/**
	 * Default significant digits for G with no precision or precision 0, and the minimum digit
	 * count for R. The decimal default of 29 covers K_DECIMAL and any unknown kind.
	 */
	private static int defaultGPrecision(int kind) {
		switch (kind) {
			case K_BYTE:
				return 3;
			case K_SHORT:
				return 5;
			case K_INT:
				return 10;
			case K_LONG:
				return 19;
			case K_ULONG:
				return 20;
			case K_FLOAT:
				return 7;
			case K_DOUBLE:
				return 15;
			default:
				return 29;
		}
	}

	// ---- rounding ----

	/** Keeps pos digits (rounding half away from zero) and drops trailing zeros. */
	private static void round(Num n, int pos) {
		StringBuilder d = n.digits;
		int i = 0;
		// i ends at the smaller of pos and the digit count, and stays 0 when pos is zero or
		// negative.
		while (i < pos && i < d.length()) {
			i++;
		}
		// Rounding up happens only when pos falls inside the digits and the first dropped digit is
		// 5 or more. Because the sign is kept apart, this rounds half away from zero. E.g. digits
		// 9995 at scale 1 (9.995) with pos 3: the carry runs past every 9, leaving digit 1 at
		// scale 2, which is 10.
		if (i == pos && i < d.length() && d.charAt(i) >= '5') {
			d.setLength(i);
			int j = i - 1;
			while (j >= 0 && d.charAt(j) == '9') {
				j--;
			}
			if (j < 0) {
				d.setLength(0);
				d.append('1');
				n.scale++;
				i = 1;
			} else {
				d.setCharAt(j, (char) (d.charAt(j) + 1));
				d.setLength(j + 1);
				i = j + 1;
			}
		} else {
			if (i < 0) {
				i = 0;
			}
			// With pos at 0 or below, every digit is dropped. With pos exactly 0, a leading digit
			// of 5 or more still rounds up to 1 at the next scale, so 0.6 under F0 gives 1.
			if (i < d.length()) {
				d.setLength(i);
			}
		}
		while (d.length() > 0 && d.charAt(d.length() - 1) == '0') {
			d.setLength(d.length() - 1);
		}
		// An empty result is zero; resetting scale and sign keeps a negative zero from printing.
		if (d.length() == 0) {
			n.scale = 0;
			n.negative = false;
		}
	}

	private static char digitAt(Num n, int index) {
		// Positions past the stored digits, or before the first one, are implied zeros.
		return index >= 0 && index < n.digits.length() ? n.digits.charAt(index) : '0';
	}

	// ---- standard formats ----

	private static String formatNum(String format, Num n, IFormatProvider provider) {
		NumberFormatInfo nfi = NumberFormatInfo.getInstance(provider);
		if (format == null || format.length() == 0) {
			format = "G";
		}
		char fmt = format.charAt(0);
		int precision = -1;
		boolean standard = false;
		// A standard format is one letter, alone or followed by one or two digits. Anything else,
		// such as G123 or a letter followed by non-digits, is read as a custom pattern.
		if ((fmt >= 'A' && fmt <= 'Z') || (fmt >= 'a' && fmt <= 'z')) {
			if (format.length() == 1) {
				standard = true;
			} else if (format.length() <= 3) {
				precision = precisionOf(format);
				standard = precision >= 0;
			}
		}
		if (!standard) {
			return formatCustom(format, n, nfi);
		}
		StringBuilder sb = new StringBuilder();
		switch (fmt) {
			case 'C':
			case 'c': {
				int digits = precision >= 0 ? precision : nfi.getCurrencyDecimalDigits();
				// C, F, N and P round at scale + digits, that is to that many places after the
				// point. E.g. 1234.567 with C2 has scale 4, so six digits, 123457, remain.
				round(n, n.scale + digits);
				formatCurrency(sb, n, digits, nfi);
				return sb.toString();
			}
			case 'D':
			case 'd': {
				if (!n.integral) {
					throw new FormatException("Format specifier was invalid.");
				}
				// A missing precision (-1) becomes 1, so zero prints as 0. The sign goes before
				// the padding, so -42 under D5 gives -00042.
				int digits = Math.max(precision, 1);
				if (n.negative) {
					sb.append(nfi.getNegativeSign());
				}
				String s = n.digits.length() == 0 ? "0" : integerDigits(n);
				for (int i = s.length(); i < digits; i++) {
					sb.append('0');
				}
				sb.append(s);
				return sb.toString();
			}
			case 'E':
			case 'e': {
				int digits = precision >= 0 ? precision : 6;
				// E keeps digits+1 significant digits. E.g. 12345 under E2 rounds to 123 at scale
				// 5 and prints 1.23E+004, with at least three exponent digits and an explicit plus
				// sign.
				round(n, digits + 1);
				if (n.negative) {
					sb.append(nfi.getNegativeSign());
				}
				formatScientific(sb, n, digits + 1, fmt, nfi.getNumberDecimalSeparator(), 3, true, nfi);
				return sb.toString();
			}
			case 'F':
			case 'f': {
				int digits = precision >= 0 ? precision : nfi.getNumberDecimalDigits();
				round(n, n.scale + digits);
				if (n.negative) {
					sb.append(nfi.getNegativeSign());
				}
				formatFixed(sb, n, digits, null, nfi.getNumberDecimalSeparator(), null);
				return sb.toString();
			}
			case 'N':
			case 'n': {
				int digits = precision >= 0 ? precision : nfi.getNumberDecimalDigits();
				round(n, n.scale + digits);
				formatNumber(sb, n, digits, nfi);
				return sb.toString();
			}
			case 'P':
			case 'p': {
				int digits = precision >= 0 ? precision : nfi.getNumberDecimalDigits();
				// Scaling by 100 adds 2 to the exponent. Zero is skipped, so its scale stays 0 and
				// its integer part prints as a single 0.
				if (n.digits.length() > 0) {
					n.scale += 2;
				}
				round(n, n.scale + digits);
				formatPercent(sb, n, digits, nfi);
				return sb.toString();
			}
			case 'X':
			case 'x': {
				if (!n.integral) {
					throw new FormatException("Format specifier was invalid.");
				}
				String hex;
				// Byte and short are masked to their width, so a negative short gives four hex
				// digits such as ffff. An int uses its 32-bit two's complement form and a long its
				// 64-bit form.
				switch (n.kind) {
					case K_BYTE:
						hex = Integer.toHexString((int) n.raw & 0xFF);
						break;
					case K_SHORT:
						hex = Integer.toHexString((int) n.raw & 0xFFFF);
						break;
					case K_INT:
						hex = Integer.toHexString((int) n.raw);
						break;
					case K_ULONG:
						hex = n.rawBig != null ? n.rawBig.toString(16) : Long.toHexString(n.raw);
						break;
					default:
						hex = Long.toHexString(n.raw);
						break;
				}
				if (fmt == 'X') {
					hex = hex.toUpperCase();
				}
				// Precision only pads with leading zeros; a precision shorter than the hex string
				// never truncates it.
				for (int i = hex.length(); i < precision; i++) {
					sb.append('0');
				}
				sb.append(hex);
				return sb.toString();
			}
			case 'G':
			case 'g':
			case 'R':
			case 'r': {
				boolean roundTrip = fmt == 'R' || fmt == 'r';
				int digits = precision;
				boolean noRounding = false;
				if (roundTrip) {
					// R shows every stored digit, at least as many as the kind's default, and
					// skips rounding.
					digits = Math.max(n.digits.length(), defaultGPrecision(n.kind));
					noRounding = true;
				} else if (digits <= 0) {
					digits = defaultGPrecision(n.kind);
					if (n.kind == K_DECIMAL || n.integral) {
						noRounding = n.digits.length() <= digits;
					}
				}
				if (!noRounding) {
					round(n, digits);
				}
				if (n.negative) {
					sb.append(nfi.getNegativeSign());
				}
				// Lower-case g and r give a lower-case exponent letter.
				formatGeneral(sb, n, digits, (fmt == 'g' || fmt == 'r') ? 'e' : 'E', nfi.getNumberDecimalSeparator(), nfi);
				return sb.toString();
			}
			default:
				throw new FormatException("Format specifier was invalid.");
		}
	}

	private static String integerDigits(Num n) {
		StringBuilder sb = new StringBuilder();
		// The digits before the point, padded with implied zeros: digits 12 at scale 4 give 1200.
		for (int i = 0; i < n.scale; i++) {
			sb.append(digitAt(n, i));
		}
		return sb.toString();
	}

	/** Integer part (grouped when groupSizes is given), then the separator and decimals. */
	private static void formatFixed(StringBuilder sb, Num n, int decimals, int[] groupSizes, String decimalSeparator, String groupSeparator) {
		int digPos = n.scale;
		if (digPos > 0) {
			StringBuilder intPart = new StringBuilder();
			for (int i = 0; i < digPos; i++) {
				intPart.append(digitAt(n, i));
			}
			if (groupSizes != null && groupSizes.length > 0 && groupSeparator != null) {
				sb.append(group(intPart.toString(), groupSizes, groupSeparator));
			} else {
				sb.append(intPart);
			}
		} else {
			sb.append('0');
		}
		if (decimals > 0) {
			sb.append(decimalSeparator);
			// The decimals start at index scale, and a negative scale gives leading zeros: 0.05
			// (digits 5, scale -1) under F3 gives 0.050.
			int pos = n.scale;
			for (int i = 0; i < decimals; i++) {
				sb.append(pos < 0 ? '0' : digitAt(n, pos));
				pos++;
			}
		}
	}

	/**
	 * Groups are cut from the right. The last size repeats, and a size of 0 leaves the rest
	 * ungrouped. E.g. 1234567 with sizes {3, 2} gives 12,34,567.
	 */
	private static String group(String intPart, int[] groupSizes, String groupSeparator) {
		StringBuilder out = new StringBuilder();
		int end = intPart.length();
		int gi = 0;
		int size = groupSizes[0];
		while (true) {
			if (size == 0 || end <= size) {
				out.insert(0, intPart.substring(0, end));
				break;
			}
			out.insert(0, intPart.substring(end - size, end));
			out.insert(0, groupSeparator);
			end -= size;
			if (gi < groupSizes.length - 1) {
				gi++;
				size = groupSizes[gi];
			}
		}
		return out.toString();
	}

	private static void formatScientific(StringBuilder sb, Num n, int digits, char expChar, String decimalSeparator, int minExpDigits, boolean positiveSign, NumberFormatInfo nfi) {
		sb.append(digitAt(n, 0));
		if (digits > 1) {
			sb.append(decimalSeparator);
			for (int i = 1; i < digits; i++) {
				sb.append(digitAt(n, i));
			}
		}
		// Digits d1d2... at scale s mean d1.d2... x 10^(s-1); zero shows exponent 0.
		int exp = n.digits.length() == 0 ? 0 : n.scale - 1;
		appendExponent(sb, exp, expChar, minExpDigits, positiveSign, nfi);
	}

	private static void appendExponent(StringBuilder sb, int exp, char expChar, int minDigits, boolean positiveSign, NumberFormatInfo nfi) {
		// The exponent is padded with zeros to minDigits. A negative exponent always takes the
		// negative sign, and a positive one takes the positive sign only when positiveSign is set.
		sb.append(expChar);
		if (exp < 0) {
			sb.append(nfi.getNegativeSign());
			exp = -exp;
		} else if (positiveSign) {
			sb.append(nfi.getPositiveSign());
		}
		String e = Integer.toString(exp);
		for (int i = e.length(); i < minDigits; i++) {
			sb.append('0');
		}
		sb.append(e);
	}

	private static void formatGeneral(StringBuilder sb, Num n, int digits, char expChar, String decimalSeparator, NumberFormatInfo nfi) {
		int digPos = n.scale;
		boolean scientific = false;
		// Scientific notation is chosen when the integer part needs more digits than the
		// precision, or when the value is below 0.0001 (scale below -3). E.g. the double 1E20
		// (digit 1, scale 21) gives 1E+20, and 0.00001 (scale -4) gives 1E-05, while 0.0001 stays
		// fixed.
		if (n.digits.length() > 0 && (digPos > digits || digPos < -3)) {
			digPos = 1;
			scientific = true;
		}
		int idx = 0;
		if (digPos > 0) {
			do {
				sb.append(digitAt(n, idx++));
			} while (--digPos > 0);
		} else {
			sb.append('0');
		}
		// A point follows only when digits remain or leading zeros are needed: digits 12 at scale
		// -2 give 0.0012.
		if (idx < n.digits.length() || digPos < 0) {
			sb.append(decimalSeparator);
			while (digPos < 0) {
				sb.append('0');
				digPos++;
			}
			while (idx < n.digits.length()) {
				sb.append(n.digits.charAt(idx++));
			}
		}
		if (scientific) {
			appendExponent(sb, n.scale - 1, expChar, 2, true, nfi);
		}
	}

	private static void formatNumber(StringBuilder sb, Num n, int decimals, NumberFormatInfo nfi) {
		StringBuilder body = new StringBuilder();
		formatFixed(body, n, decimals, nfi.getNumberGroupSizes(), nfi.getNumberDecimalSeparator(), nfi.getNumberGroupSeparator());
		if (!n.negative) {
			sb.append(body);
			return;
		}
		String neg = nfi.getNegativeSign();
		// Pattern 0 wraps the number in parentheses, 2 puts the sign and a space first, 3 puts the
		// sign last, and 4 puts a space and the sign last; 1 and any other value put the sign
		// first.
		switch (nfi.getNegativePattern()) {
			case 0:
				sb.append('(').append(body).append(')');
				break;
			case 2:
				sb.append(neg).append(' ').append(body);
				break;
			case 3:
				sb.append(body).append(neg);
				break;
			case 4:
				sb.append(body).append(' ').append(neg);
				break;
			default:
				sb.append(neg).append(body);
				break;
		}
	}

	/**
	 * In these patterns n stands for the number, $ or % for the symbol and - for the negative
	 * sign. The index read from NumberFormatInfo picks one pattern and is clamped into the array.
	 */
	private static final String[] CURRENCY_POSITIVE = { "$n", "n$", "$ n", "n $" };
	private static final String[] CURRENCY_NEGATIVE = { "($n)", "-$n", "$-n", "$n-", "(n$)", "-n$", "n-$", "n$-", "-n $", "-$ n", "n $-", "$ n-", "$ -n", "n- $", "($ n)", "(n $)" };
	private static final String[] PERCENT_POSITIVE = { "n %", "n%", "%n", "% n" };
	private static final String[] PERCENT_NEGATIVE = { "-n %", "-n%", "-%n", "%-n", "%n-", "n-%", "n%-", "-% n", "n %-", "% n-", "% -n", "n- %" };

	private static void applyPattern(StringBuilder sb, String pattern, String body, String symbol, char symbolChar, String negativeSign) {
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == 'n') {
				sb.append(body);
			} else if (c == symbolChar) {
				sb.append(symbol);
			} else if (c == '-') {
				sb.append(negativeSign);
			} else {
				// Every other pattern character, such as a space or a parenthesis, is copied as it
				// is.
				sb.append(c);
			}
		}
	}

	private static void formatCurrency(StringBuilder sb, Num n, int decimals, NumberFormatInfo nfi) {
		StringBuilder body = new StringBuilder();
		formatFixed(body, n, decimals, nfi.getCurrencyGroupSizes(), nfi.getCurrencyDecimalSeparator(), nfi.getCurrencyGroupSeparator());
		String pattern = n.negative
				? CURRENCY_NEGATIVE[Math.max(0, Math.min(CURRENCY_NEGATIVE.length - 1, nfi.getCurrencyNegativePattern()))]
				: CURRENCY_POSITIVE[Math.max(0, Math.min(CURRENCY_POSITIVE.length - 1, nfi.getCurrencyPositivePattern()))];
		applyPattern(sb, pattern, body.toString(), nfi.getCurrencySymbol(), '$', nfi.getNegativeSign());
	}

	private static void formatPercent(StringBuilder sb, Num n, int decimals, NumberFormatInfo nfi) {
		StringBuilder body = new StringBuilder();
		formatFixed(body, n, decimals, nfi.getPercentGroupSizes(), nfi.getPercentDecimalSeparator(), nfi.getPercentGroupSeparator());
		String pattern = n.negative
				? PERCENT_NEGATIVE[Math.max(0, Math.min(PERCENT_NEGATIVE.length - 1, nfi.getPercentNegativePattern()))]
				: PERCENT_POSITIVE[Math.max(0, Math.min(PERCENT_POSITIVE.length - 1, nfi.getPercentPositivePattern()))];
		applyPattern(sb, pattern, body.toString(), nfi.getPercentSymbol(), '%', nfi.getNegativeSign());
	}

	// ---- custom formats ----

	/** Start index of the section to use for a number of the given sign (0 positive, 1 negative, 2 zero). */
	private static int findSection(String format, int section) {
		// Sections are split by ; outside quotes and outside backslash escapes. A missing section
		// falls back to index 0, the first section, so with 0;(0) a zero value uses the first
		// section.
		if (section == 0) {
			return 0;
		}
		int src = 0;
		while (true) {
			if (src >= format.length()) {
				return 0;
			}
			char ch = format.charAt(src++);
			if (ch == '\'' || ch == '"') {
				while (src < format.length() && format.charAt(src) != ch) {
					src++;
				}
				if (src < format.length()) {
					src++;
				}
			} else if (ch == '\\') {
				if (src < format.length()) {
					src++;
				}
			} else if (ch == ';') {
				if (--section != 0) {
					continue;
				}
				// An empty section, as in 0;;zero or a trailing ;, also falls back to the first
				// section.
				if (src < format.length() && format.charAt(src) != ';') {
					return src;
				}
				return 0;
			}
		}
	}

	private static String formatCustom(String format, Num n, NumberFormatInfo nfi) {
		// The section follows the value before rounding: 2 for zero, 1 for a negative value, 0
		// otherwise.
		int section = findSection(format, n.digits.length() == 0 ? 2 : (n.negative ? 1 : 0));
		int digitCount;
		int decimalPos;
		int firstDigit;
		int lastDigit;
		boolean scientific;
		int thousandPos;
		int thousandCount;
		int thousandSeps;
		int adjust;
		int src;
		// The first pass measures the chosen section without writing anything. It runs a second
		// time only when rounding turns a nonzero value into zero and a separate zero section
		// exists.
		while (true) {
			digitCount = 0;
			decimalPos = -1;
			firstDigit = 0x7FFFFFFF;
			lastDigit = 0;
			scientific = false;
			thousandPos = -1;
			thousandCount = 0;
			thousandSeps = 0;
			adjust = 0;
			src = section;
			char ch;
			while (src < format.length() && (ch = format.charAt(src++)) != ';') {
				switch (ch) {
					case '#':
						digitCount++;
						break;
					case '0':
						// firstDigit is the placeholder index of the first 0, and lastDigit is the
						// count up to the last 0. Together they bound the positions that must
						// print even when there is no digit for them.
						if (firstDigit == 0x7FFFFFFF) {
							firstDigit = digitCount;
						}
						digitCount++;
						lastDigit = digitCount;
						break;
					case '.':
						if (decimalPos < 0) {
							decimalPos = digitCount;
						}
						break;
					case ',':
						// Commas count only after a digit and before the point. thousandPos
						// records where the latest run of commas stands and thousandCount how many
						// commas it holds; a run at a new position turns on grouping.
						if (digitCount > 0 && decimalPos < 0) {
							if (thousandPos >= 0) {
								if (thousandPos == digitCount) {
									thousandCount++;
									break;
								}
								thousandSeps = 1;
							}
							thousandPos = digitCount;
							thousandCount = 1;
						}
						break;
					// % multiplies by 100 and the per mille sign by 1000, as exponent shifts
					// applied after the scan.
					case '%':
						adjust += 2;
						break;
					case '\u2030':
						adjust += 3;
						break;
					case '\'':
					case '"':
						while (src < format.length() && format.charAt(src) != ch) {
							src++;
						}
						if (src < format.length()) {
							src++;
						}
						break;
					case '\\':
						if (src < format.length()) {
							src++;
						}
						break;
					case 'E':
					case 'e':
						// E is scientific only when followed by 0, or by + or - and then 0. The
						// exponent zeros are skipped so they are not counted as digit
						// placeholders.
						if (src < format.length() && (format.charAt(src) == '0'
								|| ((format.charAt(src) == '+' || format.charAt(src) == '-') && src + 1 < format.length() && format.charAt(src + 1) == '0'))) {
							while (++src < format.length() && format.charAt(src) == '0') {
							}
							scientific = true;
						}
						break;
					default:
						break;
				}
			}
			if (decimalPos < 0) {
				decimalPos = digitCount;
			}
			if (thousandPos >= 0) {
				// Commas right before the point, or at the end of an integer pattern, divide by
				// 1000 each; any other comma means digit grouping. E.g. the pattern 0, turns
				// 1234567 into 1234.567, which then rounds to 1235.
				if (thousandPos == decimalPos) {
					adjust -= thousandCount * 3;
				} else {
					thousandSeps = 1;
				}
			}
			if (n.digits.length() != 0) {
				n.scale += adjust;
				// In scientific mode rounding keeps digitCount significant digits; otherwise it
				// keeps every digit down to the last decimal placeholder. E.g. 1234.567 with
				// #,##0.00 has scale 4 and rounds at 4 + 2 = 6 digits, to 123457.
				int pos = scientific ? digitCount : n.scale + digitCount - decimalPos;
				round(n, pos);
				if (n.digits.length() == 0) {
					// A value that rounds to zero restarts the scan with the zero section, when
					// that section differs from the current one.
					int zeroSection = findSection(format, 2);
					if (zeroSection != section) {
						section = zeroSection;
						continue;
					}
				}
			} else {
				// A zero never shows a negative sign.
				n.negative = false;
			}
			break;
		}

		// From here firstDigit counts the integer positions that must print (decimalPos minus the
		// index of the first 0), and lastDigit is minus the count of required decimals. For
		// #,##0.00 these are 1 and -2.
		firstDigit = firstDigit < decimalPos ? decimalPos - firstDigit : 0;
		lastDigit = lastDigit > decimalPos ? decimalPos - lastDigit : 0;
		int digPos;
		int scaleAdjust;
		if (scientific) {
			digPos = decimalPos;
			scaleAdjust = 0;
		} else {
			// digPos counts down the place of the next placeholder relative to the point. A
			// positive scaleAdjust means more integer digits than placeholders; a negative one
			// means leading placeholders with no digit.
			digPos = n.scale > decimalPos ? n.scale : decimalPos;
			scaleAdjust = n.scale - decimalPos;
		}
		src = section;

		int[] thousandsSepPos = null;
		int thousandsSepCtr = -1;
		if (thousandSeps != 0) {
			int[] groupSizes = nfi.getNumberGroupSizes();
			if (groupSizes != null && groupSizes.length > 0) {
				java.util.ArrayList<Integer> positions = new java.util.ArrayList<Integer>();
				int groupSizeIndex = 0;
				int groupTotalSizeCount = groupSizes[0];
				int groupSizeLen = groupSizes.length;
				int groupSize = groupTotalSizeCount;
				// Separator positions count digits left of the point (3, 6, 9 and so on for sizes
				// {3}), only as far as the integer part reaches. They are used from the highest
				// down.
				int totalDigits = digPos + (scaleAdjust < 0 ? scaleAdjust : 0);
				int numDigits = firstDigit > totalDigits ? firstDigit : totalDigits;
				while (groupSize != 0 && numDigits > groupTotalSizeCount) {
					positions.add(groupTotalSizeCount);
					if (groupSizeIndex < groupSizeLen - 1) {
						groupSizeIndex++;
						groupSize = groupSizes[groupSizeIndex];
					}
					groupTotalSizeCount += groupSize;
				}
				thousandsSepPos = new int[positions.size()];
				for (int i = 0; i < thousandsSepPos.length; i++) {
					thousandsSepPos[i] = positions.get(i);
				}
				thousandsSepCtr = thousandsSepPos.length - 1;
			}
		}

		StringBuilder sb = new StringBuilder();
		// Only the first section gets the automatic sign; the other sections carry their own.
		if (n.negative && section == 0 && n.digits.length() != 0) {
			sb.append(nfi.getNegativeSign());
		}
		int dig = 0;
		boolean decimalWritten = false;
		char ch;
		while (src < format.length() && (ch = format.charAt(src++)) != ';') {
			if (scaleAdjust > 0) {
				// The surplus integer digits are all written at the first digit placeholder or
				// point, with their separators, before that placeholder itself is handled. E.g.
				// 12345 under 0 writes 1234 here and the 5 for the 0.
				if (ch == '#' || ch == '0' || ch == '.') {
					while (scaleAdjust > 0) {
						sb.append(dig < n.digits.length() ? n.digits.charAt(dig++) : '0');
						if (thousandSeps != 0 && digPos > 1 && thousandsSepCtr >= 0) {
							if (digPos == thousandsSepPos[thousandsSepCtr] + 1) {
								sb.append(nfi.getNumberGroupSeparator());
								thousandsSepCtr--;
							}
						}
						digPos--;
						scaleAdjust--;
					}
				}
			}
			switch (ch) {
				case '#':
				case '0': {
					char c;
					if (scaleAdjust < 0) {
						scaleAdjust++;
						// A leading placeholder with no digit prints 0 only inside the zone
						// counted by firstDigit, so 5 under 000 gives 005 and under ##0 gives 5.
						c = digPos <= firstDigit ? '0' : '\0';
					} else {
						// Once the digits run out, a decimal placeholder prints 0 only while
						// digPos is above lastDigit, so 1.5 under 0.00 gives 1.50 and under #.##
						// gives 1.5.
						c = dig < n.digits.length() ? n.digits.charAt(dig++) : (digPos > lastDigit ? '0' : '\0');
					}
					if (c != '\0') {
						sb.append(c);
						if (thousandSeps != 0 && digPos > 1 && thousandsSepCtr >= 0) {
							// A separator follows the digit that has exactly that many integer
							// digits to its right. With 1234, the first digit, at digPos 4, is
							// followed by the separator for position 3.
							if (digPos == thousandsSepPos[thousandsSepCtr] + 1) {
								sb.append(nfi.getNumberGroupSeparator());
								thousandsSepCtr--;
							}
						}
					}
					digPos--;
					break;
				}
				case '.':
					// The point is written once, when the countdown reaches it, and only if
					// decimals are required or digits remain for decimal placeholders. So 2 under
					// #.## has no trailing point.
					if (digPos != 0 || decimalWritten) {
						break;
					}
					if (lastDigit < 0 || (decimalPos < digitCount && dig < n.digits.length())) {
						sb.append(nfi.getNumberDecimalSeparator());
						decimalWritten = true;
					}
					break;
				case '\u2030':
					sb.append(nfi.getPerMilleSymbol());
					break;
				case '%':
					sb.append(nfi.getPercentSymbol());
					break;
				case ',':
					// Commas were already applied in the first pass, as grouping or scaling, and
					// print nothing themselves.
					break;
				case '\'':
				case '"':
					while (src < format.length() && format.charAt(src) != ch) {
						sb.append(format.charAt(src++));
					}
					if (src < format.length()) {
						src++;
					}
					break;
				case '\\':
					if (src < format.length()) {
						sb.append(format.charAt(src++));
					}
					break;
				case 'E':
				case 'e': {
					boolean positiveSign = false;
					int i = 0;
					// Only the first scientific E prints an exponent. The count of its zeros,
					// capped at 10, sets the minimum width; + asks for a plus sign, and - prints a
					// sign only for negative exponents. Any later E, or an E outside scientific
					// mode, is copied as a literal along with its sign and zeros.
					if (scientific) {
						if (src < format.length() && format.charAt(src) == '0') {
							i++;
						} else if (src < format.length() && format.charAt(src) == '+' && src + 1 < format.length() && format.charAt(src + 1) == '0') {
							positiveSign = true;
						} else if (src < format.length() && format.charAt(src) == '-' && src + 1 < format.length() && format.charAt(src + 1) == '0') {
							// only a negative exponent gets a sign
						} else {
							sb.append(ch);
							break;
						}
						while (++src < format.length() && format.charAt(src) == '0') {
							i++;
						}
						if (i > 10) {
							i = 10;
						}
						// The exponent is relative to where the point stands in the pattern: 12345
						// under 0.00E+00 has scale 5 and decimalPos 1, giving 1.23E+04.
						int exp = n.digits.length() == 0 ? 0 : n.scale - decimalPos;
						appendExponent(sb, exp, ch, i, positiveSign, nfi);
						scientific = false;
					} else {
						sb.append(ch);
						if (src < format.length() && (format.charAt(src) == '+' || format.charAt(src) == '-')) {
							sb.append(format.charAt(src++));
						}
						while (src < format.length() && format.charAt(src) == '0') {
							sb.append(format.charAt(src++));
						}
					}
					break;
				}
				default:
					sb.append(ch);
					break;
			}
		}
		return sb.toString();
	}

	/** The invariant culture, for callers that format without a culture. */
	static IFormatProvider invariant() {
		return KeyComparerProvider.getInvariantCulture();
	}
}
