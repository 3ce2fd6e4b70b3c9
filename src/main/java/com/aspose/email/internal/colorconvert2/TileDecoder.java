package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A TIFF codec that decodes only: its image data is read, never written.
 */
public abstract class TileDecoder extends ImageCodec
{
    protected TileDecoder(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    /**
     * Decoders do not write image data.
     */
    @Override
    public void encode(int[] pixels, IntRectangle bounds, BufferProcessor sink)
    {
        throw new NotSupportedException("This codec only decodes image data.");
    }
}
