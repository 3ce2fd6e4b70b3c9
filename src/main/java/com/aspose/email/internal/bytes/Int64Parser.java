/*
 * Parses text into a signed 64-bit long, by one of two routes. tryParseDecimal reads a plain form
 * (leading whitespace, one sign, decimal digits) using the current culture's sign strings.
 * tryParseWithStyle lets style bit flags allow whitespace, parentheses, signs, currency symbols,
 * group and decimal separators, hex digits and an exponent, using the provider's format data when
 * one is given. Both routes return their value and error through one-element arrays, and store an
 * exception only when tryParse is false. The public parseLong overloads call them that way and
 * throw the stored exception on failure.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

public final class Int64Parser {

    /**
     * Returns true with the value in result[0]; on failure it returns false, and only when
     * tryParse is false does exc[0] hold the exception to throw.
     */
    static boolean tryParseDecimal(String s, boolean tryParse, long[] result, RuntimeException[] exc) {
        long val = 0;
        int pos = 0, len = 0;
        boolean digitsPresent = false;
        boolean decm = true;
        char c;

        result[0] = 0;
        exc[0] = null;
        // The sign strings come from the current culture's number format, so "-" is a minus sign
        // only when that format says so.
        NumberFormatInfo lnfi = KeyComparerProvider.getCurrent().getNumberFormat();
        if (s == null) {
            if (!tryParse) {
                exc[0] = new ArgumentNullException("s");
            }
            return false;
        }
        len = s.length();
        pos = 0;
        // Leading whitespace is skipped; a string that is empty or all whitespace reaches pos ==
        // len and is a format error.
        while (pos < len) {
            c = s.charAt(pos);
            if (!CharacterUtils.isWhiteSpace(c)) {
                break;
            }
            pos += 1;
        }
        if (pos == len) {
            if (!tryParse) {
                exc[0] = NumberParseHelper.formatError();
            }
            return false;
        }

        // The positive sign is tried first, and at most one sign is taken; "--5" stops at the
        // second '-' as a non-digit.
        if ((StringFormatter.compareSubstring(s, pos, lnfi.getPositiveSign(), 0, lnfi.getPositiveSign().length())) == 0) {
            pos += lnfi.getPositiveSign().length();
        } else if ((StringFormatter.compareSubstring(s, pos, lnfi.getNegativeSign(), 0, lnfi.getNegativeSign().length())) == 0) {
            decm = false;
            pos += lnfi.getNegativeSign().length();
        }
        byte num;
        while (pos < len) {
            c = s.charAt(pos);
            if (c >= '0' && c <= '9') {
                num = (byte) (c - '0');
                // Past 922337203685477580 any further digit would exceed the range, so this
                // catches a twentieth digit after a value such as 9223372036854775799.
                if (val > 922337203685477580L) {
                    if (!tryParse) {
                        exc[0] = new OverflowException("Value is too large");
                    }
                    return false;
                } else if (val == 922337203685477580L) {
                    // last possible digit: only up to 7 (positive) or 8 (negative) fits
                    if ((num & 255) > 7 && (decm == true || (num & 255) > 8)) {
                        if (!tryParse) {
                            exc[0] = new OverflowException("Value is too large");
                        }
                        return false;
                    }
                    if (!decm) {
                        // The final digit is applied with the sign already in place, so that both
                        // ends fit. For example 922337203685477580 * 10 + 7 gives Long.MAX_VALUE,
                        // and -(922337203685477580 * 10) - 8 gives Long.MIN_VALUE.
                        val = (val * -1 * 10) - (num & 255);
                    } else {
                        val = (val * 10) + (num & 255);
                    }
                    // Only what the helper accepts may follow the nineteenth digit; anything else
                    // here, such as one more digit, is reported as an overflow.
                    if (!NumberParseHelper.checkTrailingWhiteSpace(tryParse, s, pos + 1, exc)) {
                        if (!tryParse) {
                            exc[0] = new OverflowException("Value is too large");
                        }
                        return false;
                    }
                    result[0] = val;
                    return true;
                } else {
                    val = (val * 10) + (num & 255);
                    digitsPresent = true;
                }
            } else {
                // A non-digit is allowed only if the helper accepts the rest of the string from
                // this position; otherwise parsing fails.
                if (!NumberParseHelper.checkTrailingWhiteSpace(tryParse, s, pos, exc)) {
                    return false;
                }
            }
            pos += 1;
        }
        // A sign with no digits, such as "-" alone, is a format error.
        if (!digitsPresent) {
            if (!tryParse) {
                exc[0] = NumberParseHelper.formatError();
            }
            return false;
        }

        // On this path val is at most 9223372036854775799, so its negation still fits in a long.
        if (!decm) {
            result[0] = val * -1;
        } else {
            result[0] = val;
        }
        return true;
    }

    /**
     * Uses no provider, so the style-driven route falls back to the current culture's number
     * format.
     */
    public static long parseLong(String s, final int style) {
        return parseLong(s, style, null);
    }

    static boolean tryParseWithStyle(String s, int style, IFormatProvider provider,
                                     boolean tryParse, long[] result, RuntimeException[] exc) {
        // Each bit of style switches on one allowance, and the flags are read once here. 0x200
        // selects hex digits and 0x100 a currency symbol. 0x40 selects group separators, 0x20 a
        // decimal point and 0x10 parentheses. Bits 8 and 4 select trailing and leading signs, bits
        // 2 and 1 trailing and leading whitespace, and 0x80 an exponent.
        boolean customCurrency = (style & 0x100) != 0;
        boolean customHex = (style & 0x200) != 0;
        boolean customThousands = (style & 0x40) != 0;
        boolean customDecimal = (style & 0x20) != 0;
        boolean customParenthesis = (style & 0x10) != 0;
        boolean customTrailingSign = (style & 8) != 0;
        boolean customLeadingSign = (style & 4) != 0;
        boolean customTrailingWhite = (style & 2) != 0;
        boolean customLeadingWhite = (style & 1) != 0;
        boolean customExponent = (style & 0x80) != 0;

        result[0] = 0;
        exc[0] = null;
        if (s == null) {
            if (!tryParse) {
                exc[0] = new ArgumentNullException("s");
            }
            return false;
        }
        if (s.length() == 0) {
            if (!tryParse) {
                exc[0] = NumberParseHelper.formatError();
            }
            return false;
        }
        boolean negative = false;
        boolean foundSign = false;
        boolean foundCurrency = false;
        int[] pos = {0};
        long val = 0;
        boolean digitsPresent = false;
        boolean decimalPresent = false;
        double powten = 0;
        NumberFormatInfo lnfi = null;

        // A provider's number format is preferred, and the current culture's is used when there is
        // no provider or it yields none.
        if (provider != null) {
            lnfi = NumberFormatInfo.getInstance(provider);
        }
        if (lnfi == null) {
            lnfi = KeyComparerProvider.getCurrent().getNumberFormat();
        }

        if (!NumberParseHelper.validateStyle(style, tryParse, exc)) {
            return false;
        }
        if (customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
            return false;
        }
        boolean openParen = false;
        // An opening parenthesis counts as the sign and makes the value negative, so a sign right
        // after it is rejected. For example "(-5)" is a format error, while "(5)" parses to -5
        // once the ')' is matched.
        if (customParenthesis && s.charAt(pos[0]) == '(') {
            openParen = true;
            foundSign = true;
            negative = true;
            pos[0] += 1;
            if (customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                return false;
            }

            if ((StringFormatter.equals2(StringFormatter.substring(s, pos[0], lnfi.getNegativeSign().length()), lnfi.getNegativeSign()))) {
                if (!tryParse) {
                    exc[0] = NumberParseHelper.formatError();
                }
                return false;
            }
            if ((StringFormatter.equals2(StringFormatter.substring(s, pos[0], lnfi.getPositiveSign().length()), lnfi.getPositiveSign()))) {
                if (!tryParse) {
                    exc[0] = NumberParseHelper.formatError();
                }
                return false;
            }
        }

        // A leading sign may come before a currency symbol, and the block below accepts the symbol
        // first, so both "-$5" and "$-5" are read when the flags allow them (with '$' standing for
        // the format's currency symbol).
        if (customLeadingSign && !foundSign) {
            boolean[] foundSignRef = {foundSign};
            boolean[] negativeRef = {negative};
            NumberParseHelper.findSign(pos, s, lnfi, foundSignRef, negativeRef);
            foundSign = foundSignRef[0];
            negative = negativeRef[0];
            if (foundSign) {
                if (customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                    return false;
                }
                if (customCurrency) {
                    boolean[] foundCurrencyRef = {false};
                    NumberParseHelper.findCurrency(pos, s, lnfi, foundCurrencyRef);
                    foundCurrency = foundCurrencyRef[0];
                    if (foundCurrency && customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                        return false;
                    }
                }
            }
        }

        if (customCurrency && !foundCurrency) {
            boolean[] foundCurrencyRef = {foundCurrency};
            NumberParseHelper.findCurrency(pos, s, lnfi, foundCurrencyRef);
            foundCurrency = foundCurrencyRef[0];
            if (foundCurrency) {
                if (customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                    return false;
                }
                if (foundCurrency && !foundSign && customLeadingSign) {
                    boolean[] foundSignRef = {foundSign};
                    boolean[] negativeRef = {negative};
                    NumberParseHelper.findSign(pos, s, lnfi, foundSignRef, negativeRef);
                    foundSign = foundSignRef[0];
                    negative = negativeRef[0];
                    if (foundSign && customLeadingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                        return false;
                    }
                }
            }
        }

        // decimal digits are accumulated as a negative value and negated at the end unless negative
        while (pos[0] < s.length()) {
            // Inside the digits, allowed group separators are skipped. One decimal separator is
            // accepted, and with currency allowed the currency symbol is skipped too. Any other
            // character ends the digit run.
            if (!NumberParseHelper.isValidDigit(s.charAt(pos[0]), customHex)) {
                if (!(customThousands && (NumberParseHelper.findSymbol(pos, s, lnfi.getNumberGroupSeparator())
                        || NumberParseHelper.findSymbol(pos, s, lnfi.getCurrencyGroupSeparator())))) {
                    if (!decimalPresent && customDecimal && (NumberParseHelper.findSymbol(pos, s, lnfi.getNumberDecimalSeparator())
                            || NumberParseHelper.findSymbol(pos, s, lnfi.getCurrencyDecimalSeparator()))) {
                        decimalPresent = true;
                    } else {
                        if (!customCurrency) {
                            break;
                        }
                        if (!NumberParseHelper.findSymbol(pos, s, lnfi.getCurrencySymbol())) {
                            break;
                        }
                    }
                }
            } else if (customHex) {
                // Hex digits build val * 16 + digit in BigInteger and keep the low 64 bits. For
                // example, after 17 digits "10000000000000000" wraps to zero from a non-zero value
                // and fails as overflow. Hex results are never negated below.
                digitsPresent = true;
                char digit = s.charAt(pos[0]++);
                int hexnum;

                if (CharacterUtils.isDigit(digit)) {
                    hexnum = digit - '0';
                } else if (CharacterUtils.isLowerCase(digit)) {
                    hexnum = digit - 'a' + 0xa;
                } else {
                    hexnum = digit - 'A' + 0xa;
                }
                BigInteger value = BigInteger.valueOf(val);
                BigInteger mul = value.multiply(BigInteger.valueOf(16)).add(BigInteger.valueOf(hexnum));
                val = mul.longValue();
                if (val == 0 && !value.equals(BigInteger.ZERO)) {
                    if (!tryParse) {
                        exc[0] = new OverflowException("Value too large or too small.");
                    }
                    return false;
                }
            } else if (decimalPresent) {
                // After the decimal separator only zeros are allowed: "12.00" gives 12, while
                // "12.5" fails as an overflow.
                digitsPresent = true;
                if (s.charAt(pos[0]++) != '0') {
                    if (!tryParse) {
                        exc[0] = new OverflowException(StringFormatter.concat(new String[]{"Value too large or too ", "small."}));
                    }
                    return false;
                }
            } else {
                digitsPresent = true;
                BigInteger tmp;
                // Decimal digits are subtracted so that "9223372036854775808" with a leading minus
                // reaches Long.MIN_VALUE without leaving the range. Without the minus, the same
                // digits fail when negated below.
                tmp = (BigInteger.valueOf(val).multiply(BigInteger.TEN)).subtract(BigInteger.valueOf(s.charAt(pos[0]++) - '0'));
                if (tmp.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0 || tmp.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0) {
                    if (!tryParse) {
                        exc[0] = new OverflowException("Value too large or too small.");
                    }
                    return false;
                }
                val = tmp.longValue();
            }
        }

        // Separators or symbols with no digits, such as "$", are a format error.
        if (!digitsPresent) {
            if (!tryParse) {
                exc[0] = NumberParseHelper.formatError();
            }
            return false;
        }
        int exponent = 0;
        if (customExponent) {
            int[] exponentRef = {0};
            boolean parseSucc = NumberParseHelper.findExponent(pos, s, exponentRef, tryParse, exc) && exc[0] != null;
            exponent = exponentRef[0];
            if (parseSucc) {
                return false;
            }
        }

        // A sign after the digits, as in "5-", is taken only when no sign was found before them.
        if (customTrailingSign && !foundSign) {
            boolean[] foundSignRef = {foundSign};
            boolean[] negativeRef = {negative};
            NumberParseHelper.findSign(pos, s, lnfi, foundSignRef, negativeRef);
            foundSign = foundSignRef[0];
            negative = negativeRef[0];
            if (foundSign && pos[0] < s.length()) {
                if (customTrailingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                    return false;
                }
            }
        }
        // A currency symbol may also follow the digits, with optional whitespace before and after
        // it, when none was found in front.
        if (customCurrency && !foundCurrency) {
            if (customTrailingWhite && pos[0] < s.length() && !NumberParseHelper.skipWhiteSpace(pos, s, false, tryParse, exc)) {
                return false;
            }
            boolean[] foundCurrencyRef = {foundCurrency};
            NumberParseHelper.findCurrency(pos, s, lnfi, foundCurrencyRef);
            if (foundCurrencyRef[0] && pos[0] < s.length()) {
                if (customTrailingWhite && !NumberParseHelper.skipWhiteSpace(pos, s, true, tryParse, exc)) {
                    return false;
                }
                if (!foundSign && customTrailingSign) {
                    boolean[] foundSignRef = {foundSign};
                    boolean[] negativeRef = {negative};
                    NumberParseHelper.findSign(pos, s, lnfi, foundSignRef, negativeRef);
                    negative = negativeRef[0];
                }
            }
        }
        if (customTrailingWhite && pos[0] < s.length() && !NumberParseHelper.skipWhiteSpace(pos, s, false, tryParse, exc)) {
            return false;
        }
        // An opening parenthesis must be matched by ')' after any trailing sign, currency and
        // whitespace; a missing one is a format error.
        if (openParen) {
            if (pos[0] >= s.length() || s.charAt(pos[0]++) != ')') {
                if (!tryParse) {
                    exc[0] = NumberParseHelper.formatError();
                }
                return false;
            }
            if (customTrailingWhite && pos[0] < s.length() && !NumberParseHelper.skipWhiteSpace(pos, s, false, tryParse, exc)) {
                return false;
            }
        }
        // Any leftover character other than '\0' is a format error, so a NUL character ends the
        // text.
        if (pos[0] < s.length() && (s.charAt(pos[0]) != '\0')) {
            if (!tryParse) {
                exc[0] = NumberParseHelper.formatError();
            }
            return false;
        }

        // A positive decimal value was accumulated negatively, so it is negated here. A magnitude
        // of 9223372036854775808 fails, because its negation exceeds Long.MAX_VALUE.
        if (!negative && !customHex) {
            BigInteger value = BigInteger.valueOf(val);
            BigInteger negval = value.negate();

            if (negval.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 || negval.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0) {
                if (!tryParse) {
                    exc[0] = new OverflowException();
                }
                return false;
            }
            val = negval.longValue();
        }

        // A positive exponent scales the value in double arithmetic and truncates it back to long;
        // for example a value of 5 with exponent 2 gives 500.0 and then 500.
        if (exponent > 0) {
            powten = Math.pow(10.0, exponent);
            double product = powten * val;
            if (product < -2147483648.0 || product > 2147483647.0) {
                if (!tryParse) {
                    exc[0] = new OverflowException("Value too large or too small.");
                }
                return false;
            } else {
                val = (long) product;
            }
        }
        result[0] = val;
        return true;
    }

    /**
     * Plain decimal form only. Any failure throws the exception that tryParseDecimal stored,
     * because it is called with tryParse false.
     */
    public static long parseLong(String s) {
        long result = 0;
        RuntimeException exc = null;
        long[] resultPtr = new long[]{result};
        RuntimeException[] excPtr = new RuntimeException[]{exc};
        boolean retval = tryParseDecimal(s, false, resultPtr, excPtr);
        result = resultPtr[0];
        exc = excPtr[0];
        if (!retval) {
            throw exc;
        } else {
            return result;
        }
    }

    /**
     * Style-driven form. Failures throw the stored exception, an ArgumentNullException for null
     * input, or a format or overflow exception.
     */
    public static long parseLong(String s, int style, IFormatProvider provider) {
        long result = 0;
        RuntimeException exc = null;
        long[] resultPtr = new long[]{result};
        RuntimeException[] excPtr = new RuntimeException[]{exc};
        boolean retval = tryParseWithStyle(s, style, provider, false, resultPtr, excPtr);
        result = resultPtr[0];
        exc = excPtr[0];
        if (!retval) {
            throw exc;
        } else {
            return result;
        }
    }
}
