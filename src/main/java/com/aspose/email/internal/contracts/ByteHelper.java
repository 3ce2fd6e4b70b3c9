/*
 * Static byte helpers: a hash that mixes the value with a copy of itself shifted left eight bits,
 * plus parsing and formatting that pass the caller's style, format and provider straight to
 * ByteParser and NumberFormatter.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.bytes.ByteParser;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;

/**
 * Helper methods for byte values.
 */
public final class ByteHelper {

    /**
     * The byte is sign-extended to int before the shift, so 1 gives 1 ^ 256 = 257, and -1 gives
     * 0xFFFFFFFF ^ 0xFFFFFF00 = 255.
     */
    public static int hashByte(byte b) {
        return (b ^ (b << 8));
    }

    public static byte parseByte(String text, int style, IFormatProvider provider) {
        return ByteParser.parseByte(text, style, provider);
    }

    public static String formatByte(byte value, String format, IFormatProvider provider) {
        return NumberFormatter.format(format, value, provider);
    }

}
