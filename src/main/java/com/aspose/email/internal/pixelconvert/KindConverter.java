/*
 * Converts rows of packed pixels from one format to another by decoding each source pixel into one
 * 32-bit ARGB int and encoding that int into the target format. convertRow walks the rows and
 * columns and works out bit positions. read decodes a pixel by the source kind and depth, and
 * write encodes it by the target kind and depth. bits and putBits handle MSB-first packing below
 * one byte. The palettes, fallback index and alpha threshold are fixed at construction and shared
 * by every row converted.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.AlphaThresholdTable;
import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Converts pixels between any two formats through 32-bit ARGB: each source pixel is read by the
 * kind and depth of the source format and written by those of the target format.
 * <p>
 * Kinds: 0 grayscale (1, 2, 4, 8 bits; 16 bits gray and alpha), 1 RGB (24 bits R, G, B; 32 bits
 * R, G, B and an unused byte; 16 bits 5-5-5; 8 and fewer bits palette indexes), 2 RGB with alpha
 * (24 bits R, G, B; 32 bits R, G, B, A), 3 YCbCr, 4 CMYK and 5 YCCK (Adobe, stored inverted).
 * Palette formats read through the source palette and write the nearest entry of the target
 * palette, or the fallback index for pixels the alpha threshold marks transparent.
 */
public class KindConverter extends PixelConverter
{
    /**
     * When non-null, read treats pixels of 8 or fewer bits as indexes into this palette instead of
     * as gray levels.
     */
    private final ColorPalette sourcePalette;
    private final ColorPalette targetPalette;
    /**
     * Written in place of the nearest palette index, but only when alphaThreshold is non-null and
     * reports the pixel's alpha as transparent.
     */
    private final int fallbackIndex;
    private final AlphaThresholdTable alphaThreshold;

