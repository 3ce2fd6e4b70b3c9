package com.aspose.email.internal.codec;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.output.BufferProcessor;

/**
 * The TIFF codec of compression 7 (JPEG): the blocks of the image are collected and the whole
 * image is written as one JPEG stream in a single strip.
 */
public class JpegCodec extends CodecBase
{
    private StripWriter writer;

    public JpegCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    @Override
    public void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink)
    {
        if (this.writer == null)
        {
            // Made on the first block, so the sink passed then receives the JPEG stream.
            this.writer = new StripWriter(this.getWidth(), this.getHeight(), sink, this.getDirectory());
        }
        this.writer.writeBlock(pixels, bounds);
    }
}
