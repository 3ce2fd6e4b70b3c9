package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Base of the converters that turn direct-color pixels (RGB, ARGB, RGB 555, YCbCr) into palette
 * indices packed 1, 2, 4 or 8 bits to a byte, most significant bits first. Each color is matched
 * against the palette; an index above maxIndex (a color the target depth cannot hold) is replaced
 * by fallbackIndex. Subclasses override one of the two row hooks, packPixels or
 * convertIndexedRow; convertRow hands every block of rows to packPixels, which by default
 * forwards to convertIndexedRow.
 */
public abstract class IndexedPixelConverter extends PixelConverter
{
    /** The palette the colors are matched against. */
    protected final ColorPalette palette;
    /** Same as palette. */
    protected final ColorPalette Palette;
    /** The largest index the target depth holds. */
    protected final int maxIndex;
    /** Same as maxIndex. */
    protected final int outPixelMax;
    /** The index written for a color whose index is above maxIndex. */
    protected final int fallbackIndex;
    /** Same as fallbackIndex. */
    protected final int outByteInvalid;
    /** The shift of the first index in a packed byte: 8 minus the target bits per pixel. */
    protected final int startShift;
    /** Same as startShift. */
    protected final int outPixelPhase;
    /** The target bits per pixel. */
    protected final int outPixelBits;
    /** The bytes of one source pixel. */
    protected final int inPixelStride;

    /**
     * @param width the pixels in a source row
     * @param sourceLineSize the bytes in a source row
     * @param destLineSize the bytes in a destination row
     * @param mode the index written for colors above maxIndex
     * @param palette the target palette
     * @param maxIndex the largest index the target depth holds
     */
    protected IndexedPixelConverter(int width, int sourceLineSize, int destLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int mode, ColorPalette palette, int maxIndex)
    {
        super(width, sourceFormat.getBitsPerPixel(), sourceLineSize, sourceFormat, bounds, targetFormat, destLineSize);
        this.palette = palette;
        this.Palette = palette;
        this.maxIndex = maxIndex;
        this.outPixelMax = maxIndex;
        this.fallbackIndex = (mode >= 0 && mode <= maxIndex) ? mode : 0;
        this.outByteInvalid = this.fallbackIndex;
        this.startShift = 8 - targetBitsPerPixel;
        this.outPixelPhase = this.startShift;
        this.outPixelBits = targetBitsPerPixel;
        this.inPixelStride = Math.max(1, sourceBitsPerPixel / 8);
    }

    @Override
    protected void convertRow(byte[] data, int sourceByteOffset, int sourceBitOffset, int width, int height,
            byte[] outputData, int xOffset, int xWidth)
    {
        packPixels(data, sourceByteOffset, sourceBitOffset, width, height, outputData, xOffset, xWidth, startShift);
    }

    /**
     * Packs height rows of wid pixels, starting at inBase in inPixels, into outPixels from outBase;
     * destination rows are outNextLine bytes apart and phase is the shift of the first index.
     */
    protected void packPixels(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels,
            int outBase, int outNextLine, int phase)
    {
        convertIndexedRow(inPixels, inBase, inPixels.length, wid, hit, outPixels, outBase, outNextLine, phase);
    }

    /**
     * Packs rowCount rows of lineByteCount pixels, starting at index in pixels, into pixelColors
     * from destinationOffset; destination rows are bitsPerPixel bytes apart and initialMask is the
     * shift of the first index.
     */
    protected void convertIndexedRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount,
            byte[] pixelColors, int destinationOffset, int bitsPerPixel, int initialMask)
    {
        throw new UnsupportedOperationException(getClass().getName() + " does not convert rows");
    }
}
