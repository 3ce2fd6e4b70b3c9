/*
 * Copies a rectangle of one byte per pixel from the colour-table buffer straight into the image's
 * byte data buffer, one row at a time.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.LookupTables;
import com.aspose.email.internal.imaging3.RasterBuffer;

import java.awt.image.DataBufferByte;

public class IndexedCopyDecoder extends PixelConverter {


    public IndexedCopyDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer) {
        super(image, options, buffer);
    }


    @Override
    protected void copyPixels() {
        byte[] map = getColorTable();
        // Throws ClassCastException if the image is not backed by a byte buffer.
        DataBufferByte dataBuffer = (DataBufferByte) dataBuffer();
        byte[] pixels = dataBuffer.getData();

        // The destination row step is the image width in pixels, which equals its byte row length
        // only at one byte per pixel.
        int stride = this.image().getWidth();
        int length = this.width;
        int offset = this.originX + (this.originY * stride);
        int pos = 0;
        for (int index = 0; index < this.height; index++) {
            System.arraycopy(map, pos, pixels, offset, length);
            offset += stride;
            // Source rows advance by the region width plus the inherited padding; for example,
            // width 10 with stride 2 moves 12 bytes per row.
            pos += this.stride + length;
        }
    }

    @Override
    protected int mapColor(int index) {
        // Masking keeps the index in 0..255 even for negative byte values.
        return LookupTables.byteMap[index & 0xFF];
    }


}
