/*
 * Expands palette-indexed pixels into red, green and blue bytes. buildTables precomputes, for
 * every source byte value, the colors of all indices packed in it in left-to-right pixel order,
 * and the base class's convertRow copies the needed part of each row.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

class RgbPaletteConverter extends IndexedPaletteConverter {

    public RgbPaletteConverter(
            int depth,
            int sourceLineSize,
            int targetLineSize,
            PixelFormat sourceFormat,
            IntRectangle bounds,
            PixelFormat targetFormat,
            int bitsPerPixel,
            ColorPalette palette
    ) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel, palette);
    }

    @Override
    protected byte[][] buildTables(int[] extendedPalette) {
        byte[][] tables = new byte[256][];
        /*
         * Generate table for source palette
         */
        int count = bytesPerEntry * samplesPerByte;
        // Row size is bytesPerEntry × samplesPerByte; e.g. 1-bit indices into 24-bit output give 8
        // × 3 = 24 bytes.
        for (int i = 0; i < 256; ++i) {
            tables[i] = new byte[count];
            int pos = 0;
            for (int j = 0; j < samplesPerByte; ++j) {
                // For 1-bit indices, j = 0 reads bit 7 and j = 7 reads bit 0.
                int k = (i >> (8 - ((j + 1) * sourceBitsPerPixel)))
                        & sampleMask;
                int color = extendedPalette[k];
                // The alpha in the top byte is dropped, and the byte casts keep the low 8 bits of
                // each shift.
                byte red = (byte) (color >> 16);
                byte green = (byte) (color >> 8);
                byte blue = (byte) (color);
                tables[i][pos++] = red;
                tables[i][pos++] = green;
                tables[i][pos++] = blue;
            }
        }
        return tables;
    }
}
