package com.aspose.email.internal.bytes;

import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * The steps shared by the integer parsers: checking NumberStyles, skipping white space, finding
 * signs, currency symbols, separators and exponents, and making the errors. Positions and found
 * flags are passed in one-element arrays; an error to report goes to exc[0] unless tryParse is
 * set.
 */
public final class NumberParseHelper {
    private NumberParseHelper() {
    }

    /** The exception for text that is not a number. */
    public static FormatException formatError() {
        return new FormatException("Input string was not in a correct format.");
    }

    public static FormatException newFormatException() {
        return formatError();
    }

    public static FormatException createFormatException() {
        return formatError();
    }

    /**
     * Checks a NumberStyles value: AllowHexSpecifier admits only the white space flags besides
     * itself, and no value may exceed NumberStyles.Any (511).
     */
    public static boolean validateStyle(int style, boolean tryParse, RuntimeException[] exc) {
        if ((style & 0x200) != 0) {
            int rest = style ^ 0x200;
            rest &= ~0x3;
            if (rest != 0) {
                if (!tryParse) {
                    exc[0] = new ArgumentException("With AllowHexSpecifier only AllowLeadingWhite and AllowTrailingWhite are permitted.");
                }
                return false;
            }
        } else if ((style & 0xFFFFFFFFL) > 511) {
            if (!tryParse) {
                exc[0] = new ArgumentException("Not a valid number style");
            }
            return false;
        }
        return true;
    }

    public static boolean validateStyles(int style, boolean tryParse, RuntimeException[] exc) {
        return validateStyle(style, tryParse, exc);
    }

    /**
     * Moves pos over white space. With reportError, reaching the end of the text is an error.
     */
    public static boolean skipWhiteSpace(int[] pos, String s, boolean reportError, boolean tryParse, RuntimeException[] exc) {
        while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) {
            pos[0]++;
        }
        if (reportError && pos[0] >= s.length()) {
            if (!tryParse) {
                exc[0] = formatError();
            }
            return false;
        }
        return true;
    }

    public static boolean skipWhitespace(int[] pos, String s, boolean reportError, boolean tryParse, RuntimeException[] exc) {
        return skipWhiteSpace(pos, s, reportError, tryParse, exc);
    }

    /** Whether everything from position on is white space or NUL. */
    public static boolean checkTrailingWhiteSpace(boolean tryParse, String s, int position, RuntimeException[] exc) {
        for (int i = position; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != 0 && !Character.isWhitespace(c)) {
                if (!tryParse) {
                    exc[0] = formatError();
                }
                return false;
            }
        }
        return true;
    }

    public static boolean tryParseTrailing(boolean tryParse, String s, int position, RuntimeException[] exc) {
        return checkTrailingWhiteSpace(tryParse, s, position, exc);
    }

    /** A character that is not a digit is allowed only as trailing white space. */
    public static boolean handleInvalidChar(boolean tryParse, String s, int position, RuntimeException[] exc) {
        return checkTrailingWhiteSpace(tryParse, s, position, exc);
    }

    /** Finds the culture's negative or positive sign at pos. */
    public static void findSign(int[] pos, String s, NumberFormatInfo nfi, boolean[] foundSign, boolean[] negative) {
        String neg = nfi.getNegativeSign();
        String plus = nfi.getPositiveSign();
        if (pos[0] + neg.length() <= s.length() && s.startsWith(neg, pos[0])) {
            negative[0] = true;
            foundSign[0] = true;
            pos[0] += neg.length();
        } else if (pos[0] + plus.length() <= s.length() && s.startsWith(plus, pos[0])) {
            negative[0] = false;
            foundSign[0] = true;
            pos[0] += plus.length();
        }
    }

    public static void matchSign(int[] pos, String s, NumberFormatInfo nfi, boolean[] foundSign, boolean[] negative) {
        findSign(pos, s, nfi, foundSign, negative);
    }

    /** Finds the culture's currency symbol at pos. */
    public static void findCurrency(int[] pos, String s, NumberFormatInfo nfi, boolean[] foundCurrency) {
        String symbol = nfi.getCurrencySymbol();
        if (symbol.length() > 0 && pos[0] + symbol.length() <= s.length() && s.startsWith(symbol, pos[0])) {
            foundCurrency[0] = true;
            pos[0] += symbol.length();
        }
    }

    public static void matchCurrencySymbol(int[] pos, String s, NumberFormatInfo nfi, boolean[] foundCurrency) {
        findCurrency(pos, s, nfi, foundCurrency);
    }

    /** Moves pos past other when the text has it at pos. */
    public static boolean findSymbol(int[] pos, String s, String other) {
        if (other != null && other.length() > 0 && pos[0] + other.length() <= s.length() && s.startsWith(other, pos[0])) {
            pos[0] += other.length();
            return true;
        }
        return false;
    }

    public static boolean matchToken(int[] pos, String s, String other) {
        return findSymbol(pos, s, other);
    }

    /** A decimal digit, or with allowHex also a-f / A-F. */
    public static boolean isValidDigit(char c, boolean allowHex) {
        if (allowHex) {
            return Character.isDigit(c) || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f');
        }
        return Character.isDigit(c);
    }

    public static boolean isDigitChar(char c, boolean allowHex) {
        return isValidDigit(c, allowHex);
    }

    /**
     * Reads an exponent ("e", "E", an optional sign and digits) at pos. Returns false when there
     * is none; true when there is one, with exc[0] set when it is malformed or too large.
     */
    public static boolean findExponent(int[] pos, String s, int[] exponent, boolean tryParse, RuntimeException[] exc) {
        exponent[0] = 0;
        if (pos[0] >= s.length() || (s.charAt(pos[0]) != 'e' && s.charAt(pos[0]) != 'E')) {
            exc[0] = null;
            return false;
        }
        int i = pos[0] + 1;
        if (i == s.length()) {
            exc[0] = tryParse ? null : formatError();
            return true;
        }
        boolean negative = false;
        if (s.charAt(i) == '-') {
            negative = true;
            if (++i == s.length()) {
                exc[0] = tryParse ? null : formatError();
                return true;
            }
        }
        if (s.charAt(i) == '+' && ++i == s.length()) {
            exc[0] = tryParse ? null : formatError();
            return true;
        }
        long exp = 0;
        for (; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                exc[0] = tryParse ? null : formatError();
                return true;
            }
            exp = exp * 10 - (s.charAt(i) - '0');
            if (exp < Integer.MIN_VALUE || exp > Integer.MAX_VALUE) {
                exc[0] = tryParse ? null : new OverflowException("Value too large or too small.");
                return true;
            }
        }
        if (!negative) {
            exp = -exp;
        }
        exc[0] = null;
        exponent[0] = (int) exp;
        pos[0] = i;
        return true;
    }

    public static boolean parseExponent(int[] pos, String s, int[] exponent, boolean tryParse, RuntimeException[] exc) {
        return findExponent(pos, s, exponent, tryParse, exc);
    }

    /** Parses a 32-bit integer under the NumberStyles flags. */
    static int parseInt32(String s, int style, IFormatProvider provider) {
        return IntFormatter.parseInt(s, style, provider);
    }
}
