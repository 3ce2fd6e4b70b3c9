/*
 * Converts rows of three-byte pixels, read lowest byte as blue and highest as red, into three-byte
 * luma and chroma triples using 16.16 fixed-point lookups instead of per-pixel multiplication. The
 * instance initializer fills eight 256-entry tables, one per coefficient, before any conversion.
 * For each output byte, convertRow sums three entries and keeps the integer part with a 16-bit
 * right shift.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Same conversion as Rgb24ToYccConverter, but it reads from the start of the input and writes the
 * output rows contiguously.
 */
public class RgbToYccPlanarConverter extends PixelConverter
{
    public RgbToYccPlanarConverter(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, PixelFormat outFormat, int outputMode)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode);
    }

    private static int toFixedPoint1(double val)
    {
        // Rounds to nearest in 16.16 fixed point, so 0.299 gives 19595 and 0.587 gives 38470.
        return (int)(65536.0d * val + 0.5d);
    }

    // 16.16 fixed-point lookup tables, 256 entries per coefficient
    private final int[] lookupT = new int[256 * 8];

    {
        // Table k covers entries k*256 to k*256+255. The Y coefficients 19595, 38470 and 7471 sum
        // to 65536, and table 2 adds 128<<8, which is 0.5. So white gives (65536*255 + 32768) >>
        // 16 = 255.
        int cV;

        // Y
        for (cV = 0; cV <= 255; cV++) lookupT[0 * 256 + cV] = toFixedPoint1(0.299d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[1 * 256 + cV] = toFixedPoint1(0.587d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[2 * 256 + cV] = toFixedPoint1(0.114d) * cV + (128 << 8);

        // Cb
        for (cV = 0; cV <= 255; cV++) lookupT[3 * 256 + cV] = -toFixedPoint1(0.16874d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[4 * 256 + cV] = -toFixedPoint1(0.33126d) * cV;
        // Table 5 adds 128<<16 as the chroma offset of 128, plus just under 0.5 for rounding. For
        // gray input the coefficients 32768, -11059 and -21709 cancel, so Cb is exactly 128.
        for (cV = 0; cV <= 255; cV++) lookupT[5 * 256 + cV] = toFixedPoint1(0.5d) * cV + (128 << 16) + (128 << 8) - 1;

        // Cr
        for (cV = 0; cV <= 255; cV++) lookupT[6 * 256 + cV] = -toFixedPoint1(0.41869d) * cV;
        for (cV = 0; cV <= 255; cV++) lookupT[7 * 256 + cV] = -toFixedPoint1(0.08131d) * cV;
    }

    @Override
    protected void convertRow(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels, int outBase, int outNextLine)
    {
        int outBaseCur;
        int cursline;
        int cr, cg, cb;

        outBaseCur = 0;
        for (cursline = 0; cursline < hit; cursline++)
        {
            int m = inNextLine * cursline;
            for (int cursX = 0; cursX < wid; cursX++)
            {
                // The bytes are read signed and masked with 0xFF at lookup, so values above 127
                // index the upper half of each table instead of going negative.
                cb = inPixels[m++];
                cg = inPixels[m++];
                cr = inPixels[m++];

                // The sums stay far inside int range: the largest is about 255 * 65536 plus the
                // offsets.
                outPixels[outBaseCur++] = (byte)((lookupT[0 * 256 + (cr & 0xFF)] + lookupT[1 * 256 + (cg & 0xFF)] + lookupT[2 * 256 + (cb & 0xFF)]) >> 16);
                outPixels[outBaseCur++] = (byte)((lookupT[3 * 256 + (cr & 0xFF)] + lookupT[4 * 256 + (cg & 0xFF)] + lookupT[5 * 256 + (cb & 0xFF)]) >> 16);
                outPixels[outBaseCur++] = (byte)((lookupT[5 * 256 + (cr & 0xFF)] + lookupT[6 * 256 + (cg & 0xFF)] + lookupT[7 * 256 + (cb & 0xFF)]) >> 16);
            }
        }
    }
}
