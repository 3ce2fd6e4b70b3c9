/*
 * Converts text to a double in stages. The public overloads fill in the default style, look up the
 * provider's NumberFormatInfo and call tryParse. tryParse returns a status code, which parseDouble
 * turns into an exception and tryParseDouble into false. tryParse trims white space, matches the
 * NaN and infinity symbols as whole strings, then reads a leading part, digits, an optional
 * exponent and a trailing part. From these it rebuilds a plain Java literal for
 * Double.parseDouble, so "1,234.5" becomes "1234.5".
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Parses text into a double the way .NET's Double.Parse does, honouring the NumberStyles flags
 * (white space, signs, parentheses, decimal point, thousands separators, exponent, currency
 * symbol) and the separators and symbols of the provider's NumberFormatInfo.
 */
public final class DoubleParser {
    /**
     * Each flag enables one optional part of the text, and tryParse tests them with bitwise AND.
     */
    private static final int ALLOW_LEADING_WHITE = 1;
    private static final int ALLOW_TRAILING_WHITE = 2;
    private static final int ALLOW_LEADING_SIGN = 4;
    private static final int ALLOW_TRAILING_SIGN = 8;
    private static final int ALLOW_PARENTHESES = 16;
    private static final int ALLOW_DECIMAL_POINT = 32;
    private static final int ALLOW_THOUSANDS = 64;
    private static final int ALLOW_EXPONENT = 128;
    private static final int ALLOW_CURRENCY_SYMBOL = 256;
    private static final int ALLOW_HEX_SPECIFIER = 512;

    /** NumberStyles.Float | NumberStyles.AllowThousands, the default for doubles. */
    private static final int DEFAULT_STYLE = 231;

    private DoubleParser() {
    }

    public static double parseDouble(String s) {
        // 231 is 1+2+4+32+64+128: white space at both ends, a leading sign, a decimal point,
        // thousands separators and an exponent. Trailing signs, parentheses and currency symbols
        // are not allowed.
        return parseDouble(s, DEFAULT_STYLE, null);
    }

    public static double parseDouble(String s, IFormatProvider provider) {
        return parseDouble(s, DEFAULT_STYLE, provider);
    }

