/*
 * Reads two-byte little-endian 5-5-5 pixels and expands each channel to 8 bits. It then builds an
 * opaque color and packs that color's palette index into output bytes, several indices per byte.
 * The bitBuffer field holds the byte being filled and is written and cleared when the bit phase
 * runs out or at a row's last pixel. Rows advance by inNextLine and outNextLine.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

public class Rgb555IndexedPacker extends IndexedPixelConverter
{
    private byte bitBuffer = 0x00;

    public Rgb555IndexedPacker(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, 
                            PixelFormat outFormat, int outputMode, ColorPalette palette, int outPixelMax)
    {
        super(sourceBpp, inStride, outStride, inFormat, rectangle.copy(), outFormat, outputMode, palette, outPixelMax);
    }

    @Override
    protected void packPixels(byte[] inPixels, int inBase, int inStartX, int wid, int hit, byte[] outPixels, int outBase, int outNextLine, int phase)
    {
        int line;
        int inBaseNew;
        int outBaseNew;
        int phaseCur;
        
        for (line = 0; line < hit; inBase += inNextLine, outBase += outNextLine, line++)
        {
            inBaseNew = inBase;
            outBaseNew = outBase;
            // every row starts at the initial bit phase
            phaseCur = phase;

            for (int cursX = 0; cursX < wid; cursX++)
            {
                // Byte 0 is the low half of the 16-bit value, and pixels are inPixelStride bytes
                // apart. The masks below read bits 10-14, 5-9 and 0-4, so bit 15 is never used.
                int pixCur = (inPixels[inBaseNew + 0 + cursX * inPixelStride] & 0xFF) | ((inPixels[inBaseNew + 1 + cursX * inPixelStride] & 0xFF)) << 8;
                int cR = ((pixCur & 0x7C00) >> 10);
                int cG = ((pixCur & 0x03E0) >> 5);
                int cB = ((pixCur & 0x001F));

                // scale the 5-bit channels to 8 bits
                int cRgb =  0xFF000000 | (int)(255.0 / 31.0 * cR + 0.5) << 16 | (int)(255.0 / 31.0 * cG + 0.5) << 8 | (int)(255.0 / 31.0 * cB + 0.5);
                // The scaling maps 0 to 0, 16 to 132 and 31 to 255, since 255.5 truncates to 255.
                // The color carries alpha 0xFF before the lookup.
                int ind = Palette.indexOf(cRgb);

                // A negative lookup result, or one above outPixelMax, is replaced by
                // outByteInvalid before it is shifted into place.
                if (ind > outPixelMax || ind < 0)
                    ind = outByteInvalid;
                
                bitBuffer |= (byte)(ind << phaseCur);
                phaseCur -= outPixelBits;

                // The row-end test writes a last, partly filled byte whose unused low bits are
                // zero, and restarts the phase for the next row.
                if ((phaseCur < 0) || (cursX + 1 == wid))
                {
                    phaseCur = outPixelPhase;

                    outPixels[outBaseNew++] = bitBuffer;
                    bitBuffer = 0x00;
                }
            }
        }
    }
}
