/*
 * Converts rows of packed 3-byte pixels into two-byte 555 pixels, scaling each byte to 5 bits with
 * rounding. Byte 2 of each pixel goes to bits 0 to 4, byte 1 to bits 5 to 9 and byte 0 to bits 10
 * to 14. Each pixel is written low byte first, with bit 15 left zero.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Bgr24ToRgb555Converter extends PixelConverter 
{
    public Bgr24ToRgb555Converter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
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
                // Pixels are 3 bytes apart with no padding; only the line step moves the base from
                // one row to the next.
                byte cR = inPixels[inBaseCur + 0 + cursX * 3];
                byte cG = inPixels[inBaseCur + 1 + cursX * 3];
                byte cB = inPixels[inBaseCur + 2 + cursX * 3];

                // scale the 8-bit channels down to 5 bits
                int cP = 0x1F & (int)((cB & 0xFF) / (255.0 / 31.0) + 0.5);
                // For example, a byte value of 64 gives 64 * 31 / 255 + 0.5, about 8.28, which
                // truncates to 8.
                cP = cP | (0x1F & (int)((cG & 0xFF) / (255.0 / 31.0) + 0.5)) << 5;
                cP = cP | (0x1F & (int)((cR & 0xFF) / (255.0 / 31.0) + 0.5)) << 10;

                // The cast to byte keeps bits 0 to 7, and the next line stores bits 8 to 14.
                outPixels[outBaseCur++] = (byte)cP;
                outPixels[outBaseCur++] = (byte)((cP >> 8) & 0xFF);
            }
        }
    }
}
