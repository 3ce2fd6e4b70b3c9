/*
 * Packs palette indices into a target depth smaller than the source depth, using several source
 * bytes per target byte. For each source byte it takes the inherited lookup entry, which holds
 * that byte's converted indices in its top bits, shifts it right to the next free slot and ORs it
 * into frame. A full frame is written out and cleared. For example, 8-bit to 1-bit sets bit 7 from
 * the first byte, bit 6 from the second, and so on, writing one byte per 8 source bytes.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.colors.IndexedConverter;
import com.aspose.email.internal.imaging.ColorPalette;

public class BitPackedPaletteConverter extends PackedPaletteConverter {

    public BitPackedPaletteConverter(
            int depth,
            int sourceLineSize,
            int targetLineSize,
            ColorPalette sourcePalette,
            PixelFormat sourceFormat,
            IntRectangle bounds,
            int targetBitsPerPixel,
            ColorPalette destPalette,
            PixelFormat targetFormat,
            int paletteConvertMode,
            IndexedConverter colorsMap,
            int filterColorIndex
    ) {
        super(
                depth,
                sourceLineSize,
                targetLineSize,
                sourcePalette,
                sourceFormat,
                bounds.copy(),
                targetBitsPerPixel,
                destPalette,
                targetFormat,
                paletteConvertMode,
                colorsMap,
                filterColorIndex);
    }

    /**
     * Held in a field, so bits not flushed at the end of a row stay in it and are ORed into the
     * first target byte of the next row or the next call.
     */
    private byte frame;

    @Override
    protected void convertRow(byte[] srcData, int offset, int srcX,
            int srcWidth, int srcHeight, byte[] destData,
            int destStartOffset, int destLineSize) {
        // src is the bit position of the row's last pixel bit, counting srcX as a bit offset, and
        // lineWidth is the number of source bytes it spans; e.g. srcX 0 and width 10 at 8 bits
        // give 10.
        int src = srcWidth * sourceBitsPerPixel + srcX - 1;
        int lineWidth = (src / 8) - (srcX / 8) + 1;
        // targetStep is the number of source bits consumed per target byte, and shiftStep is the
        // number of target bits each source byte contributes; for 4-bit to 1-bit they are 32 and
        // 2.
        int targetStep = (8 * (sourceBitsPerPixel / targetBitsPerPixel));
        int shiftStep = 8 / (sourceBitsPerPixel / targetBitsPerPixel);
        // Number of source bytes before srcX that already belong to the current target byte; e.g.
        // 8-bit to 1-bit with srcX 24 gives 3, so the first pixel lands in bit 4.
        int pos = (srcX % targetStep) / 8;
        // True when the row's last byte is the byte holding the bounds' right edge; only then is a
        // partly filled frame written at the end of the row.
        boolean lastBitInSource = ((src / 8) == (bounds.getRight2()
                * sourceBitsPerPixel - 1) / 8);

        for (int j = 0; j < srcHeight; ++j) {// lines of source image
            int srcPos = offset + sourceLineSize * j;
            int line = j * destLineSize + destStartOffset;
            int start = pos;
            for (int i = 0; i < lineWidth; i++) {
                byte colorIndex = srcData[srcPos++];
                /*
                 * Unpack indices
                 */
                byte c = (byte) ((lookup[colorIndex & 0xFF] & 0xFF) >> (shiftStep * (start)));
                frame = (byte) ((frame & 0xFF) | (c & 0xFF));
                start++;
                // The frame is full after sourceBitsPerPixel / targetBitsPerPixel source bytes.
                if ((start) == targetStep / 8) {
                    start = 0;
                    destData[line++] = frame;
                    frame = 0;
                }
            }

            if (lastBitInSource && start > 0) {
                destData[line] = frame;
                frame = 0;
            }

        }
    }
}
