package com.aspose.email.internal.bytes;

import java.util.Arrays;

public final class Base64Decoder
{
    /**
     * BASE64 characters set
     */
    static private final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    static private final int[] decodeTable;

    static
    {
        // The table covers only characters below 256. charAt on a higher character would go past
        // its end.
        decodeTable = new int[0x100];
        Arrays.fill(decodeTable, -1);
        for (int i = 0, iS = alphabet.length; i < iS; i++)
        {
            decodeTable[alphabet[i]] = i;
        }
        // Padding decodes to zero bits, so it counts toward the group of 4, but the <= 0 test
        // below treats it like a trailing character.
        decodeTable['='] = 0;
    }

    /**
     * Decodes a BASE64 string into binary data. Characters outside the
     * alphabet are skipped; returns null if the count of remaining
     * characters is not a multiple of 4.
     */
    static public final byte[] decodeBase64(String rawData)
    {
        int len = (rawData != null) ? rawData.length() : 0;
        if (0 == len)
            return new byte[0];
        // calculate length of ignore characters
        int ignoreLen = 0;
        for (int ii = 0; ii < len; ++ii)
            if (decodeTable[rawData.charAt(ii)] < 0)
                ++ignoreLen;
        if (0 != ((len - ignoreLen) % 4))
            return null;
        // count trailing padding characters
        int padLen = 0;
        // This scans back over trailing characters that are padding, ignored, or the letter 'A',
        // which decodes to 0. Only '=' is counted, and the first character is never examined.
        for (int end = len; (end > 1) && (decodeTable[rawData.charAt(--end)] <= 0);)
            if (rawData.charAt(end) == '=')
                ++padLen;
        // calculate output length
        byte[] out = new byte[(((len - ignoreLen) * 6) >> 3) - padLen];
        int in = 0, o = 0;
        while (o < out.length)
        {
            int b = 0;
            // Ignored characters make the loop repeat the same slot, so exactly 4 alphabet
            // characters go into each 24-bit group.
            for (int i = 0; i < 4; ++i)
            {
                char vOriginal = rawData.charAt(in++);
                int v = decodeTable[vOriginal];
                if (v >= 0)
                {
                    // compose int
                    b |= v << 18 - 6 * i;
                } else
                    --i; // ignorable character has been got
            }
            // The last group can give only 1 or 2 bytes when padding has shortened the output.
            out[o++] = (byte) (b >> 16);
            if (o < out.length)
            {
                out[o++] = (byte) (b >> 8);
                if (o < out.length)
                    out[o++] = (byte) (b);
            }
        }
        return out;
    }
}
