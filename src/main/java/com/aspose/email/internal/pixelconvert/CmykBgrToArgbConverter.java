/*
 * Converts rows of three-byte pixels into four-byte pixels holding three color bytes and a derived
 * black byte. Each input byte is inverted to c = 1 - byte/255, K is the smallest of the three
 * values, and each color is (c - K) / (1 - K), scaled to 0..255 and clamped. The colors come out
 * in reverse: the third input byte drives the first output byte, and the first input byte drives
 * the third.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykBgrToArgbConverter extends PixelConverter 
{
    public CmykBgrToArgbConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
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
                // Each pixel consumes exactly three input bytes and produces four output bytes.
                cmykC = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;
                cmykM = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;
                cmykY = 1.0d - ((double)(inPixels[inBaseCur++] & 255)) / 255.0d;

                // The nesting order of min does not change the result; K is the smallest value,
                // capped at 1.
                cmykK = MathUtil.min(MathUtil.min(MathUtil.min(1.0d, cmykY), cmykM), cmykC);

                // Input bytes all near 0 make K about 1, so the colors are forced to 0 instead of
                // being divided by a near-zero 1 - K.
                if (MathUtil.abs(cmykK - 1.0d) < 0.001d)
                { // prevents the division by zero
                    colR = colG = colB = 0.0d;
                }
                else
                {
                    colR = (cmykY - cmykK) / (1.0d - cmykK);
                    colG = (cmykM - cmykK) / (1.0d - cmykK);
                    colB = (cmykC - cmykK) / (1.0d - cmykK);
                }

                // Example: input bytes 255, 153, 51 give C=0, M=0.4, Y=0.8 and K=0, so the outputs
                // are 204, 102, 0 with black 0. Values are clamped before the byte cast.
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colR * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colG * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, colB * 255.0d));
                outPixels[outBaseCur++] = (byte)MathUtil.max(0.0d, MathUtil.min(255.0d, cmykK * 255.0d));
            }
        }
    }
}
