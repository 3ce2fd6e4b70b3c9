/*
 * Reads the photometric value, bits per sample, sample count and, for palette images, the color
 * table from the directory once, in the constructor. encode splits the pixel array into rows of
 * width pixels. packRow converts each pixel to samples and packs them into a buffer of rowBytes
 * bytes through BitPacker. The sink receives each row's bytes and then a one-row advance. The
 * group size is only stored and handed back.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.output.BufferProcessor;

/**
 * Turns whole rows of 32-bit ARGB pixels into the uncompressed sample bytes of a TIFF image
 * directory (ITU TIFF 6.0 section 2-5): bilevel and grayscale (WhiteIsZero or BlackIsZero, 1 to 16
 * bits, rows padded to a byte), palette indexes, RGB with an optional alpha sample, and CMYK;
 * one row after another goes to the sink, which is told each finished row.
 */
public class StripCodec
{
    private final int width;
    private final int height;
    private final int groupSize;
    private final int photometric;
    private final int[] bits;
    private final int samples;
    private final ColorPalette palette;

    public StripCodec(TiffDirectory directory, int width, int height, int groupSize)
    {
        this.width = width;
        this.height = height;
        this.groupSize = groupSize;
        this.photometric = directory.getPhotometric();
        this.bits = directory.getBitsPerSample();
        // At least one sample, so a directory that reports zero samples still packs a value per
        // pixel.
        this.samples = Math.max(1, directory.getSamplesPerPixel());
        // The color table is read only for palette images (photometric 3).
        this.palette = photometric == 3 ? directory.getColorSpace() : null;
    }

    public int getGroupSize()
    {
        return groupSize;
    }

    /**
     * Packs the pixels (whole rows) and hands them on row by row.
     */
    public void encode(int[] pixels, BufferProcessor sink)
    {
        // Only whole rows are packed: 10 pixels at width 4 give 2 rows, and the last 2 pixels are
        // dropped; a width of 0 gives no rows instead of dividing by zero.
        int rows = width == 0 ? 0 : pixels.length / width;
        for (int row = 0; row < rows; row++)
        {
            byte[] bytes = packRow(pixels, row * width);
            sink.writeBytes(bytes, bytes.length);
            sink.advance(1);
        }
    }

    private int bitsOf(int sample)
    {
        // With no bit counts the width is 8; a sample past the end of the array uses the last
        // entry, so bits {8} with 3 samples gives 8 for each; a count of 0 or less also becomes 8.
        int b = bits.length == 0 ? 8 : bits[Math.min(sample, bits.length - 1)];
        return b <= 0 ? 8 : b;
    }

    private byte[] packRow(int[] pixels, int offset)
    {
        BitPacker out = new BitPacker(rowBytes());
        for (int x = 0; x < width; x++)
        {
            int argb = pixels[offset + x];
            // The unsigned shift keeps alpha in 0 to 255 even when the top bit of the pixel is
            // set.
            int a = argb >>> 24;
            int r = (argb >> 16) & 0xFF;
            int g = (argb >> 8) & 0xFF;
            int b = argb & 0xFF;
            switch (photometric)
            {
                case 0:
                case 1:
                {
                    // Weighted luma with rounding: pure red gives (255 × 299 + 500) / 1000 = 76;
                    // WhiteIsZero then inverts it.
                    int gray = (r * 299 + g * 587 + b * 114 + 500) / 1000;
                    if (photometric == 0)
                        gray = 255 - gray;
                    out.put(scale(gray, bitsOf(0)), bitsOf(0));
                    // Every sample after the gray value carries alpha.
                    for (int s = 1; s < samples; s++)
                        out.put(scale(a, bitsOf(s)), bitsOf(s));
                    break;
                }
                case 3:
                {
                    int index = palette == null ? 0 : palette.getNearestColorIndex(argb);
                    // The palette index is packed as it is, without scaling.
                    out.put(index, bitsOf(0));
                    break;
                }
                case 5:
                {
                    // Example: r = 255, g = 128, b = 0 gives k = 0, c = 0, m = 127, y = 255; for
                    // black, k = 255 and the other three are set to 0, which also avoids dividing
                    // by zero.
                    int k = 255 - Math.max(r, Math.max(g, b));
                    int c = k == 255 ? 0 : (255 - r - k) * 255 / (255 - k);
                    int m = k == 255 ? 0 : (255 - g - k) * 255 / (255 - k);
                    int y = k == 255 ? 0 : (255 - b - k) * 255 / (255 - k);
                    int[] cmyk = { c, m, y, k };
                    for (int s = 0; s < samples; s++)
                        out.put(scale(s < 4 ? cmyk[s] : a, bitsOf(s)), bitsOf(s));
                    break;
                }
                // Any other photometric value, RGB included, packs red, green, blue and then alpha
                // for each further sample.
                default:
                {
                    int[] rgba = { r, g, b, a };
                    for (int s = 0; s < samples; s++)
                        out.put(scale(s < 4 ? rgba[s] : a, bitsOf(s)), bitsOf(s));
                    break;
                }
            }
        }
        return out.bytes;
    }

    private int rowBytes()
    {
        int bitsPerPixel = 0;
        // Palette pixels count one sample whatever the directory's sample count.
        int sampleCount = photometric == 3 ? 1 : samples;
        for (int s = 0; s < sampleCount; s++)
            bitsPerPixel += bitsOf(s);
        // Rounds up to a whole byte: 10 pixels at 1 bit give (10 + 7) / 8 = 2 bytes.
        return (width * bitsPerPixel + 7) / 8;
    }

    /** Scales an 8-bit value to the given sample width. */
    private static int scale(int value, int sampleBits)
    {
        if (sampleBits == 8)
            return value;
        // Widening scales with rounding: at 16 bits, 255 becomes 65535 and 128 becomes 32896.
        if (sampleBits > 8)
            return (value * ((1 << sampleBits) - 1) + 127) / 255;
        // Narrowing keeps the top bits: 200 at 4 bits becomes 12.
        return value >> (8 - sampleBits);
    }

    /** Writes samples most significant bit first; 16-bit samples in big-endian order. */
    private static final class BitPacker
    {
        final byte[] bytes;
        private int bitPos;

        BitPacker(int length)
        {
            bytes = new byte[length];
        }

        void put(int value, int count)
        {
            // Writes the value one bit at a time, most significant first, so a 16-bit sample that
            // starts on a byte boundary fills the high byte first.
            for (int i = count - 1; i >= 0; i--)
            {
                int index = bitPos >> 3;
                // Bits past the end of the row buffer are dropped.
                if (index >= bytes.length)
                    return;
                if (((value >> i) & 1) != 0)
                    bytes[index] |= (byte)(0x80 >> (bitPos & 7));
                bitPos++;
            }
        }
    }
}
