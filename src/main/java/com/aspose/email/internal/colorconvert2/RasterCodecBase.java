package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A TIFF codec that encodes only: blocks of pixels go to writeBlock, which compresses them into
 * the strips of the image.
 */
public abstract class RasterCodecBase extends ImageCodec
{
    protected RasterCodecBase(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    /**
     * Compresses a block of pixels (whole rows of the image, top to bottom) into the sink.
     */
    public abstract void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink);

    @Override
    public void encode(int[] pixels, IntRectangle bounds, BufferProcessor sink)
    {
        writeBlock(pixels, bounds, sink);
    }

    /**
     * Encoders do not read image data.
     */
    @Override
    public void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer)
    {
        throw new NotSupportedException("This codec only encodes image data.");
    }
}
