/*
 * Turns decimal text into a short by two routes. tryParseShort scans the string itself and reports
 * its value and any failure through one-element arrays; parseShort(String) rethrows that failure.
 * parseShort with options instead parses through NumberParseHelper.parseInt32 and then
 * range-checks the int as either signed or unsigned 16-bit.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.OverflowException;

public final class ShortParser
{
    /**
     * Skips leading whitespace, reads an optional sign, then accumulates digits as a positive
     * magnitude and applies the sign at the end. result[0] and exception[0] act as out-parameters.
     * A failure object is stored in exception[0] only when returnException is false; otherwise the
     * method just returns false.
     */
    static boolean tryParseShort(String s, boolean returnException, short[] result, RuntimeException[] exception)
    {
        // Both slots are reset first, so a caller never sees values left from an earlier call.
        result[0] = 0;
        exception[0] = null;
        if (s == null)
        {
            if (returnException == false)
            {
                exception[0] = new ArgumentNullException("s");
            }
            return false;
        }

        char ch;
        int i = 0;
        int len = s.length();
        int sign = 1; // Assume value is positive

        // Skip leading whitespace
        for (; i < len; i++)
        {
            ch = s.charAt(i);
            if (!CharacterUtils.isWhiteSpace(ch))
            {
                break;
            }
        }

        // An empty string also ends up here, since the whitespace loop never runs.
        if (i == len)
        {
            // String contains whitespace only
            if (returnException == false)
            {
                exception[0] = NumberParseHelper.createFormatException();
            }
            return false;
        }

        boolean parsedDigits = false;

        if ((ch = s.charAt(i)) == '+')
        {
            // Positive value
            sign = 1;
            i++;
        }
        else if (ch == '-')
        {
            sign = -1;
            i++;
        }

        short total = 0;
        // 3276 * 10 + 7 = 32767, the largest short, so the check runs before each digit is added.
        // Above 3276 any further digit overflows, and at exactly 3276 only this digit decides.
        final short maxAllowed = 3276;
        byte digit;

        for (; i < len; i++)
        {
            ch = s.charAt(i);

            if (ch >= '0' && ch <= '9')
            {
                digit = (byte)(ch - '0');
                parsedDigits = true;

                if (total > maxAllowed)
                {
                    if (returnException == false)
                    {
                        exception[0] = new OverflowException("Value is too large");
                    }
                    return false;
                }
                else if (total == maxAllowed)
                {
                    // At 3276 a positive value allows a last digit up to 7 and a negative one up
                    // to 8: "-32768" passes and yields -32768, while "32768" and "-32769"
                    // overflow.
                    if ((digit & 0xff) > 7 && (sign == 1 || (digit & 0xff) > 8))
                    {
                        if (returnException == false)
                        {
                            exception[0] = new OverflowException("Value is too large");
                        }
                        return false;
                    }
                    else
                    {
                        // The negative branch subtracts the digit from -32760 directly, because
                        // 32768 cannot be held as a positive short before negation.
                        short val = sign == -1 ? (short)(total * sign * 10 - (digit & 0xff)) : (short)(total * 10 + (digit & 0xff));
                        // Whatever follows this last permitted digit must be accepted by
                        // tryParseTrailing; if it is not, the failure is reported as overflow.
                        boolean processTrailing = NumberParseHelper.tryParseTrailing(returnException, s, i + 1, exception);
                        if (processTrailing)
                        {
                            result[0] = val;
                            return true;
                        }
                        else
                        {
                            if (returnException == false)
                            {
                                exception[0] = new OverflowException("Value is too large");
                            }
                            return false;
                        }
                    }
                }
                else
                {
                    total = (short)(total * 10 + (digit & 0xff));
                }
            }
            else if (NumberParseHelper.tryParseTrailing(returnException, s, i, exception) == false)
            {
                // A non-digit character is passed to tryParseTrailing; when that rejects it, the
                // parse ends with false and whatever exception it recorded.
                return false;
            }
        }

        // A lone sign such as "-" or "+" reaches here with no digits and is a format error.
        if (!parsedDigits)
        {
            if (returnException == false)
            {
                exception[0] = NumberParseHelper.createFormatException();
            }
            return false;
        }

        result[0] = (sign == -1) ? (short)(total * sign) : total;
        return true;
    }

    /**
     * Signed mode accepts -32768..32767. With flag 0x200, values 0..65535 are accepted and then
     * cast, so 65535 becomes -1 as a short.
     */
    public static short parseShort(String s, int options, IFormatProvider provider)
    {
        int val = NumberParseHelper.parseInt32(s, options, provider);
        // 0x200: value is checked against the unsigned 16-bit range
        if ((options & 0x200) != 0)
        {
            if (val < 0 || val > 0xffff)
            {
                throw new OverflowException("Value too large or too small.");
            }
        }
        else
        {
            if (val > Short.MAX_VALUE || val < Short.MIN_VALUE)
            {
                throw new OverflowException("Value too large or too small.");
            }
        }
        return (short)val;
    }

    /**
     * Runs tryParseShort in the mode that records failures, then throws the recorded exception,
     * for example OverflowException for "40000" (the fifth digit meets a total of 4000) or a
     * format exception for whitespace-only input.
     */
    public static short parseShort(String s)
    {
        short[] result = {0};
        RuntimeException[] exception = {null};
        boolean throwException = !tryParseShort(s, false, result, exception);
        short val = result[0];
        RuntimeException exc = exception[0];
        if (throwException)
        {
            throw exc;
        }
        return val;
    }
}
