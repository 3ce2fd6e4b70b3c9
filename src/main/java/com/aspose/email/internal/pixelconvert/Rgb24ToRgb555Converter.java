/*
 * Converts rows of packed 3-byte pixels into two-byte 555 pixels while keeping the byte order:
 * byte 0 fills bits 0 to 4, byte 1 bits 5 to 9 and byte 2 bits 10 to 14. Each byte is scaled by
 * 31/255 with rounding. Output is little-endian, with bit 15 zero.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Rgb24ToRgb555Converter extends PixelConverter 
{
    public Rgb24ToRgb555Converter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode);
    }

    @Override
    protected void convertRow(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels, int outBase, int outNextLine)
    {
        int cursline;
        int inBaseCur, outBaseCur;
        
        for (cursline = 0; cursline < hit; inBase += inNextLine, outBase += outNextLine, cursline++)
        {
            inBaseCur = inBase;
            outBaseCur = outBase;

            for (int cursX = 0; cursX < wid; cursX++)
            {
                // Each read advances inBaseCur, so pixels are taken 3 bytes apart with no gap. A
                // byte of 200 gives 200 * 31 / 255 + 0.5, about 24.8, which truncates to 24.
                int cP = 0x1F & (int)((inPixels[inBaseCur++] & 0xFF) / (255.0 / 31.0) + 0.5);
                cP = cP | (0x1F & (int)((inPixels[inBaseCur++] & 0xFF) / (255.0 / 31.0) + 0.5)) << 5;
                cP = cP | (0x1F & (int)((inPixels[inBaseCur++] & 0xFF) / (255.0 / 31.0) + 0.5)) << 10;

                // The low byte comes first, followed by bits 8 to 14.
                outPixels[outBaseCur++] = (byte)cP;
                outPixels[outBaseCur++] = (byte)((cP >> 8) & 0xFF);
            }
        }
    }
}