    public KindConverter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        // With no palettes and no threshold, pixels below 8 bits are read and written as linear
        // gray levels.
        this(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize, null, null, 0, null);
    }

    public KindConverter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize,
            ColorPalette sourcePalette, ColorPalette targetPalette, int fallbackIndex, AlphaThresholdTable alphaThreshold)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds.copy(), targetFormat, destinationLineSize);
        this.sourcePalette = sourcePalette;
        this.targetPalette = targetPalette;
        this.fallbackIndex = fallbackIndex;
        this.alphaThreshold = alphaThreshold;
    }

    @Override
    protected void convertRow(byte[] data, int sourceByteOffset, int sourceBitOffset, int width, int height,
            byte[] outputData, int xOffset, int rowByteCount)
    {
        int srcBpp = sourceFormat.getBitsPerPixel();
        int dstBpp = targetFormat.getBitsPerPixel();
        // Java's % keeps the sign of the dividend, so a negative offset is moved back into 0..7.
        int srcBit0 = sourceBitOffset % 8;
        if (srcBit0 < 0)
            srcBit0 += 8;
        // Converts the source bit offset into a pixel count, then into the same count of target
        // pixels: offset 12 at 4 bits is pixel 3, which at 1 bit starts at bit 3. Math.max guards
        // against a zero depth.
        int dstBit0 = (sourceBitOffset / Math.max(1, srcBpp) * dstBpp) % 8;
        if (dstBit0 < 0)
            dstBit0 += 8;
        for (int row = 0; row < height; row++)
        {
            int srcRow = sourceByteOffset + row * sourceLineSize;
            int dstRow = xOffset + row * rowByteCount;
            for (int x = 0; x < width; x++)
            {
                // The bit position may pass 7; read and write fold whole bytes into the byte index
                // through bit >> 3.
                int argb = read(data, srcRow, srcBit0 + x * srcBpp, srcBpp);
                write(outputData, dstRow, dstBit0 + x * dstBpp, dstBpp, argb);
            }
        }
    }

    /**
     * Reads count bits MSB-first, starting bitOffset bits into byteStart, and may cross byte
     * boundaries: byte 0xB4 with bitOffset 2 and count 3 gives bits 1,1,0, which is 6.
     */
    private static int bits(byte[] data, int byteStart, int bitOffset, int count)
    {
        int value = 0;
        for (int i = 0; i < count; i++)
        {
            int bit = bitOffset + i;
            int b = data[byteStart + (bit >> 3)] & 0xFF;
            value = (value << 1) | ((b >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    /**
     * Sets or clears only the count target bits, so other pixels that share the same byte keep
     * their bits.
     */
    private static void putBits(byte[] data, int byteStart, int bitOffset, int count, int value)
    {
        for (int i = 0; i < count; i++)
        {
            int bit = bitOffset + i;
            int index = byteStart + (bit >> 3);
            int mask = 0x80 >> (bit & 7);
            if (((value >> (count - 1 - i)) & 1) != 0)
                data[index] |= (byte)mask;
            else
                data[index] &= (byte)~mask;
        }
    }

    /**
     * Clamping keeps out-of-range YCbCr results from spilling into the neighbouring channel bytes.
     */
    private static int argb(int a, int r, int g, int b)
    {
        return (clamp(a) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v)
    {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    private int read(byte[] data, int rowStart, int bit, int bpp)
    {
        int kind = sourceFormat.getKind();
        if (bpp < 8 || (sourcePalette != null && bpp <= 8))
        {
            int index = bits(data, rowStart, bit, bpp);
            if (sourcePalette != null)
                return sourcePalette.getArgbColor(Math.min(index, sourcePalette.getEntriesCount() - 1));
            // Stretches the index across 0..255: at 2 bits, index 2 gives 2*255/3 = 170.
            int gray = index * 255 / ((1 << bpp) - 1);
            return argb(255, gray, gray, gray);
        }
        int p = rowStart + (bit >> 3);
        switch (kind)
        {
            case 0:
            {
                int gray = data[p] & 0xFF;
                // 16-bit gray stores gray first and alpha second.
                int alpha = bpp >= 16 ? data[p + 1] & 0xFF : 255;
                return argb(alpha, gray, gray, gray);
            }
            case 1:
            case 2:
            {
                if (bpp == 16)
                {
                    // Little-endian 5-5-5, with the top bit ignored; each 5-bit field is scaled
                    // up, so 16 becomes 16*255/31 = 131.
                    int v = (data[p] & 0xFF) | ((data[p + 1] & 0xFF) << 8);
                    return argb(255, ((v >> 10) & 31) * 255 / 31, ((v >> 5) & 31) * 255 / 31, (v & 31) * 255 / 31);
                }
                if (bpp == 8)
                {
                    int gray = data[p] & 0xFF;
                    return argb(255, gray, gray, gray);
                }
                // Byte order is R, G, B. Kind 1 at 32 bits ignores the fourth byte, and only kind
                // 2 takes it as alpha.
                int alpha = (bpp >= 32 && kind == 2) ? data[p + 3] & 0xFF : 255;
                return argb(alpha, data[p] & 0xFF, data[p + 1] & 0xFF, data[p + 2] & 0xFF);
            }
            case 3:
                return yccToArgb(data[p] & 0xFF, data[p + 1] & 0xFF, data[p + 2] & 0xFF, 255);
            case 4:
            {
                int k = data[p + 3] & 0xFF;
                // Each stored colour byte is scaled by K/255, so 255 with K 128 gives 128; write
                // stores the same convention.
                return argb(255, (data[p] & 0xFF) * k / 255, (data[p + 1] & 0xFF) * k / 255, (data[p + 2] & 0xFF) * k / 255);
            }
            case 5:
            {
                // YCCK is first decoded like YCbCr, and each resulting channel is then scaled by
                // K.
                int rgb = yccToArgb(data[p] & 0xFF, data[p + 1] & 0xFF, data[p + 2] & 0xFF, 255);
                int k = data[p + 3] & 0xFF;
                return argb(255, ((rgb >> 16) & 0xFF) * k / 255, ((rgb >> 8) & 0xFF) * k / 255, (rgb & 0xFF) * k / 255);
            }
            default:
                return argb(255, data[p] & 0xFF, data[p] & 0xFF, data[p] & 0xFF);
        }
    }

    private static int yccToArgb(int y, int cb, int cr, int alpha)
    {
        // y 128, cb 128, cr 255 gives r = 128 + 1.402*127 = 306, which argb clamps to 255.
        int r = (int)Math.round(y + 1.402 * (cr - 128));
        int g = (int)Math.round(y - 0.344136 * (cb - 128) - 0.714136 * (cr - 128));
        int b = (int)Math.round(y + 1.772 * (cb - 128));
        return argb(alpha, r, g, b);
    }

    private void write(byte[] out, int rowStart, int bit, int bpp, int argb)
    {
        int a = argb >>> 24;
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        int kind = targetFormat.getKind();
        // The alpha threshold is consulted only on the palette path; the other formats carry or
        // drop alpha as their layout allows.
        if (bpp < 8 || (targetPalette != null && bpp <= 8))
        {
            int value;
            if (targetPalette != null)
            {
                value = (alphaThreshold != null && alphaThreshold.isTransparent(a))
                        ? fallbackIndex : targetPalette.getNearestColorIndex(argb);
            }
            else
            {
                // Luma weights in thousandths, plus 500 to round, followed by keeping the top bpp
                // bits: white gives 255, which at 1 bit is 255 >> 7 = 1.
                int gray = (r * 299 + g * 587 + b * 114 + 500) / 1000;
                value = gray >> (8 - bpp);
            }
            putBits(out, rowStart, bit, bpp, value);
            return;
        }
        int p = rowStart + (bit >> 3);
        switch (kind)
        {
            case 0:
            {
                out[p] = (byte)((r * 299 + g * 587 + b * 114 + 500) / 1000);
                if (bpp >= 16)
                    out[p + 1] = (byte)a;
                break;
            }
            case 1:
            case 2:
            {
                if (bpp == 16)
                {
                    // Each channel is truncated to its top 5 bits and alpha is dropped: r 255
                    // becomes 31 << 10.
                    int v = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
                    out[p] = (byte)v;
                    out[p + 1] = (byte)(v >> 8);
                    break;
                }
                if (bpp == 8)
                {
                    out[p] = (byte)((r * 299 + g * 587 + b * 114 + 500) / 1000);
                    break;
                }
                out[p] = (byte)r;
                out[p + 1] = (byte)g;
                out[p + 2] = (byte)b;
                if (bpp >= 32)
                    out[p + 3] = (byte)(kind == 2 ? a : 0xFF);
                break;
            }
            case 3:
            {
                out[p] = (byte)clamp((int)Math.round(0.299 * r + 0.587 * g + 0.114 * b));
                out[p + 1] = (byte)clamp((int)Math.round(128 - 0.168736 * r - 0.331264 * g + 0.5 * b));
                out[p + 2] = (byte)clamp((int)Math.round(128 + 0.5 * r - 0.418688 * g - 0.081312 * b));
                break;
            }
            case 4:
            case 5:
            {
                // K is the brightest channel and c, m, y are rescaled so that read's channel*K/255
                // restores them: r 200, g 100, b 0 gives K 200, c 255, m 127, y 0, which reads
                // back as 200, 99, 0. Alpha is dropped.
                int k = Math.max(r, Math.max(g, b));
                int c = k == 0 ? 0 : r * 255 / k;
                int m = k == 0 ? 0 : g * 255 / k;
                int y = k == 0 ? 0 : b * 255 / k;
                if (kind == 4)
                {
                    out[p] = (byte)c;
                    out[p + 1] = (byte)m;
                    out[p + 2] = (byte)y;
                }
                else
                {
                    // For kind 5 the rescaled c, m, y are stored as YCbCr, mirroring read, which
                    // decodes them before applying K.
                    out[p] = (byte)clamp((int)Math.round(0.299 * c + 0.587 * m + 0.114 * y));
                    out[p + 1] = (byte)clamp((int)Math.round(128 - 0.168736 * c - 0.331264 * m + 0.5 * y));
                    out[p + 2] = (byte)clamp((int)Math.round(128 + 0.5 * c - 0.418688 * m - 0.081312 * y));
                }
                out[p + 3] = (byte)k;
                break;
            }
            default:
                out[p] = (byte)((r * 299 + g * 587 + b * 114 + 500) / 1000);
                break;
        }
    }
}
