/*
 * Copies a rectangle of four-bit pixels, packed two per byte, into the raster's byte buffer.
 * copyPixels chooses the path by the parity of originX: an even start lands on a byte boundary, so
 * copyNibbles copies whole source bytes row by row. An odd start goes pixel by pixel through a
 * PixelStream over a ByteArrayWriter, feeding a SampleWriter. The fields originX, originY, width,
 * height and stride are inherited from PixelConverter.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteArrayWriter;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.LookupTables;
import com.aspose.email.internal.imaging3.RasterBuffer;

import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;

public class NibbleDecoder extends PixelConverter {


    public NibbleDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer) {
        super(image, options, buffer);
    }

    @Override
    protected void copyPixels() {
        byte[] srcData = getColorTable();
        // An odd originX splits a destination byte, so source bytes would not line up with it and
        // each pixel is written on its own instead.
        if (originX % 2 == 0)
            copyNibbles(srcData);
        else {
            WritableRaster raster = raster();
            ByteSink writer = newPixelData(srcData);
            PixelStream reader = new PixelStream(originX, originY, width, height, writer);
            reader.forEachPixel(new SampleWriter(this, raster));
        }
    }

    private void copyNibbles(byte[] data) {
        DataBufferByte buffer = (DataBufferByte) dataBuffer();
        byte[] scanLine = buffer.getData();


        // Bytes per image row and per region row, rounded up for an odd pixel count: an image 7
        // wide gives 4 bytes per row, and a region 3 wide gives 2.
        int scanLineWidth = (int) Math.ceil(image().getWidth() / 2f);
        int width = (int) Math.ceil(this.width / 2f);
        boolean haszeroPad = this.width % 2 != 0;
        boolean fullWidth = (this.originX + this.width) >= image().getWidth();
        // originX is even on this path, so originX / 2 is exact: with originX 2 and originY 1 in a
        // 7-wide image, the start byte is 1 + 4 = 5.
        int outPos = (this.originX / 2) + (this.originY * scanLineWidth);
        int pos = 0;
        for (int row = 0; row < height; row++) {
            // With an odd width ending before the right edge, the low four bits of the last byte
            // hold the next pixel outside the region, so they are kept. At the edge those bits are
            // only row padding and a plain copy is used.
            if (haszeroPad && !fullWidth) {
                // Odd width inside the row: only the high nibble of the last byte is written
                System.arraycopy(data, pos, scanLine, outPos, width - 1);

                int lastPos = outPos + width - 1;
                byte value = data[pos + width - 1];
                scanLine[lastPos] = (byte) ((scanLine[lastPos] & 0x0F) | (value & 0xF0));

            } else System.arraycopy(data, pos, scanLine, outPos, width);

            outPos += scanLineWidth;
            pos += stride + width;
        }
    }


    @Override
    protected ByteSink newPixelData(byte[] buffer) {
        return new ByteArrayWriter(width, stride, buffer);
    }

    @Override
    protected int mapColor(int index) {
        // index must fall inside LookupTables.nibbleMap.
        return LookupTables.nibbleMap[index];
    }
}
