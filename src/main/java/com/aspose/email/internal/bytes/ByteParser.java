/*
 * Parses text into a byte by reading it as a long through Int64Parser and rejecting values above
 * 255.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.OverflowException;

public final class ByteParser
{
    public static byte parseByte(String value, IFormatProvider provider)
    {
        // 7: default integer style flags
        return parseByte(value, 7, provider);
    }

    public static byte parseByte(String s, int style)
    {
        // Passes a null provider, leaving its handling to Int64Parser.
        return parseByte(s, style, null);
    }

    public static byte parseByte(String s, int style, IFormatProvider provider)
    {
        long i = Int64Parser.parseLong(s, style, provider);
        if (i > 255)
        {
            throw new OverflowException("Value too large.");
        }
        // Values 128 to 255 pass the check and wrap on the narrowing cast, so 200 returns -56.
        return (byte)i;
    }

    public static byte parseByte(String s)
    {
        return parseByte(s, 7, null);
    }
}
