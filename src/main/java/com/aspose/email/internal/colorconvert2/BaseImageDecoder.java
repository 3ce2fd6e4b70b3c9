package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.imaging4.TiffDirectory;

/**
 * A decoding TIFF codec that reads a tile through its own row or stream decoder.
 */
public abstract class BaseImageDecoder extends TileDecoder
{
    protected BaseImageDecoder(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }
}
