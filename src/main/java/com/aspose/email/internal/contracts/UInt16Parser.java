/*
 * Parses unsigned 16-bit values by reusing the unsigned 32-bit parser and narrowing the result,
 * and formats them after masking to 16 bits.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.OverflowException;

public final class UInt16Parser {

    public static int parseUInt16(String s, final int style) {
        return parseUInt16(s, style, null);
    }

    /**
     * The wider result is accepted up to 65535 and returned in an int. For example, "65536" fails
     * with OverflowException.
     */
    public static int parseUInt16(String s, final int style, IFormatProvider provider) {
        long parsed = UInt32Helper.parse(s, style, provider);
        if (parsed > 65535)
            throw new OverflowException("Value too large.");
        return (int) parsed;
    }

    /** Formats an unsigned 16-bit value (held in an int) with a .NET numeric format string. */
    public static String format(int value, String format, IFormatProvider provider) {
        // Masking makes a negative int format as its unsigned 16-bit value; for example, -1
        // formats as 65535.
        return com.aspose.email.internal.numbers.NumberFormatter.format(format, value & 0xFFFF, provider);
    }
}
