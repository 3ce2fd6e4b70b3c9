/*
 * Converts rows of 24-bit pixels, read three bytes at a time, into three output bytes of luma and
 * two chroma values using 16.16 fixed-point lookup tables built for each instance. convertRow
 * walks hit rows of wid pixels, stepping the input and output bases by their line strides.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Rgb24ToYccConverter extends PixelConverter
{
    public Rgb24ToYccConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode);
    }

    private static int toFixedPoint1(double val)
    {
        // Scales a coefficient to 16.16 fixed point, rounding to nearest: 0.299 gives 19595.
        return (int)(65536.0d * val + 0.5d);
    }

    // 16.16 fixed-point lookup tables, 256 entries per coefficient
    private final int[] lookupT = new int[256 * 8];

    {
        int cV;

        // Y
        for (cV = 0; cV <= 255; cV++) lookupT[0 * 256 + cV] = toFixedPoint1(0.299d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[1 * 256 + cV] = toFixedPoint1(0.587d) * cV;
        // The three Y coefficients sum to 65536, and 128 << 8 adds half a unit so the final shift
        // rounds: white gives (65536·255 + 32768) >> 16 = 255.
        for (cV = 0; cV <= 255; cV++) lookupT[2 * 256 + cV] = toFixedPoint1(0.114d) * cV + (128 << 8);

        // Cb
        for (cV = 0; cV <= 255; cV++) lookupT[3 * 256 + cV] = -toFixedPoint1(0.16874d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[4 * 256 + cV] = -toFixedPoint1(0.33126d) * cV;
        // 128 << 16 centres the chroma at 128, 128 << 8 rounds, and the −1 keeps a full-blue pixel
        // at (32768·255 + 8388608 + 32767) >> 16 = 255 instead of 256, which would wrap to 0 in a
        // byte.
        for (cV = 0; cV <= 255; cV++) lookupT[5 * 256 + cV] = toFixedPoint1(0.5d) * cV + (128 << 16) + (128 << 8) - 1;

        // Cr
        for (cV = 0; cV <= 255; cV++) lookupT[6 * 256 + cV] = -toFixedPoint1(0.41869d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[7 * 256 + cV] = -toFixedPoint1(0.08131d) * cV;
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

            int cr, cg, cb;

            for (int cursX = 0; cursX < wid; cursX++)
            {
                // Bytes are signed in Java, so each value is masked with 0xFF before it indexes a
                // table.
                cr = inPixels[inBaseCur++];
                cg = inPixels[inBaseCur++];
                cb = inPixels[inBaseCur++];

                outPixels[outBaseCur++] = (byte)((lookupT[0 * 256 + (cr & 0xFF)] + lookupT[1 * 256 + (cg & 0xFF)] + lookupT[2 * 256 + (cb & 0xFF)]) >> 16);
                outPixels[outBaseCur++] = (byte)((lookupT[3 * 256 + (cr & 0xFF)] + lookupT[4 * 256 + (cg & 0xFF)] + lookupT[5 * 256 + (cb & 0xFF)]) >> 16);
                outPixels[outBaseCur++] = (byte)((lookupT[5 * 256 + (cr & 0xFF)] + lookupT[6 * 256 + (cg & 0xFF)] + lookupT[7 * 256 + (cb & 0xFF)]) >> 16);
            }
        }
    }
}
