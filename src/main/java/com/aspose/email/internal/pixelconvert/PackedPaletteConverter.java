/*
 * Converts palette indices from one bit depth to another indexed depth through a lookup table
 * built in the constructor. The table holds entriesPerByte slices of 256 bytes: lookup[n * 256 +
 * i] is the nth output byte produced from source byte i. paletteConvertMode 1 finds each source
 * color in the destination palette, mode 0 keeps the index values, and any other mode uses the map
 * from mapIndices. convertRow then walks the row's source bytes and copies the needed slice bytes.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.colors.IndexedConverter;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class PackedPaletteConverter extends PixelConverter {
    protected final byte[] lookup;
    /**
     * Output bytes produced per source byte, never less than 1.
     */
    private int entriesPerByte;
    /**
     * Source bits covered by one output byte.
     */
    private final int bitsPerEntry;

    public PackedPaletteConverter(int depth, int sourceLineSize, int targetLineSize, ColorPalette sourcePalette,
            PixelFormat sourceFormat, IntRectangle bounds, int targetBitsPerPixel, ColorPalette destPalette,
            PixelFormat targetFormat, int paletteConvertMode, IndexedConverter colorsMap,
            int filterColorIndex) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, targetBitsPerPixel);
        if (sourcePalette == null) {
            throw new ArgumentNullException("sourcePalette");
        }
        if (destPalette == null) {
            throw new ArgumentNullException("destinationPalette");
        }
        int sourceColorCount = (int) MathUtil.power(2.0, sourceBitsPerPixel);
        int itemsPerByte = 8 / sourceBitsPerPixel;
        int mask = sourceColorCount - 1;
        int targetColorCount = (int) MathUtil.power(2.0, this.targetBitsPerPixel);
        int targetMask = targetColorCount - 1;
        int itemsPerByte2 = 8 / this.targetBitsPerPixel;
        // Example: a 1-bit source into a 4-bit target gives itemsPerByte 8, itemsPerByte2 2,
        // entriesPerByte 4 and shift2Count 2, so each source byte yields four output bytes of two
        // indices each.
        entriesPerByte = itemsPerByte / itemsPerByte2;
        int shift2Count = itemsPerByte2;
        // Zero when the target depth is smaller, because a source byte then holds fewer indices
        // than a target byte. In that case each source byte yields one output byte with all
        // itemsPerByte indices in its top bits; e.g. 4-bit to 1-bit puts them in bits 7 and 6.
        if (entriesPerByte == 0) {
            entriesPerByte = 1;
            shift2Count = itemsPerByte;
        }

        bitsPerEntry = 8 / entriesPerByte;
        lookup = new byte[256 * entriesPerByte];
        if (paletteConvertMode == 1) {
            /*
             * Convert indices by palettes
             */
            int[] extendedPalette = extendPalette(sourcePalette, sourceBitsPerPixel).getEntries();
            for (int i = 0; i < 256; ++i) {
                int shift1 = 8 - sourceBitsPerPixel;
                int offset = 0;
                // Each pass of j packs shift2Count source indices into one output byte and stores
                // it in the next 256-entry slice.
                for (int j = 0; j < itemsPerByte; j += shift2Count) {
                    byte index = 0;
                    int shift2 = 8 - this.targetBitsPerPixel;
                    for (int k = 0; k < shift2Count; ++k) {
                        // Indices above targetMask do not fit the target depth and are replaced by
                        // filterColorIndex.
                        int currentIndex = destPalette.findIndex(extendedPalette[(i >> shift1) & mask]);
                        if (currentIndex > targetMask) {
                            currentIndex = filterColorIndex;
                        }

                        // Places the index at shift2, counting from the top bit; shift1 and shift2
                        // then step down to the next source and target fields.
                        index = (byte) ((index & 0xFF) | (((currentIndex) << shift2) & 0xFF));
                        shift1 -= sourceBitsPerPixel;
                        shift2 -= this.targetBitsPerPixel;
                    }

                    lookup[i + offset] = index;
                    offset += 256;
                }
            }

            return;
        }

        if (paletteConvertMode == 0) {
            /*
             * Truncate indices
             */
            for (int i = 0; i < 256; ++i) {
                int shift1 = 8 - sourceBitsPerPixel;
                int offset = 0;
                for (int j = 0; j < itemsPerByte; j += shift2Count) {
                    byte index = 0;
                    int shift2 = 8 - this.targetBitsPerPixel;
                    for (int k = 0; k < shift2Count; ++k) {
                        // The raw source index is kept; e.g. 8-bit to 4-bit turns index 200 into
                        // filterColorIndex because it exceeds 15, while 9 stays 9.
                        int currentIndex = (i >> shift1) & mask;
                        if (currentIndex > targetMask) {
                            currentIndex = filterColorIndex;
                        }

                        index = (byte) ((index & 0xFF) | (((currentIndex) << shift2) & 0xFF));
                        shift1 -= sourceBitsPerPixel;
                        shift2 -= this.targetBitsPerPixel;
                    }

                    lookup[i + offset] = index;
                    offset += 256;
                }
            }

            return;
        }

        // Indexed by source index; its entries are placed in the output as returned.
        byte[] map = mapIndices(colorsMap, sourceFormat, targetFormat, sourceColorCount, targetColorCount);
        for (int i = 0; i < 256; ++i) {
            int shift1 = 8 - sourceBitsPerPixel;
            int offset = 0;
            for (int j = 0; j < itemsPerByte; j += shift2Count) {
                byte index = 0;
                int shift2 = 8 - this.targetBitsPerPixel;
                /*
                 * Convert indices using given color map
                 */
                for (int k = 0; k < shift2Count; ++k) {
                    // Because << binds tighter than &, the mapped value is shifted first and then
                    // cut to 8 bits.
                    index = (byte) ((index & 0xFF) | (((map[(i >> shift1) & mask]) & 0xFF) << (shift2) & 0xFF));
                    shift1 -= sourceBitsPerPixel;
                    shift2 -= this.targetBitsPerPixel;
                }

                lookup[i + offset] = index;
                offset += 256;
            }
        }
    }

    @Override
    protected void convertRow(byte[] srcData, int offset, int srcX,
            int srcWidth, int srcHeight, byte[] destData,
            int destStartOffset, int destLineSize) {
        // lineWidth is in bits, and byteLineWidth counts the source bytes the row spans, treating
        // srcX as a bit offset.
        int lineWidth = srcWidth * sourceBitsPerPixel;
        int byteLineWidth = ((srcX + lineWidth - 1) / 8
                - (srcX / 8) + 1);

        // startPos and endPos are the output byte positions of the first and last pixel; e.g.
        // 1-bit to 4-bit with srcX 3 and width 5 gives 1 and 3, so destWidth is 3.
        int startPos = (srcX * entriesPerByte / 8);
        int endPos = ((((srcWidth * sourceBitsPerPixel) + srcX)
                * entriesPerByte - 1) / 8);
        int destWidth = endPos - startPos + 1;
        // Slice of the first pixel's output byte within its source byte. In the same example 3 / 2
        // % 4 = 1, so the output byte holding pixels 2 and 3 is written first.
        int firstFilled = (srcX / bitsPerEntry) % entriesPerByte;

        for (int j = 0; j < srcHeight; ++j) {// lines of source image
            int srcPos = offset + sourceLineSize * j;
            int line = j * destLineSize + destStartOffset;
            int lookupOffset = 256 * firstFilled;
            int k = 0;
            int first = firstFilled;
            for (int i = 0; i < byteLineWidth; i++) {
                byte colorIndex = srcData[srcPos++];
                /*
                 * Unpack indices
                 */
                int currentStep = MathUtil.min(entriesPerByte, entriesPerByte - first);
                int aCnt = MathUtil.min(currentStep, destWidth - k);
                for (int l = 0; l < aCnt; ++l) {
                    byte c = lookup[lookupOffset + (colorIndex & 0xFF)];
                    destData[line + k++] = c;
                    lookupOffset += 256;
                }

                // Every later source byte starts again at slice 0.
                lookupOffset = 0;
                first = 0;
            }

        }
    }
}
