/*
 * Converts rows of three-byte pixels into four-byte pixels: three color bytes, in input order,
 * followed by a black byte. Each byte is inverted to c = 1 - byte/255, black K is the smallest of
 * the three, and each color becomes (c - K) / (1 - K) scaled to 0..255. Every value is clamped to
 * 0..255 and then truncated into a byte.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToArgbConverter extends PixelConverter
{
    public CmykToArgbConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode);
    }

    @Override
    protected void convertRow(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels, int outBase, int outNextLine)
    {
        int cursline;
        inFormat.getChannelCount();
        int inBaseCur, outBaseCur;

        // Rows start at inBase and outBase, which advance by inNextLine and outNextLine. Within a
        // row, the input cursor moves three bytes per pixel and the output cursor moves four.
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

                cmykK = MathUtil.min(MathUtil.min(MathUtil.min(1.0d, cmykC), cmykM), cmykY);

                // Three input bytes near 0 give K near 1, so the colors are zeroed rather than
                // divided by almost nothing.
                if (MathUtil.abs(cmykK - 1.0d) < 0.001d)
                { // prevents the division by zero
                    colR = colG = colB = 0.0d;
                }
                else
                {
                    colR = (cmykC - cmykK) / (1.0d - cmykK);
                    colG = (cmykM - cmykK) / (1.0d - cmykK);
                    colB = (cmykY - cmykK) / (1.0d - cmykK);
                }

                // Example: input bytes 51, 102, 0 give C=0.8, M=0.6, Y=1.0 and K=0.6, so the
                // outputs are 127, 0, 255 and 153. The cast truncates, so 127.5 becomes 127.
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colR * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colG * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colB * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, cmykK * 255.0d));
            }
        }
    }
}
