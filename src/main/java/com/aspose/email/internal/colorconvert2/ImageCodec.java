package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert.ColorConverter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * A TIFF compression codec for one image directory: encoders turn blocks of pixels into the
 * compressed strips of the directory's compression, decoders turn the strips of a region back
 * into pixels.
 */
public abstract class ImageCodec extends RasterConverter
{
    protected ImageCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    public TiffDirectory getDirectory()
    {
        return getOptions();
    }

    public int getCompression()
    {
        return getOptions().getCompression();
    }

    /**
     * Gets the rows of one strip: the directory's RowsPerStrip value, or the image height where
     * it is missing or larger.
     */
    public int getRowsPerStrip()
    {
        long rows = getOptions().getRowsPerStrip();
        if (rows <= 0 || rows > getHeight())
        {
            return getHeight();
        }
        return (int)rows;
    }

    /**
     * Gets the rows that an encoder writes as one strip.
     */
    public int getGroupSize()
    {
        return Math.max(1, getRowsPerStrip());
    }

    /**
     * Makes the converter of this directory's samples into ARGB colors for a region.
     */
    public ColorConverter createUnpacker(TiffDirectory options, int[][] colorTables, IntRectangle bounds)
    {
        return createConverter(options, colorTables, bounds);
    }

    /**
     * Encodes a block of pixels of the image into the sink.
     */
    public abstract void encode(int[] pixels, IntRectangle bounds, BufferProcessor sink);

    /**
     * Decodes the pixels of an area from the image data into the writer.
     */
    public abstract void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer);
}
