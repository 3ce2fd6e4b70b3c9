/*
 * Packs palette indices for rows of four-byte pixels into output bytes holding several indices
 * each. Bytes 3, 2, 1 and 0 become the high-to-low bytes of the color looked up, so the pixel's
 * own fourth byte takes the alpha position instead of a fixed value. The bitBuffer field carries
 * the partly filled byte and is written and cleared when the phase runs out or the row ends. Rows
 * advance by inNextLine and outNextLine.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

public class Rgba32IndexedPacker extends IndexedPixelConverter
{
    private byte bitBuffer = 0x00;

    public Rgba32IndexedPacker(int sourceBpp, int inStride, int outStride, PixelFormat inFormat, IntRectangle rectangle, 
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

            int pixCur;

            for (int cursX = 0; cursX < wid; cursX++)
            {
                // Each byte is masked with 0xFF before shifting so sign extension cannot spill
                // into higher bits. Byte 3 shifted by 24 can make the int negative, and all 32
                // bits go to the lookup.
                pixCur = (inPixels[inBaseNew + 3 + cursX * inPixelStride] & 0xFF) << 24 | (inPixels[inBaseNew + 2 + cursX * inPixelStride] & 0xFF) << 16 | (inPixels[inBaseNew + 1 + cursX * inPixelStride] & 0xFF) << 8 | (inPixels[inBaseNew + 0 + cursX * inPixelStride] & 0xFF);

                int ind = Palette.indexOf(pixCur);
                // Indices above outPixelMax, or not found in the palette, become outByteInvalid so
                // they stay inside their bit slot.
                if (ind > outPixelMax || ind < 0)
                    ind = outByteInvalid;

                // For example, with phase 6 and outPixelBits 2, four indices fill bits 6-7, 4-5,
                // 2-3 and 0-1. phaseCur then falls to -2 and the byte is written.
                bitBuffer |= (byte)(ind << phaseCur);
                phaseCur -= outPixelBits;

                // A row that ends mid-byte still writes its last byte, with the unfilled low bits
                // left at zero.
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
