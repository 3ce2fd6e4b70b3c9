/*
 * Parses text into an unsigned 64-bit value whose bits are returned in a long, and formats such
 * values. tryParseUInt64 follows the same step order as the styled 32-bit parser, but it builds a
 * UInt64 and checks each digit step against 18446744073709551615. parseUInt64 runs it in throwing
 * mode and rethrows the stored exception. tryParse runs it quietly with style 7, and format passes
 * the bits to NumberFormatter wrapped in a UInt64.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.bytes.NumberParseHelper;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class UInt64Parser {

    /**
     * Style-driven parse of an unsigned 64-bit value into 0..18446744073709551615, with the same
     * flag bits and step order as UInt32Parser's styled overload. Returns false on failure with
     * result[0] = 0; unless returnDefaultValue is set, exception[0] holds the error for the caller
     * to throw.
     */
    static boolean tryParseUInt64(String s, int flag, IFormatProvider formatProviderInstance,
            boolean returnDefaultValue, long[] result, RuntimeException[] exception) {
        // Outputs are reset first; result[0] is written only on the success path at the end.
        result[0] = 0;
        exception[0] = null;
        NumberFormatInfo numfmt;
        if (s == null) {
            if (!returnDefaultValue)
                exception[0] = new ArgumentNullException("s");
            return false;
        }
        // An empty string is rejected here as a FormatException, before any character is indexed.
        if (s.length() == 0) {
            if (!returnDefaultValue)
                exception[0] = new FormatException();
            return false;
        }
        // When there is no provider, or the provider yields no NumberFormatInfo, the current
        // format from KeyComparerProvider is used.
        numfmt = null;
        if (formatProviderInstance != null)
            numfmt = NumberFormatInfo.getInstance(formatProviderInstance);
        if (numfmt == null)
            numfmt = KeyComparerProvider.getCurrent().getNumberFormat();
        if (!NumberParseHelper.validateStyles(flag, returnDefaultValue, exception))
            return false;
        boolean parsingCurrency = (flag & 0x100) != 0;
        boolean parsingHex = (flag & 0x200) != 0;
        boolean parsingThousand = (flag & 0x40) != 0;
        boolean parsingDecimal = (flag & 0x20) != 0;
        boolean parsingParens = (flag & 0x10) != 0;
        boolean parsingTrailingSign = (flag & 8) != 0;
        boolean parsingLeadingSign = (flag & 4) != 0;
        boolean parsingTrailingWhite = (flag & 2) != 0;
        boolean parsingLeadingWhite = (flag & 1) != 0;
        boolean parsingExponent = (flag & 0x80) != 0;
        boolean gotDigit = false;
        boolean decimalPointFound = false;
        UInt64 value = new UInt64(0);
        int exponent = 0;
        int indexRef[] = new int[1];
        indexRef[0] = 0;
        // indexRef carries the read position through the NumberParseHelper calls and is copied
        // back into i after each call. Leading whitespace is skipped only when bit 1 is set.
        if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
            return false;
        int i = indexRef[0];
        boolean bHasParen = false;
        boolean negOne = false;
        boolean currSignFound = false;
        boolean digitSignFound = false;
        // A value in parentheses is treated as negative
        if (parsingParens && s.charAt(i) == '(') {
            // The parenthesis acts as the sign: later sign matching is skipped, and a closing ')'
            // is required.
            bHasParen = true;
            digitSignFound = true;
            negOne = true;
            i += 1;
            indexRef[0] = i;
            if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                return false;
            i = indexRef[0];
            // A sign right after '(' is rejected, so "(+5)" and "(-5)" are format errors.
            if (StringFormatter.equals2(StringFormatter.substring(s, i, numfmt.getPositiveSign().length()),
                    numfmt.getPositiveSign())) {
                if (!returnDefaultValue)
                    exception[0] = NumberParseHelper.newFormatException();
                return false;
            }
            if (StringFormatter.equals2(StringFormatter.substring(s, i, numfmt.getNegativeSign().length()),
                    numfmt.getNegativeSign())) {
                if (!returnDefaultValue)
                    exception[0] = NumberParseHelper.newFormatException();
                return false;
            }
        }
        // Sign first, then optional whitespace and a currency symbol.
        if (parsingLeadingSign && !digitSignFound) {
            indexRef[0] = i;
            boolean[] digitSignFoundRef = new boolean[1];
            digitSignFoundRef[0] = digitSignFound;
            boolean[] negOneRef = new boolean[1];
            negOneRef[0] = negOne;
            NumberParseHelper.matchSign(indexRef, s, numfmt, digitSignFoundRef, negOneRef);
            i = indexRef[0];
            digitSignFound = digitSignFoundRef[0];
            negOne = negOneRef[0];
            if (digitSignFound) {
                indexRef[0] = i;
                if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                    return false;
                i = indexRef[0];
                if (parsingCurrency) {
                    indexRef[0] = i;
                    boolean[] currSignFoundRef = new boolean[1];
                    currSignFoundRef[0] = false;
                    NumberParseHelper.matchCurrencySymbol(indexRef, s, numfmt, currSignFoundRef);
                    currSignFound = currSignFoundRef[0];
                    i = indexRef[0];
                    if (currSignFound && parsingLeadingWhite
                            && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                        return false;
                    i = indexRef[0];
                }
            }
        }
        // This handles the symbol-then-sign order; currSignFound stops a second match of the
        // symbol.
        if (parsingCurrency && !currSignFound) {
            indexRef[0] = i;
            boolean[] currSignFoundRef = new boolean[1];
            currSignFoundRef[0] = currSignFound;
            NumberParseHelper.matchCurrencySymbol(indexRef, s, numfmt, currSignFoundRef);
            i = indexRef[0];
            currSignFound = currSignFoundRef[0];
            if (currSignFound) {
                indexRef[0] = i;
                if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                    return false;
                i = indexRef[0];
                if (currSignFound && !digitSignFound && parsingLeadingSign) {
                    indexRef[0] = i;
                    boolean[] digitSignFoundRef = new boolean[1];
                    digitSignFoundRef[0] = digitSignFound;
                    boolean[] negOneRef = new boolean[1];
                    negOneRef[0] = negOne;
                    NumberParseHelper.matchSign(indexRef, s, numfmt, digitSignFoundRef, negOneRef);
                    i = indexRef[0];
                    digitSignFound = digitSignFoundRef[0];
                    negOne = negOneRef[0];
                    if (digitSignFound && parsingLeadingWhite
                            && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                        return false;
                    i = indexRef[0];
                }
            }
        }
        // Reads digits, group separators and at most one decimal separator, stopping at the first
        // other character and leaving i there.
        do {
            if (NumberParseHelper.isDigitChar(s.charAt(i), parsingHex)) {
                gotDigit = true;
                if (!parsingHex) {
                    if (!decimalPointFound) {
                        // For example, with value 1844674407370955161, a next digit of 5 gives
                        // 18446744073709551615, the largest value, while a digit of 6 exceeds it
                        // and fails.
                        BigInteger n = new BigInteger(value.toString()).multiply(BigInteger.valueOf(0xaL))
                                .add(BigInteger.valueOf((long) (s.charAt(i++) - '0')));
                        if (n.compareTo(new BigInteger("18446744073709551615")) > 0
                                || n.compareTo(BigInteger.ZERO) < 0) {
                            if (!returnDefaultValue)
                                exception[0] = new OverflowException("Value too large or too small.");
                            return false;
                        }
                        value = new UInt64(n.longValue());
                    } else {
                        // Digits after the decimal point must all be zero
                        if (s.charAt(i++) != '0') {
                            // So "7.00" gives 7, while "7.10" fails here as an overflow.
                            if (!returnDefaultValue)
                                exception[0] = new OverflowException("Value too large or too small.");
                            return false;
                        }
                    }
                } else {
                    // isDigitChar has accepted this as a hex digit, so a character that is neither
                    // a decimal digit nor lower case is read as 'A'..'F'.
                    char ch = s.charAt(i++);
                    UInt64 digit;
                    if (CharacterUtils.isDigit(ch)) {
                        digit = new UInt64(ch - '0');
                    } else if (CharacterUtils.isLowerCase(ch)) {
                        digit = new UInt64(ch - 'a' + 10);
                    } else {
                        digit = new UInt64(ch - 'A' + 10);
                    }
                    // With returnDefaultValue set, hex overflow is detected before the shift and
                    // returns false. Otherwise BigInteger checks the exact value, and an
                    // OverflowException is thrown here rather than stored in exception[0].
                    if (returnDefaultValue) {
                        // A value with any of its top four bits set overflows when shifted
                        if ((value.longValue() >>> 60) != 0)
                            return false;
                        // Multiplying by 16 is a four-bit shift, so once the check passes the
                        // result fits in 64 bits. "FFFFFFFFFFFFFFFF" holds 0x0FFFFFFFFFFFFFFF
                        // before its last digit, passes the check, and ends with all bits set.
                        value = UInt64.add(UInt64.multiply(value, new UInt64(16)), digit);
                    } else {
                        BigInteger n = new BigInteger(value.toString()).multiply(BigInteger.valueOf(16L))
                                .add(new BigInteger(digit.toString()));
                        if (n.compareTo(new BigInteger("18446744073709551615")) > 0
                                || n.compareTo(BigInteger.ZERO) < 0) {
                            throw new OverflowException();
                        }
                        value = new UInt64(n.longValue());
                    }
                }
            } else {
                // A group separator is skipped when bit 0x40 is set; otherwise one decimal
                // separator is accepted when 0x20 is set, and anything else ends the loop.
                indexRef[0] = i;
                boolean thousandFound = parsingThousand
                        && (NumberParseHelper.matchToken(indexRef, s, numfmt.getCurrencyGroupSeparator())
                                || NumberParseHelper.matchToken(indexRef, s, numfmt.getNumberGroupSeparator()));
                i = indexRef[0];
                if (!thousandFound) {
                    indexRef[0] = i;
                    boolean decimalFound = !decimalPointFound && parsingDecimal
                            && (NumberParseHelper.matchToken(indexRef, s, numfmt.getCurrencyDecimalSeparator())
                                    || NumberParseHelper.matchToken(indexRef, s, numfmt.getNumberDecimalSeparator()));
                    i = indexRef[0];
                    if (!decimalFound)
                        break;
                    decimalPointFound = true;
                }
            }
        } while (i < s.length());
        // The loop ended before any digit, so this is a format error.
        if (!gotDigit) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        if (parsingExponent) {
            indexRef[0] = i;
            int[] expRef = new int[1];
            expRef[0] = 0;
            boolean failed = NumberParseHelper.parseExponent(indexRef, s, expRef, returnDefaultValue, exception)
                    && exception[0] != null;
            i = indexRef[0];
            exponent = expRef[0];
            if (failed)
                return false;
        }
        // A trailing sign is taken only when neither a leading sign nor a parenthesis was matched.
        if (parsingTrailingSign && !digitSignFound) {
            indexRef[0] = i;
            boolean[] digitSignFoundRef = new boolean[1];
            digitSignFoundRef[0] = digitSignFound;
            boolean[] negOneRef = new boolean[1];
            negOneRef[0] = negOne;
            NumberParseHelper.matchSign(indexRef, s, numfmt, digitSignFoundRef, negOneRef);
            i = indexRef[0];
            digitSignFound = digitSignFoundRef[0];
            negOne = negOneRef[0];
            if (digitSignFound && i < s.length()) {
                indexRef[0] = i;
                if (parsingTrailingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                    return false;
                i = indexRef[0];
            }
        }
        // Trailing currency symbol, which may be preceded by whitespace and followed by a sign
        // when no sign was found yet.
        if (parsingCurrency && !currSignFound) {
            indexRef[0] = i;
            if (parsingTrailingWhite && i < s.length()
                    && !NumberParseHelper.skipWhitespace(indexRef, s, false, returnDefaultValue, exception))
                return false;
            i = indexRef[0];
            indexRef[0] = i;
            boolean[] currSignFoundRef = new boolean[1];
            currSignFoundRef[0] = currSignFound;
            NumberParseHelper.matchCurrencySymbol(indexRef, s, numfmt, currSignFoundRef);
            i = indexRef[0];
            currSignFound = currSignFoundRef[0];
            if (currSignFound && i < s.length()) {
                indexRef[0] = i;
                if (parsingTrailingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                    return false;
                i = indexRef[0];
                if (!digitSignFound && parsingTrailingSign) {
                    indexRef[0] = i;
                    boolean[] digitSignFoundRef = new boolean[1];
                    digitSignFoundRef[0] = digitSignFound;
                    boolean[] negOneRef = new boolean[1];
                    negOneRef[0] = negOne;
                    NumberParseHelper.matchSign(indexRef, s, numfmt, digitSignFoundRef, negOneRef);
                    i = indexRef[0];
                    digitSignFound = digitSignFoundRef[0];
                    negOne = negOneRef[0];
                }
            }
        }
        // The last whitespace run before the closing parenthesis check.
        indexRef[0] = i;
        if (parsingTrailingWhite && i < s.length()
                && !NumberParseHelper.skipWhitespace(indexRef, s, false, returnDefaultValue, exception))
            return false;
        i = indexRef[0];
        // A '(' at the start must be closed by ')' here, which may be followed by whitespace.
        if (bHasParen) {
            if (i >= s.length() || s.charAt(i++) != ')') {
                if (!returnDefaultValue)
                    exception[0] = NumberParseHelper.newFormatException();
                return false;
            }
            indexRef[0] = i;
            if (parsingTrailingWhite && i < s.length()
                    && !NumberParseHelper.skipWhitespace(indexRef, s, false, returnDefaultValue, exception))
                return false;
            i = indexRef[0];
        }
        // Any unread character except a NUL character is a format error.
        if (i < s.length() && s.charAt(i) != 0) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        // A negative form is accepted only when the value is zero, so "-0" gives 0 and "-1" fails
        // as an overflow.
        if (negOne) {
            if (value.compareValue(new UInt64(0)) > 0) {
                if (!returnDefaultValue)
                    exception[0] = new OverflowException("Negative number");
                return false;
            }
        }
        // With bit 0x80 set, the value is scaled by 10 to the exponent through BigDecimal and must
        // lie within Integer.MIN_VALUE..Integer.MAX_VALUE. For example "3e2" gives 300.
        if (exponent > 0) {
            BigDecimal n = BigDecimal.valueOf(Math.pow(10.0, exponent)).multiply(new BigDecimal(value.toString()));
            if (n.compareTo(new BigDecimal(Integer.MIN_VALUE)) < 0
                    || n.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
                if (!returnDefaultValue)
                    exception[0] = new OverflowException("Value too large or too small.");
                return false;
            }
            value = new UInt64(n.longValue());
        }
        // Callers read this long as an unsigned 64-bit bit pattern.
        result[0] = value.longValue();
        return true;
    }

    /**
     * Runs tryParseUInt64 in throwing mode and rethrows the stored exception. A hex overflow
     * throws from inside tryParseUInt64 itself.
     */
    public static long parseUInt64(String s, int flag, IFormatProvider formatProviderInstance) {
        long[] result = new long[1];
        result[0] = 0;
        RuntimeException[] exception = new RuntimeException[1];
        exception[0] = null;
        boolean failed = !tryParseUInt64(s, flag, formatProviderInstance, false, result, exception);
        long value = result[0];
        RuntimeException e = exception[0];
        if (failed) {
            throw e;
        }
        return value;
    }

    /** Formats an unsigned 64-bit value (its bits held in a long) with a .NET numeric format string. */
    public static String format(long value, String format, IFormatProvider provider) {
        return com.aspose.email.internal.numbers.NumberFormatter.format(format, new UInt64(value), provider);
    }

    /** Parses an unsigned integer (NumberStyles.Integer, current culture); false when it is not one. */
    public static boolean tryParse(String s, long[] result) {
        // With returnDefaultValue true, a failure comes back as false with result[0] at 0. The
        // exception array is passed only because the signature needs it and is not read afterward.
        RuntimeException[] exception = new RuntimeException[1];
        return tryParseUInt64(s, 7, null, true, result, exception);
    }
}
