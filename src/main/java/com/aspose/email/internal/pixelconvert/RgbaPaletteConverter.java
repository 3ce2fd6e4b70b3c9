/*
 * Expands palette-indexed pixels into red, green, blue and alpha bytes. buildTables fills one row
 * per source byte value with the four bytes of every index packed in it, and the base class's
 * convertRow copies from those rows.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

class RgbaPaletteConverter extends IndexedPaletteConverter {
    public RgbaPaletteConverter(int depth, int sourceLineSize, int targetLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int bitsPerPixel, ColorPalette palette) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel, palette);
    }

    @Override
    protected byte[][] buildTables(int[] extendedPalette) {
        byte[][] tables = new byte[256][];
        // E.g. 2-bit indices into 32-bit output give samplesPerByte 4 and bytesPerEntry 4, so 16
        // bytes per row.
        int count = bytesPerEntry * samplesPerByte;
        for (int i = 0; i < 256; ++i) {
            tables[i] = new byte[count];
            int pos = 0;
            for (int j = 0; j < samplesPerByte; ++j) {
                int k = (i >> (8 - ((j + 1) * sourceBitsPerPixel))) & sampleMask;
                int color = extendedPalette[k];
                // Alpha comes from bits 24 to 31 of the palette int and is written last, after
                // red, green and blue.
                byte alpha = (byte) (color >> 24);
                byte red = (byte) (color >> 16);
                byte green = (byte) (color >> 8);
                byte blue = (byte) (color);
                tables[i][pos++] = red;
                tables[i][pos++] = green;
                tables[i][pos++] = blue;
                tables[i][pos++] = alpha;
            }
        }
        return tables;
    }
}
