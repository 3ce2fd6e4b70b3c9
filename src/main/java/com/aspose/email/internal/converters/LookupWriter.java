/*
 * Converts planar YCbCr samples into interleaved 3-byte pixels using integer tables from
 * YCbCrTables and a byte table obtained from JpegScanDecoder. Each output byte is read from that
 * table at offset plus luma plus a chroma term, so no arithmetic result is written directly.
 * Source rows are stride samples apart and output is packed.
 */
package com.aspose.email.internal.converters;

import com.aspose.email.internal.jpeg.ClampTable;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.jpeg2.IntMath;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class LookupWriter extends PixelConverter
{
    private final ClampTable tables = JpegScanDecoder.getClampTable();

    public LookupWriter(int width, int height, BufferedImage image)
    {
        super(width, height, image);
    }

    @Override
    protected void writeRows(byte[][] planes, int stride)
    {
        int offset = this.tables.getOffset();
        byte[] table = this.tables.getTable();
        DataBufferByte dataBuffer;
        byte[] data = (dataBuffer = (DataBufferByte)image.getRaster().getDataBuffer()).getData();
        int sourceIndex = 0;
        int targetIndex = 0;

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                short luma = (short)(planes[0][sourceIndex] & 255);
                short cb = (short)(planes[1][sourceIndex] & 255);
                short cr = (short)(planes[2][sourceIndex] & 255);
                // Blue is stored first, so pixels come out in B, G, R order; offset is added to
                // every index so the chroma term may go below zero.
                data[targetIndex++] = table[offset + luma + YCbCrTables.cbToBlue[cb]];
                // The green term sums both chroma tables and shifts right by 13 bits, which
                // divides by 8192, before luma is added; the blue and red terms are added without
                // a shift.
                data[targetIndex++] = table[offset + luma + IntMath.shiftRight(YCbCrTables.cbToGreen[cb] + YCbCrTables.crToGreen[cr], 13)];
                data[targetIndex++] = table[offset + luma + YCbCrTables.crToRed[cr]];
                ++sourceIndex;
            }

            sourceIndex += stride - width;
        }

    }
}
