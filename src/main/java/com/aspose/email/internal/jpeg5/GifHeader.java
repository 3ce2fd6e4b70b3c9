package com.aspose.email.internal.jpeg5;

/**
 * The signature that opens the data stream written by the frame writer: the eight bytes of the
 * PNG signature (ISO/IEC 15948 section 5.2).
 */
public final class GifHeader
{
    private GifHeader()
    {
    }

    public static byte[] getSignature()
    {
        return new byte[] { (byte)0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A };
    }
}