    public static double parseDouble(String s, int style, IFormatProvider provider) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        // The value travels out through this one-element array, because the return value carries
        // the status.
        double[] result = new double[1];
        int status = tryParse(s, style, NumberFormatInfo.getInstance(provider), result);
        if (status == 1) {
            throw new FormatException("Input string was not in a correct format.");
        }
        if (status == 2) {
            throw new OverflowException("Value was either too large or too small for a Double.");
        }
        return result[0];
    }

    /**
     * Tries to parse; returns true and stores the value in result[0] on success.
     */
    public static boolean tryParseDouble(String s, int style, IFormatProvider provider, double[] result) {
        // A null string gives false instead of an exception, and result[0] is set to 0.
        if (s == null) {
            result[0] = 0;
            return false;
        }
        boolean ok = tryParse(s, style, NumberFormatInfo.getInstance(provider), result) == 0;
        // A format error and an overflow both leave 0 in result[0], so a failed parse never
        // exposes a partial value.
        if (!ok) {
            result[0] = 0;
        }
        return ok;
    }

    private static boolean isWhite(char c) {
        // Covers space and the ASCII controls tab through carriage return.
        return c == ' ' || (c >= '\t' && c <= '\r');
    }

    private static boolean matchAt(String s, int pos, String token) {
        // A null or empty token never matches, so a format with an empty sign or symbol cannot
        // match it without advancing.
        return token != null && token.length() > 0 && s.regionMatches(pos, token, 0, token.length());
    }

    // 0 ok, 1 format error, 2 overflow
    private static int tryParse(String s, int style, NumberFormatInfo nfi, double[] result) {
        // Any style that includes the hex specifier is a format error.
        if ((style & ALLOW_HEX_SPECIFIER) != 0) {
            return 1;
        }
        int len = s.length();
        int start = 0;
        int end = len;
        if ((style & ALLOW_LEADING_WHITE) != 0) {
            while (start < end && isWhite(s.charAt(start))) {
                start++;
            }
        }
        if ((style & ALLOW_TRAILING_WHITE) != 0) {
            while (end > start && isWhite(s.charAt(end - 1))) {
                end--;
            }
        }
        // The special symbols must equal the whole trimmed text. If the NaN symbol is "NaN", then
        // "-NaN" goes on to the digit parse and fails there for lack of digits.
        String t = s.substring(start, end);
        if (t.equals(nfi.getNaNSymbol())) {
            result[0] = Double.NaN;
            return 0;
        }
        if (t.equals(nfi.getPositiveInfinitySymbol())) {
            result[0] = Double.POSITIVE_INFINITY;
            return 0;
        }
        if (t.equals(nfi.getNegativeInfinitySymbol())) {
            result[0] = Double.NEGATIVE_INFINITY;
            return 0;
        }
        String negativeSign = nfi.getNegativeSign();
        String positiveSign = nfi.getPositiveSign();
        String decimalSeparator = nfi.getNumberDecimalSeparator();
        String groupSeparator = nfi.getNumberGroupSeparator();
        String currencySymbol = nfi.getCurrencySymbol();
        // With currency allowed, the currency separators replace the number separators for the
        // entire parse.
        if ((style & ALLOW_CURRENCY_SYMBOL) != 0) {
            decimalSeparator = nfi.getCurrencyDecimalSeparator();
            groupSeparator = nfi.getCurrencyGroupSeparator();
        }

        int pos = 0;
        int n = t.length();
        boolean negative = false;
        boolean signSeen = false;
        boolean parens = false;
        boolean currencySeen = false;

        // leading part: sign, '(', currency symbol, white space after them
        while (pos < n) {
            // A sign or '(' is accepted once, and '(' also marks the value negative. White space
            // is skipped only after one of them, so "- 5" gives -5 while " 5" here would stop the
            // loop.
            if (!signSeen && (style & ALLOW_LEADING_SIGN) != 0 && matchAt(t, pos, negativeSign)) {
                negative = true;
                signSeen = true;
                pos += negativeSign.length();
            } else if (!signSeen && (style & ALLOW_LEADING_SIGN) != 0 && matchAt(t, pos, positiveSign)) {
                signSeen = true;
                pos += positiveSign.length();
            } else if (!signSeen && !parens && (style & ALLOW_PARENTHESES) != 0 && t.charAt(pos) == '(') {
                parens = true;
                negative = true;
                signSeen = true;
                pos++;
            } else if (!currencySeen && (style & ALLOW_CURRENCY_SYMBOL) != 0 && matchAt(t, pos, currencySymbol)) {
                currencySeen = true;
                pos += currencySymbol.length();
            } else if ((signSeen || currencySeen) && (style & ALLOW_LEADING_WHITE) != 0 && isWhite(t.charAt(pos))) {
                pos++;
            } else {
                break;
            }
        }

        // The digits and a '.' are collected whatever separator the format uses, which yields
        // Java's literal syntax.
        StringBuilder num = new StringBuilder();
        boolean digits = false;
        boolean decimalSeen = false;
        while (pos < n) {
            char c = t.charAt(pos);
            if (c >= '0' && c <= '9') {
                num.append(c);
                digits = true;
                pos++;
            } else if (!decimalSeen && (style & ALLOW_DECIMAL_POINT) != 0 && matchAt(t, pos, decimalSeparator)) {
                decimalSeen = true;
                num.append('.');
                pos += decimalSeparator.length();
            } else if (!decimalSeen && digits && (style & ALLOW_THOUSANDS) != 0 && matchAt(t, pos, groupSeparator)) {
                pos += groupSeparator.length();
            } else {
                break;
            }
        }
        if (!digits) {
            return 1;
        }
        // If 'e' is not followed by exponent digits, pos is reset to the 'e'. The trailing loop
        // then rejects it, so "5e" fails.
        if (pos < n && (style & ALLOW_EXPONENT) != 0 && (t.charAt(pos) == 'e' || t.charAt(pos) == 'E')) {
            int save = pos;
            pos++;
            StringBuilder exp = new StringBuilder("E");
            if (matchAt(t, pos, negativeSign)) {
                exp.append('-');
                pos += negativeSign.length();
            } else if (matchAt(t, pos, positiveSign)) {
                pos += positiveSign.length();
            }
            int expDigits = 0;
            while (pos < n && t.charAt(pos) >= '0' && t.charAt(pos) <= '9') {
                exp.append(t.charAt(pos++));
                expDigits++;
            }
            if (expDigits == 0) {
                pos = save;
            } else {
                num.append(exp);
            }
        }

        // trailing part: sign, ')', currency symbol, white space
        while (pos < n) {
            if (!signSeen && (style & ALLOW_TRAILING_SIGN) != 0 && matchAt(t, pos, negativeSign)) {
                negative = true;
                signSeen = true;
                pos += negativeSign.length();
            } else if (!signSeen && (style & ALLOW_TRAILING_SIGN) != 0 && matchAt(t, pos, positiveSign)) {
                signSeen = true;
                pos += positiveSign.length();
            } else if (parens && t.charAt(pos) == ')') {
                parens = false;
                pos++;
            } else if (!currencySeen && (style & ALLOW_CURRENCY_SYMBOL) != 0 && matchAt(t, pos, currencySymbol)) {
                currencySeen = true;
                pos += currencySymbol.length();
            } else if ((style & ALLOW_TRAILING_WHITE) != 0 && isWhite(t.charAt(pos))) {
                pos++;
            } else {
                return 1;
            }
        }
        // An unclosed '(' fails, as in "(5".
        if (parens) {
            return 1;
        }
        double value;
        try {
            // A too-large exponent gives infinity and is reported as an overflow, so "1e999" is
            // status 2. A too-small one gives 0, so "1e-999" parses to 0.
            value = Double.parseDouble(num.toString());
        } catch (NumberFormatException e) {
            return 1;
        }
        if (Double.isInfinite(value)) {
            return 2;
        }
        // The sign is applied last, so "-0" gives -0.0.
        result[0] = negative ? -value : value;
        return 0;
    }
}
