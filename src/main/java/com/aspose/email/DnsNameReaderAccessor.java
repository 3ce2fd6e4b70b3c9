/*
 * Forwards readName to DnsNameCodec, sharing its offset and length arrays.
 */
package com.aspose.email;

class DnsNameReaderAccessor
{
    static String readName(byte[] bytes, int[] offset, int[] length)
    {
        return DnsNameCodec.readName(bytes, offset, length);
    }
}
