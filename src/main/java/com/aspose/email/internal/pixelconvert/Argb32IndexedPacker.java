/*
 * Maps each pixel of a row-major block to a palette index and packs several indices into each
 * output byte, filling from the starting bit phase downwards. Bytes 0, 1 and 2 of a pixel form the
 * low, middle and high color bytes, and a fixed 0xFF alpha is added before the lookup. The
 * bitBuffer field carries the partly filled byte from pixel to pixel and is written and cleared
 * whenever the phase runs out or the row ends.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

public class Argb32IndexedPacker extends IndexedPixelConverter
{
    /**
     * Kept as a field, but the last pixel of every row always flushes it, so each row starts with
     * an empty buffer.
     */
    private byte bitBuffer = 0x00;

    public Argb32IndexedPacker(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, 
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
        
        // inBase and outBase step by inNextLine and outNextLine once per row, while inBaseNew and
        // outBaseNew walk within the row.
        for (line = 0; line < hit; inBase += inNextLine, outBase += outNextLine, line++)
        {
            inBaseNew = inBase;
            outBaseNew = outBase;
            // every row starts at the initial bit phase
            phaseCur = phase;

            int inPixOffset, pixCur;

            inPixOffset = 0;
            for (int cursX = 0; cursX < wid; cursX++)
            {
                pixCur = 0xFF000000 | (inPixels[inBaseNew + 2 + inPixOffset] & 0xFF) << 16 | (inPixels[inBaseNew + 1 + inPixOffset] & 0xFF) << 8 | (inPixels[inBaseNew + 0 + inPixOffset] & 0xFF);

                int ind = Palette.indexOf(pixCur);
                if (ind > outPixelMax || ind < 0)
                    ind = outByteInvalid;

                // The cast keeps the low 8 bits of the shifted index. For example, with phase 4
                // and outPixelBits 4, the first index lands in bits 4 to 7 and the second in bits
                // 0 to 3, and phaseCur then falls to -4, which flushes the byte.
                bitBuffer |= (byte)(ind << phaseCur);
                phaseCur -= outPixelBits;

                if ((phaseCur < 0) || (cursX + 1 == wid))
                {
                    phaseCur = outPixelPhase;

                    outPixels[outBaseNew++] = bitBuffer;
                    bitBuffer = 0x00;
                }

                inPixOffset = inPixOffset + inPixelStride;
            }
        }
    }
}
