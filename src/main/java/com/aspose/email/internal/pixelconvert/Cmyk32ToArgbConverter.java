/*
 * Converts rows of four-byte pixels into four-byte output pixels: three color bytes followed by a
 * black byte. Each input byte is inverted to a value c = 1 - byte/255, so byte 255 gives 0. Black
 * K is the smallest of the three values, and each color becomes (c - K) / (1 - K), scaled to
 * 0..255 and clamped. K is derived from the three color bytes alone.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Cmyk32ToArgbConverter extends PixelConverter 
{
    public Cmyk32ToArgbConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode);
    }

    @Override
    protected void convertRow(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels, int outBase, int outNextLine)
    {
        int cursline;
        int inBaseCur, outBaseCur;
        
        // Rows start at inBase and outBase, which advance by inNextLine and outNextLine, so any
        // bytes past a row's last pixel are never touched.
        for (cursline = 0; cursline < hit; inBase += inNextLine, outBase += outNextLine, cursline++)
        {
            inBaseCur = inBase;
            outBaseCur = outBase;

            double cmykC, cmykM, cmykY, cmykK;
            double colR, colG, colB;

            for (int curCol = 0; curCol < wid; curCol++)
            {
                // the channels are stored in reverse order, the fourth byte is skipped
                cmykY = (double)(inPixels[inBaseCur++] & 255);
                cmykM = (double)(inPixels[inBaseCur++] & 255);
                cmykC = (double)(inPixels[inBaseCur++] & 255);
                inBaseCur++;

                cmykC = 1.0d - cmykC / 255.0d;
                cmykM = 1.0d - cmykM / 255.0d;
                cmykY = 1.0d - cmykY / 255.0d;

                // Every value is already at most 1, so K is simply the smallest of the three.
                cmykK = MathUtil.min(MathUtil.min(MathUtil.min(1.0d, cmykC), cmykM), cmykY);

                // All three input bytes near 0 make K about 1 and 1 - K nearly zero, so the colors
                // are set to 0 and only the black byte carries the pixel.
                if (MathUtil.abs((cmykK)-1.0d) < 0.001d)
                { // prevents the division by zero
                    colR = colG = colB = 0.0d;
                }
                else
                {
                    colR = (cmykC - cmykK) / (1.0d - cmykK);
                    colG = (cmykM - cmykK) / (1.0d - cmykK);
                    colB = (cmykY - cmykK) / (1.0d - cmykK);
                }

                // Example: input bytes 0, 102, 51 (Y, M, C) give C=0.8, M=0.6, Y=1.0 and K=0.6, so
                // the outputs are 127, 0, 255 and 153. The cast truncates, which is why 127.5
                // becomes 127.
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colR * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colG * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colB * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, cmykK * 255.0d));
            }
        }
    }
}
