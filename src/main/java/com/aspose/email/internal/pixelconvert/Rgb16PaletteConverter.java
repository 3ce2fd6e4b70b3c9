/*
 * Expands palette-indexed pixels into 16-bit colors with 5 bits each for red, green and blue.
 * buildTables precomputes, for each of the 256 source byte values, the two output bytes of every
 * index packed in that byte, and the base class's convertRow copies them.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

public class Rgb16PaletteConverter extends IndexedPaletteConverter {
    public Rgb16PaletteConverter(int depth, int sourceLineSize, int targetLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int bitsPerPixel, ColorPalette palette) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel, palette);
    }

    @Override
    protected byte[][] buildTables(int[] extendedPalette) {
        byte[][] tables = new byte[256][];

        int count = bytesPerEntry * samplesPerByte;
        for (int i = 0; i < 256; ++i) {
            tables[i] = new byte[count];

            int pos = 0;

            for (int j = 0; j < samplesPerByte; ++j) {
                int k = (i >> (8 - ((j + 1) * sourceBitsPerPixel))) & sampleMask;
                int color = extendedPalette[k];

                byte red = (byte) ((color >> 16) & 0xFF);
                byte green = (byte) ((color >> 8) & 0xFF);
                byte blue = (byte) (color & 0xFF);

                // Scales each 8-bit channel to the range 0 to 31 with rounding; e.g. 255 gives 31,
                // and 128 gives 16.06, which the cast turns into 16.
                int c16 = (int) ((blue & 0xFF) / 8.225806451612904 + 0.5) & 0x1F;
                c16 |= (((int) ((green & 0xFF) / 8.225806451612904 + 0.5)) & 0x1F) << 5;
                // Blue takes bits 0 to 4, green bits 5 to 9 and red bits 10 to 14; bit 15 stays 0.
                c16 |= (((int) ((red & 0xFF) / 8.225806451612904 + 0.5)) & 0x1F) << 10;

                // Low byte first, then high byte.
                tables[i][pos++] = (byte) c16;
                tables[i][pos++] = (byte) ((c16 >> 8) & 0xFF);
            }
        }
        return tables;
    }
}
