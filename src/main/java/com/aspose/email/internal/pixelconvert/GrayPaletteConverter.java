/*
 * Expands palette-indexed pixels into three equal gray bytes per pixel. buildTables precomputes,
 * for each of the 256 source byte values, the luminance of every index packed in that byte, and
 * the base class's convertRow copies those bytes out.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

class GrayPaletteConverter extends IndexedPaletteConverter {
    public GrayPaletteConverter(int depth, int sourceLineSize, int targetLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int bitsPerPixel, ColorPalette palette) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel, palette);
    }

    @Override
    protected byte[][] buildTables(int[] extendedPalette) {
        byte[][] resultTable = new byte[256][];
        int sampleSize = bytesPerEntry * samplesPerByte;
        for (int i = 0; i < 256; ++i) {
            resultTable[i] = new byte[sampleSize];
            int pos = 0;
            for (int j = 0; j < samplesPerByte; ++j) {
                // Sample j is read from the high bits down, so the leftmost pixel comes first in
                // the row.
                int k = (i >> (8 - ((j + 1) * sourceBitsPerPixel))) & sampleMask;
                int color = extendedPalette[k];
                /*
                 * Calculate luminance
                 */
                byte red = (byte) ((color >> 16) & 0xFF);
                byte green = (byte) ((color >> 8) & 0xFF);
                byte blue = (byte) (color & 0xFF);
                // Weighted sum of red, green and blue with weights adding up to 1, truncated by
                // the cast; e.g. pure red 255 gives 54.213 and so 54, and pure green gives 182.
                byte gray = (byte) ((0.2126 * (red & 0xFF)) + (0.7152 * (green & 0xFF)) + (0.0722 * (blue & 0xFF)));

                // The same value fills all three bytes, so the output is gray whatever the channel
                // order.
                resultTable[i][pos++] = gray;
                resultTable[i][pos++] = gray;
                resultTable[i][pos++] = gray;
            }
        }
        return resultTable;
    }
}
