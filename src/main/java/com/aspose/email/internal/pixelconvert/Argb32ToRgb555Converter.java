/*
 * Converts rows of 4-byte pixels into 16-bit 555 pixels, each written as two little-endian bytes.
 * Byte 0 fills bits 0 to 4, byte 1 bits 5 to 9 and byte 2 bits 10 to 14. The fourth input byte is
 * not read, and bit 15 stays zero.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Argb32ToRgb555Converter extends PixelConverter 
{
    public Argb32ToRgb555Converter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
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
                // Pixels are addressed a fixed 4 bytes apart from the row base.
                byte cR = inPixels[inBaseCur + 0 + cursX * 4];
                byte cG = inPixels[inBaseCur + 1 + cursX * 4];
                byte cB = inPixels[inBaseCur + 2 + cursX * 4];

                // Each channel is scaled by 31/255 and rounded. 255 gives 31.5, which truncates to
                // 31, and 128 gives about 16.06, which becomes 16. The 0x1F mask keeps the result
                // within 5 bits.
                int cP = 0x1F & (int)((cR & 0xFF) / (255.0 / 31.0) + 0.5);
                cP = cP | (0x1F & (int)((cG & 0xFF) / (255.0 / 31.0) + 0.5)) << 5;
                cP = cP | (0x1F & (int)((cB & 0xFF) / (255.0 / 31.0) + 0.5)) << 10;

                // The low byte goes first, and the next byte holds bits 8 to 14.
                outPixels[outBaseCur++] = (byte)cP;
                outPixels[outBaseCur++] = (byte)((cP >> 8) & 0xFF);
            }
        }
    }
}
