package com.aspose.email.internal.codec;

import com.aspose.email.internal.colorconvert2.RasterCodecBase;
import com.aspose.email.internal.imaging4.TiffDirectory;

/**
 * An encoding TIFF codec whose pixels are first turned into uncompressed strip bytes and then
 * compressed.
 */
public abstract class CodecBase extends RasterCodecBase
{
    protected CodecBase(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    /**
     * Makes the packer of the directory's uncompressed samples, strips of groupSize rows.
     */
    protected static StripCodec createStripCodec(TiffDirectory directory, int width, int height, int groupSize)
    {
        return new StripCodec(directory, width, height, groupSize);
    }
}
