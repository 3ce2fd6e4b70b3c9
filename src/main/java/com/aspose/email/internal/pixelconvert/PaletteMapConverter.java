/*
 * Remaps palette indices while keeping the source bit depth. The constructor passes sourceFormat
 * as both formats and builds a 256-entry table that rewrites every index packed in a source byte,
 * leaving each in the same bit position. Mode 2 takes the new index from mapIndices; any other
 * mode looks up each source color in the destination palette through CachedColorMap. convertRow is
 * then a byte-for-byte table lookup over the bytes the row spans.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.CachedColorMap;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.colors.IndexedConverter;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class PaletteMapConverter extends PixelConverter {
    private final byte[] lookup;

    public PaletteMapConverter(
            int depth,
            int sourceLineSize,
            int targetLineSize,
            ColorPalette sourcePalette,
            PixelFormat sourceFormat,
            IntRectangle bounds,
            int targetBitsPerPixel,
            ColorPalette destPalette,
            int paletteConvertMode,
            IndexedConverter colorsMap,
            int filterColorIndex
    ) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), sourceFormat, targetBitsPerPixel);
        if (sourcePalette == null) {
            throw new ArgumentNullException("sourcePalette");
        }

        if (destPalette == null) {
            throw new ArgumentNullException("destinationPalette");
        }
        // One entry for every possible source byte value.
        lookup = new byte[256];
        int sourceColorCount = (int) MathUtil.power(2.0, sourceBitsPerPixel);
        // Example: 2-bit indices give itemsPerByte 4 and mask 3, and shift runs 6, 4, 2, 0 across
        // a byte.
        int itemsPerByte = 8 / sourceBitsPerPixel;
        int mask = sourceColorCount - 1;
        if (paletteConvertMode == 2) {
            /*
             * Convert indices using given color map
             */
            byte[] map = mapIndices(colorsMap, sourceFormat, sourceFormat, sourceColorCount, sourceColorCount);
            for (int i = 0; i < 256; ++i) {
                int shift = 8 - sourceBitsPerPixel;
                byte index = 0;
                for (int j = 0; j < itemsPerByte; ++j) {
                    // Each mapped index is put back at the shift it was read from, so pixel order
                    // inside the byte is kept; an identity map returns every byte unchanged.
                    index = (byte) ((index & 0xFF)
                            | (((map[(i >> shift) & mask] & 0xFF) << shift) & 0xFF));
                    shift -= sourceBitsPerPixel;
                }
                lookup[i] = index;
            }

        } else {
            /*
             * Convert indices by palettes
             */
            int[] extendedPalette = extendPalette(sourcePalette, sourceBitsPerPixel).getEntries();
            CachedColorMap paletteColorMap = new CachedColorMap(destPalette);
            for (int i = 0; i < 256; ++i) {
                int shift = 8 - sourceBitsPerPixel;
                byte index = 0;
                for (int j = 0; j < itemsPerByte; ++j) {
                    int currentIndex = paletteColorMap.findIndex(extendedPalette[(i >> shift) & mask]);
                    // A match above mask does not fit the source depth and becomes
                    // filterColorIndex.
                    if (currentIndex > mask) {
                        currentIndex = filterColorIndex;
                    }

                    index = (byte) ((index & 0xFF) | (((currentIndex) << shift) & 0xFF));
                    shift -= sourceBitsPerPixel;
                }
                lookup[i] = index;
            }
        }
    }

    @Override
    protected final void convertRow(byte[] srcData, int srcStartOffset, int srcX, int srcWidth, int srcHeight,
            byte[] destData, int destStartOffset, int destLineSize) {
        // Number of source bytes the row spans, with srcX in bits; e.g. 2-bit pixels with srcX 6
        // and width 3 span 2 bytes.
        int lineWidth = ((srcX + (srcWidth * sourceBitsPerPixel) - 1) / 8
                - (srcX / 8) + 1);
        for (int row = 0; row < srcHeight; ++row) {
            int srcPos = srcStartOffset + (sourceLineSize * row);
            int dstPos = destStartOffset + (row * destLineSize);
            for (int i = 0; i < lineWidth; i++) {
                // Whole bytes are translated, so pixels that share the first or last byte but lie
                // outside the requested range are rewritten too.
                destData[dstPos + i] = lookup[srcData[srcPos + i] & 0xFF];
            }
        }
    }
}
