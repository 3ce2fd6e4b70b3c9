package com.aspose.email.internal.arrayio;

import com.aspose.email.system.io.Stream;

/**
 * Makes the reader and writer of a TIFF stream for its byte order word: 0x4D4D ("MM") is
 * big-endian, 0x4949 ("II") little-endian.
 */
public final class TiffStreamFactory
{
    /** The byte order word of big-endian TIFF files, "MM". */
    public static final int BIG_ENDIAN = 0x4D4D;

    /** The byte order word of little-endian TIFF files, "II". */
    public static final int LITTLE_ENDIAN = 0x4949;

    private TiffStreamFactory()
    {
    }

    public static BinaryStreamIO create(Stream stream, int byteOrder)
    {
        if (byteOrder == BIG_ENDIAN)
        {
            return new ArrayStreamAccessor(stream);
        }
        return new BinaryStreamIO(stream);
    }
}
