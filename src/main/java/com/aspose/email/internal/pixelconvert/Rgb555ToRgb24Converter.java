/*
 * Expands rows of two-byte little-endian 5-5-5 pixels into three-byte pixels written in reverse
 * channel order, lowest field first. Each 5-bit field c becomes (int)(255/31 * c + 0.5), so 0 maps
 * to 0, 16 to 132 and 31 to 255. Row starts advance by inNextLine and outNextLine.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Rgb555ToRgb24Converter extends PixelConverter
{
    public Rgb555ToRgb24Converter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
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
                // Input pixels are fixed at two bytes, with byte 0 as the low half, and bit 15 is
                // masked away.
                int pixCur = (inPixels[inBaseCur + 0 + cursX * 2] & 0xFF) | ((inPixels[inBaseCur + 1 + cursX * 2] & 0xFF)) << 8;
                int cR = ((pixCur & 0x7C00) >> 10);
                int cG = ((pixCur & 0x03E0) >> 5);
                int cB = ((pixCur & 0x001F));

                // The double is truncated to an int and then narrowed to a byte, so results above
                // 127 keep their bit pattern as negative bytes.
                outPixels[outBaseCur++] = (byte)(255.0 / 31.0 * cB + 0.5);
                outPixels[outBaseCur++] = (byte)(255.0 / 31.0 * cG + 0.5);
                outPixels[outBaseCur++] = (byte)(255.0 / 31.0 * cR + 0.5);
            }
        }
    }
}
