/*
 * Expands palette-indexed pixels into blue, green and red bytes. buildTables, called once by the
 * base class's convertRow, precomputes for every possible source byte the BGR bytes of all the
 * indices packed in it, so conversion becomes a table copy.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

public class BgrPaletteConverter extends IndexedPaletteConverter {
    public BgrPaletteConverter(int depth, int sourceLineSize, int targetLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int bitsPerPixel, ColorPalette palette) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel, palette);
    }

    @Override
    protected byte[][] buildTables(int[] extendedPalette) {
        byte[][] tables = new byte[256][];

        // Each row holds samplesPerByte pixels of bytesPerEntry bytes; e.g. a 4-bit source into
        // 24-bit output gives 2 × 3 = 6 bytes.
        int count = bytesPerEntry * samplesPerByte;
        for (int i = 0; i < 256; ++i) {
            tables[i] = new byte[count];
            int pos = 0;

            for (int j = 0; j < samplesPerByte; ++j) {
                // Takes sample j from the high bits down: for 4-bit indices, byte 0x3A yields 3
                // for j = 0 and 10 for j = 1.
                int k = (i >> (8 - ((j + 1) * sourceBitsPerPixel))) & sampleMask;
                int color = extendedPalette[k];

                byte red = (byte) (color >> 16);
                byte green = (byte) (color >> 8);
                byte blue = (byte) (color);

                tables[i][pos++] = blue;
                tables[i][pos++] = green;
                tables[i][pos++] = red;
            }
        }
        return tables;
    }
}
