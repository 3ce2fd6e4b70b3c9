/*
 * Copies decoded PNG rows into a BufferedImage whose raster is backed by a byte array. render asks
 * the decoder for each row index from 0 to height minus one and passes it to writeRow. writeRow
 * writes width four-byte pixels at that row's offset in the target array, reversing each group's
 * byte order. convertRow is a separate per-column path that fills an int array with ARGB values.
 */
package com.aspose.email.internal.pixels;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class ArgbPixelLoader extends RowRenderer {
    public ArgbPixelLoader(com.aspose.email.internal.png.PngDecoder source, BufferedImage target) {
        super(source, target);
    }

    @Override
    protected void convertRow(com.aspose.email.internal.png.PngRow sourceRow, int[] targetPixels) {
        for (int column = 0; column < targetPixels.length; column++) {
            targetPixels[column] = com.aspose.email.internal.png.PngPixels.getArgb(sourceRow, column);
        }
    }

    @Override
    public void render() {
        for (int i = 0, height = source.size.height; i < height; i++) {
            writeRow(source.getRow(i), target);
        }
    }

    @Override
    protected void writeRow(com.aspose.email.internal.png.PngRow sourceRow, BufferedImage targetImage) {
        // Direct access to RGB when ARGB
        byte[] targetPixels = ((DataBufferByte) targetImage.getRaster().getDataBuffer()).getData();
        // The shift binds after the multiplication, so this is rowIndex times width times 4 bytes;
        // row 2 of a 10-pixel-wide image starts at byte 80.
        int baseIndex = sourceRow.getRowIndex() * source.size.width << 2;
        byte[] rowBuffer = sourceRow.getBytes();

        for (int i = 0, len = source.size.width; i < len; i++) {
            int pixelOffset = i << 2;
            int dataIndex = baseIndex + pixelOffset;
            byte r = rowBuffer[pixelOffset];
            byte g = rowBuffer[pixelOffset + 1];
            byte b = rowBuffer[pixelOffset + 2];
            byte a = rowBuffer[pixelOffset + 3];

            // Source bytes R,G,B,A land in the target as A,B,G,R.
            targetPixels[dataIndex] = a;
            targetPixels[dataIndex + 1] = b;
            targetPixels[dataIndex + 2] = g;
            targetPixels[dataIndex + 3] = r;
        }
    }
}
