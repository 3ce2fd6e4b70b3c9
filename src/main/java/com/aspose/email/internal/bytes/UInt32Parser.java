/*
 * Parses text into an unsigned 32-bit value, returned in a long in the range 0..4294967295. The
 * two tryParseUInt32 overloads do the work and report failure by returning false with result[0]
 * left at 0; unless returnDefaultValue is set, they first put the exception into exception[0]. The
 * parseUInt32 methods call them with returnDefaultValue false and throw what was stored. The
 * simple overload accepts leading whitespace, one sign and decimal digits. The styled overload
 * reads a word of style bits and takes the input through the leading sign and currency steps,
 * digits and separators, exponent, the trailing sign and currency steps, whitespace and a closing
 * parenthesis, with NumberParseHelper matching each token.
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

public final class UInt32Parser {

    /**
     * Reads optional leading whitespace, an optional '+' or '-', then decimal digits. result and
     * exception are one-element out parameters and must have length of at least one. With
     * returnDefaultValue true, the failures handled in this method leave exception[0] null, so the
     * caller sees only false.
     */
    static boolean tryParseUInt32(String s, boolean returnDefaultValue, long[] result, RuntimeException[] exception) {
        // Both outputs are reset first, so a failed parse never leaves a value or an exception
        // from an earlier call in the caller's arrays.
        result[0] = 0;
        exception[0] = null;
        if (s == null) {
            if (!returnDefaultValue)
                exception[0] = new ArgumentNullException("s");
            return false;
        }
        int sLength = s.length();
        int i = 0;
        char ch;
        while (i < sLength) {
            if (!CharacterUtils.isWhiteSpace(ch = s.charAt(i)))
                break;
            i++;
        }
        // An empty or all-whitespace string reaches here with i equal to sLength and fails as a
        // format error.
        if (i == sLength) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        // Only one sign character is consumed; a second one is not a digit and goes to
        // handleInvalidChar in the loop below.
        boolean negative = false;
        if (s.charAt(i) == '+')
            i++;
        else if (s.charAt(i) == '-') {
            i++;
            negative = true;
        }
        boolean gotDigit = false;
        long value = 0;
        for (; i < sLength; i++) {
            if ((ch = s.charAt(i)) >= '0' && ch <= '9') {
                long digit = (long) ((ch - '0'));
                // The overflow test runs before multiplying. 0xffffffffL / 10 is 429496729, so a
                // larger running value always overflows, and a value equal to it may take only a
                // last digit of 0..5. For example "4294967295" reaches 429496729 and adds 5, which
                // gives the maximum, while "4294967296" fails here.
                if ((value & 0xffffffffL) > 0xffffffffL / 10
                        || (value & 0xffffffffL) == 0xffffffffL / 10 && (digit & 0xffffffffL) > 5) {
                    if (!returnDefaultValue)
                        exception[0] = new OverflowException("Value is too large");
                    return false;
                }
                // The check above keeps value at or below 4294967295, so the masks leave it
                // unchanged and the long product cannot overflow.
                value = (((value & 0xffffffffL) * 10 + (digit & 0xffffffffL)));
                gotDigit = true;
                continue;
            }
            // Any other character, including trailing whitespace, goes to
            // NumberParseHelper.handleInvalidChar; the parse returns false at once when that call
            // returns false, and otherwise skips the character.
            if (!NumberParseHelper.handleInvalidChar(returnDefaultValue, s, i, exception))
                return false;
        }
        // A sign with no digits, such as "+" or "-", fails here as a format error.
        if (!gotDigit) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        // A minus sign is accepted only on zero, so "-0" gives 0 and "-1" is an overflow rather
        // than a format error.
        if (negative) {
            if ((value & 0xffffffffL) > 0) {
                if (!returnDefaultValue)
                    exception[0] = new OverflowException("Negative number");
                return false;
            }
        }
        result[0] = value;
        return true;
    }

    /**
     * Style-driven overload. The flag bits are 1 leading white, 2 trailing white, 4 leading sign,
     * 8 trailing sign, 0x10 parentheses, 0x20 decimal point, 0x40 thousands, 0x80 exponent, 0x100
     * currency and 0x200 hex. Sign, separator and currency strings come from formatProvider, or
     * from the current number format when the provider gives none.
     */
    static boolean tryParseUInt32(String s, int flag, IFormatProvider formatProvider, boolean returnDefaultValue,
            long[] result, RuntimeException[] exception) {
        result[0] = 0;
        exception[0] = null;
        NumberFormatInfo numfmt;
        if (s == null) {
            if (!returnDefaultValue)
                exception[0] = new ArgumentNullException("s");
            return false;
        }
        if (s.length() == 0) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        // When there is no provider, or the provider yields no NumberFormatInfo, the current
        // format from KeyComparerProvider is used.
        numfmt = null;
        if (formatProvider != null)
            numfmt = NumberFormatInfo.getInstance(formatProvider);
        if (numfmt == null)
            numfmt = KeyComparerProvider.getCurrent().getNumberFormat();
        // When NumberParseHelper.validateStyles returns false for this flag word, the parse fails
        // before any character is read.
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
        long value = 0;
        int exponent = 0;
        // indexRef carries the read position into and out of the NumberParseHelper calls. Each
        // call is therefore bracketed by indexRef[0] = i and i = indexRef[0], and dropping either
        // copy would lose or repeat characters.
        int indexRef[] = new int[1];
        indexRef[0] = 0;
        // Leading whitespace is skipped only when bit 1 is set. Otherwise a leading space ends the
        // digit loop at once and the parse fails as having no digits.
        if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
            return false;
        int i = indexRef[0];
        boolean bHasParen = false;
        boolean negOne = false;
        boolean currSignFound = false;
        boolean digitSignFound = false;
        // A value in parentheses is treated as negative
        if (parsingParens && s.charAt(i) == '(') {
            // The opening parenthesis counts as the sign. This makes the later sign matching skip,
            // and a ')' must appear before the end.
            bHasParen = true;
            digitSignFound = true;
            negOne = true;
            i += 1;
            indexRef[0] = i;
            if (parsingLeadingWhite && !NumberParseHelper.skipWhitespace(indexRef, s, true, returnDefaultValue, exception))
                return false;
            i = indexRef[0];
            // A sign right after the parenthesis is rejected, so "(+5)" and "(-5)" are format
            // errors.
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
        // Sign first, then optional whitespace and a currency symbol. Whitespace after the symbol
        // is skipped only if the symbol matched.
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
        // This handles the opposite order, a currency symbol and then a sign. currSignFound keeps
        // the symbol from being matched twice when the sign-first step already took it.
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
        // The digit loop reads digits, group separators and at most one decimal separator. It
        // stops at the first other character and leaves i there for the trailing steps.
        while (i < s.length()) {
            if (NumberParseHelper.isDigitChar(s.charAt(i), parsingHex)) {
                gotDigit = true;
                if (!parsingHex) {
                    if (!decimalPointFound) {
                        // Decimal digits are accumulated through BigInteger so the range test sees
                        // the exact value. For "4294967296" the last step gives 429496729 * 10 + 6
                        // = 4294967296, which exceeds 0xffffffffL and fails.
                        BigInteger n = new BigInteger(String.valueOf(value)).multiply(BigInteger.valueOf(0xaL))
                                .add(BigInteger.valueOf((long) (s.charAt(i++) - '0')));
                        if (n.compareTo(BigInteger.valueOf(0xffffffffL)) > 0
                                || n.compareTo(BigInteger.valueOf(0)) < 0) {
                            if (!returnDefaultValue)
                                exception[0] = new OverflowException("Value too large or too small.");
                            return false;
                        }
                        value = n.longValue();
                    } else {
                        // Digits after the decimal point must all be zero
                        if (s.charAt(i++) != '0') {
                            // For example "12.00" gives 12, while "12.50" fails here as an
                            // overflow, not a format error.
                            if (!returnDefaultValue)
                                exception[0] = new OverflowException("Value too large or too small.");
                            return false;
                        }
                    }
                } else {
                    // isDigitChar has accepted the character in hex mode, so anything that is
                    // neither a decimal digit nor lower case is taken as an upper-case letter: 'c'
                    // gives 12 and 'F' gives 15.
                    char ch = s.charAt(i++);
                    long digit;
                    if (CharacterUtils.isDigit(ch)) {
                        digit = (long) (ch - '0');
                    } else if (CharacterUtils.isLowerCase(ch)) {
                        digit = (long) (ch - 'a' + 10);
                    } else {
                        digit = (long) (ch - 'A' + 10);
                    }
                    // When returnDefaultValue is set, the shifted value is tested directly:
                    // "FFFFFFFF" ends at 4294967295, and one more digit makes t exceed
                    // 0xffffffffL, so the parse returns false with no exception. Otherwise an
                    // OverflowException is thrown from here rather than stored in exception[0].
                    if (returnDefaultValue) {
                        long t = ((((value & 0xffffffffL) << 4) + (digit & 0xffffffffL)));
                        if (t > 0xffffffffL)
                            return false;
                        value = t;
                    } else {
                        BigInteger n = BigInteger.valueOf(((value & 0xffffffffL) << 4) + (digit & 0xffffffffL));
                        if (n.compareTo(BigInteger.valueOf(0xffffffffL)) > 0
                                || n.compareTo(BigInteger.valueOf(0)) < 0) {
                            throw new OverflowException();
                        }
                        value = n.longValue();
                    }
                }
            } else {
                // With bit 0x40 set, a group separator is skipped anywhere among the digits, the
                // currency one tried before the number one. Otherwise, with 0x20 set, one decimal
                // separator is accepted; a second decimal separator or any other character ends
                // the loop.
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
        }
        // This fails when the loop ended before any digit, for example on a currency symbol with
        // nothing after it.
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
        // A trailing sign is looked for only when no leading sign or parenthesis was matched.
        // Whitespace after it is skipped only if characters remain.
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
        // Trailing currency symbol, which may be preceded by whitespace and followed by whitespace
        // and a sign when no sign was found yet.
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
        // A '(' seen at the start must be matched by ')' here, which may be followed by
        // whitespace.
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
        // Any unread character is a format error, except a NUL character, which ends the input.
        if (i < s.length() && s.charAt(i) != 0) {
            if (!returnDefaultValue)
                exception[0] = NumberParseHelper.newFormatException();
            return false;
        }
        // A negative form, whether from a sign or from parentheses, is accepted only for zero. So
        // "(0)" gives 0 and "-3" fails as an overflow.
        if (negOne) {
            if ((value & 0xffffffffL) > 0) {
                if (!returnDefaultValue)
                    exception[0] = new OverflowException("Negative number");
                return false;
            }
        }
        // A positive exponent scales the value by 10 to that power through a double, and the
        // product must fall within -2147483648..2147483647. With bit 0x80 set, "5e2" gives 500.
        if (exponent > 0) {
            double d = Math.pow(10.0, exponent) * (value & 0xffffffffL);
            if (d < -2.147483648E09 || d > 2.147483647E09) {
                if (!returnDefaultValue)
                    exception[0] = new OverflowException("Value too large or too small.");
                return false;
            }
            value = (long) d;
        }
        result[0] = value;
        return true;
    }

    /**
     * Calls the simple overload in throwing mode and rethrows the exception it stored.
     */
    public static long parseUInt32(String s) {
        long[] result = new long[1];
        result[0] = 0;
        RuntimeException[] exception = new RuntimeException[1];
        exception[0] = null;
        boolean failed = !tryParseUInt32(s, false, result, exception);
        long value = result[0];
        RuntimeException e = exception[0];
        if (failed) {
            throw e;
        }
        return value;
    }

    /**
     * Calls the styled overload in throwing mode. A hex overflow throws from inside tryParseUInt32
     * before this method sees the result.
     */
    public static long parseUInt32(String s, int flag, IFormatProvider formatProviderInstance) {
        long[] result = new long[1];
        result[0] = 0;
        RuntimeException[] exception = new RuntimeException[1];
        exception[0] = null;
        boolean failed = !tryParseUInt32(s, flag, formatProviderInstance, false, result, exception);
        long value = result[0];
        RuntimeException e = exception[0];
        if (failed) {
            throw e;
        }
        return value;
    }

    /**
     * A null provider makes tryParseUInt32 use the current number format.
     */
    public static long parseUInt32(String s, int flag) {
        return parseUInt32(s, flag, null);
    }
}
