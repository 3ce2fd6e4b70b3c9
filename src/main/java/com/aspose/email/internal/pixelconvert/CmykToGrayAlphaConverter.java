/*
 * Converts rows of 4-byte pixels into two-byte gray-plus-alpha output. Each byte is inverted to a
 * 0..1 value. Each of the first three values is turned into a colour channel by multiplying its
 * complement with the complement of the fourth value. The resulting triple is reduced to one
 * luminance byte, followed by a fixed 255.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToGrayAlphaConverter extends PixelConverter
{
    public CmykToGrayAlphaConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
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

            double cmykC, cmykM, cmykY, cmykK;
            double colR, colG, colB;

            for (int curCol = 0; curCol < wid; curCol++)
            {
                cmykC = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;
                cmykM = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;
                cmykY = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;
                // All four bytes are read, so input pixels are 4 bytes apart.
                cmykK = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;

                // Since 1 - cmykC equals byte0/255, colR works out to byte0 * byte3 / 255; for
                // bytes 255 and 128, that is 128.
                colR = MathUtil.max(0.0d, MathUtil.min(255.0d, 255.0d * (1.0d - cmykC) * (1.0d - cmykK)));
                colG = MathUtil.max(0.0d, MathUtil.min(255.0d, 255.0d * (1.0d - cmykM) * (1.0d - cmykK)));
                colB = MathUtil.max(0.0d, MathUtil.min(255.0d, 255.0d * (1.0d - cmykY) * (1.0d - cmykK)));

                // luminance from the Rec. 709 weights, then an opaque alpha
                outPixels[outBaseCur++] = (byte)(colR * 0.2126d + colG * 0.7152d + colB * 0.0722d);
                // Each output pixel is exactly two bytes. The gray byte above is truncated by the
                // cast, and because the weights sum to 1.0, all-255 input gives a gray at or just
                // under 255.
                outPixels[outBaseCur++] = (byte)255;
            }
        }
    }
}
