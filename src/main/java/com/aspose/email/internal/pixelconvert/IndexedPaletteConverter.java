/*
 * Base for converters that expand packed palette indices into direct-color bytes. Subclasses
 * supply buildTables, which maps each of the 256 source byte values to the output bytes of every
 * pixel packed in it. convertRow builds that table on its first call from the extended source
 * palette; then, for each source byte the row spans, it copies the slice covering the requested
 * pixels. The table is kept for the instance's lifetime, so later changes to the palette are not
 * seen.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class IndexedPaletteConverter extends PixelConverter {
    protected final int bytesPerEntry;
    protected final int samplesPerEntry;
    protected final int samplesPerByte;
    protected final int sampleMask;
    protected final ColorPalette sourcePalette;
    private byte[][] packedTable;

    protected IndexedPaletteConverter(
            int depth,
            int sourceLineSize,
            int targetLineSize,
            PixelFormat sourceFormat,
            IntRectangle bounds,
            PixelFormat targetFormat,
            int bitsPerPixel,
            ColorPalette palette
    ) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel);
        // Checked before any field is set, so a missing palette fails at construction rather than
        // on the first row.
        if (palette == null) {
            throw new ArgumentNullException("sourcePalette");
        }
        sourcePalette = palette;
        // Derived from the bit depths; e.g. a 4-bit source into 24-bit output gives sampleMask 15,
        // samplesPerByte 2, samplesPerEntry 6 and bytesPerEntry 3.
        sampleMask = (((int) MathUtil.power(2.0, sourceBitsPerPixel)) - 1);
        samplesPerByte = 8 / sourceBitsPerPixel;
        samplesPerEntry = targetBitsPerPixel / sourceBitsPerPixel;
        bytesPerEntry = targetBitsPerPixel / 8;
    }

    @Override
    protected void convertRow(byte[] srcData, int srcStartOffset, int srcX, int srcWidth, int srcHeight, byte[] destData,
            int destStartOffset, int destLineSize) {

        if (packedTable == null) {
            packedTable = buildTables(extendPalette(this.sourcePalette, this.sourceBitsPerPixel).getEntries());
        }

        for (int i = 0; i < srcHeight; i++) {// lines of source image
            int pos = srcStartOffset + sourceLineSize * i;
            int line = destStartOffset + i * destLineSize;
            int src = srcWidth * sourceBitsPerPixel + srcX - 1;
            int dest = 0;
            int lineWidth = src / 8 - srcX / 8 + 1;
            // Byte offset into the first table row when srcX starts inside a byte; e.g. 4-bit
            // indices with srcX 4 skip one 3-byte pixel, giving 3.
            int ix = (srcX % 8) / sourceBitsPerPixel * bytesPerEntry;
            int pos_bit = srcX;
            for (int x = 0; x < lineWidth; ++x) {
                byte[] color = packedTable[srcData[pos++] & 255];
                // pos_l is the next byte boundary after pos_bit, and pos_r clamps it to the row
                // end, so count is the number of pixels taken from this byte. With srcX 4, 4 bits
                // and width 3, the first byte gives 1 pixel and the second gives 2.
                int pos_l = ((pos_bit + 8) / 8) * 8;
                int pos_r = MathUtil.min(pos_l, src + 1);
                int count = (pos_r - pos_bit) / this.sourceBitsPerPixel;
                int clen = count * bytesPerEntry;

                System.arraycopy(color, ix, destData, line + dest, clen);

                pos_bit += count * this.sourceBitsPerPixel;
                // Only a row's first byte can start mid-byte; every later byte is copied from the
                // start of its table row.
                ix = 0;
                dest += clen;
            }
        }
    }

    protected abstract byte[][] buildTables(int[] extendedPalette);

}
