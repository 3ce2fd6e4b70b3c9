/*
 * Produces javax.imageio ImageTypeSpecifier objects that describe pixel layouts: generated gray
 * ramps, caller-supplied palettes, 16-bit-per-sample interleaved color models, and four-band byte
 * layouts over custom color spaces. Each non-indexed specifier pairs a color model with a 1x1
 * PixelInterleavedSampleModel that serves only as a template, since ImageTypeSpecifier derives
 * full-size sample models from it. Indexed specifiers pad or trim the palette arrays before
 * handing them to ImageTypeSpecifier.createIndexed. The trailing methods are thin aliases onto the
 * builders above them.
 */
package com.aspose.email.internal.colormodel;

import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.internal.colorspace.IccPairColorSpace;
import com.aspose.email.internal.colorspace.YccColorSpace;

import java.awt.Transparency;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;

import javax.imageio.ImageTypeSpecifier;

/// <summary>
/// The factory to create <see cref="ImageTypeSpecifier"/> object for a specific color space.
/// </summary>
public class ImageTypeFactory
{
    /**
     * Identity offsets: band n of each 4-byte pixel sits at byte n. Both four-band byte specifiers
     * use them.
     */
    public static final int[] bandOffsets = { 0, 1, 2, 3 };

    public static byte[] grayRamp(int bitsPerPixel)
    {
        // Example: bitsPerPixel 2 gives length 4 and entries 0, 85, 170, 255, so the first entry
        // is black and the last is 255. Entries above 127 turn negative as signed bytes but read
        // back as 128 to 255 when treated as unsigned.
        int length = 1 << bitsPerPixel;
        byte[] grayRamp = new byte[length];
        for (int i = 0; i < length; i++)
        {
            grayRamp[i] = (byte)(i * 255 / (length - 1));
        }

        return grayRamp;
    }

    public static ImageTypeSpecifier createGrayIndexedSpecifier(int bitsPerPixel)
    {
        byte[] gamma = grayRamp(bitsPerPixel);

        // The same ramp serves as red, green and blue, so every entry is a neutral gray. Depths
        // above 8 need TYPE_USHORT because a byte sample cannot hold an index that large.
        return ImageTypeSpecifier.createIndexed(gamma, gamma, gamma, null, bitsPerPixel,
                (bitsPerPixel <= 8) ? DataBuffer.TYPE_BYTE : DataBuffer.TYPE_USHORT);
    }

    public static ImageTypeSpecifier createRgb24Specifier()
    {
        // Three 16-bit samples per pixel: pixel stride and scanline stride are both 3 for the 1x1
        // template, with band positions taken from Rgb48ColorModel.rgbBandOffsets.
        return new ImageTypeSpecifier(
                new Rgb48ColorModel(),
                new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT, 1, 1, 3, 3, Rgb48ColorModel.rgbBandOffsets));
    }

    public static ImageTypeSpecifier createRgba32Specifier()
    {
        // Four 16-bit samples per pixel, with band positions from Argb64ColorModel.bandOffsets.
        return new ImageTypeSpecifier(
                new Argb64ColorModel(),
                new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT, 1, 1, 4, 4, Argb64ColorModel.bandOffsets));
    }

    public static ImageTypeSpecifier createArgb32Specifier()
    {
        // Same sample layout as createRgba32Specifier, including Argb64ColorModel.bandOffsets, but
        // with the premultiplied model.
        return new ImageTypeSpecifier(
                new Argb64PremultipliedColorModel(),
                new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT, 1, 1, 4, 4, Argb64ColorModel.bandOffsets));
    }

    public static ImageTypeSpecifier createColorSpaceSpecifier(IccProfile range1, IccProfile range2)
    {
        // Four byte bands with no alpha, not premultiplied and opaque, so all four samples are
        // color components of the IccPairColorSpace built from range1 and range2.
        return new ImageTypeSpecifier(
                new ComponentColorModel(new IccPairColorSpace(range1, range2), false, false, Transparency.OPAQUE, DataBuffer.TYPE_BYTE),
                new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE, 1, 1, 4, 4, bandOffsets));
    }

    public static ImageTypeSpecifier createGray16Specifier()
    {
        // Same four-byte opaque layout as above, over YccColorSpace, so each pixel carries four
        // color samples and no alpha.
        return new ImageTypeSpecifier(
                new ComponentColorModel(new YccColorSpace(), false, false, Transparency.OPAQUE, DataBuffer.TYPE_BYTE),
                new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE, 1, 1, 4, 4, bandOffsets));
    }

    public static ImageTypeSpecifier createIndexedSpecifier(int bitDepth, byte[] reds, byte[] greens, byte[] blues)
    {
        // Only 1, 4 and 8 are accepted on entry; depth 2 can still come out below when a 1-bit
        // request brings a 4-entry palette.
        if (bitDepth != 1 && bitDepth != 4 && bitDepth != 8)
        {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(
                    "BitDepth for Indexed-colour PNG image should be one of (1, 4, 8) but got " + bitDepth);
        }

        // entriesNumber is therefore 2, 16 or 256.
        int entriesNumber = 1 << bitDepth;

        byte[] redValues = reds;
        byte[] greenValues = greens;
        byte[] blueValues = blues;

        // A short array is zero-padded to entriesNumber, so missing entries become 0; e.g. depth 4
        // with 10 reds yields 16 reds, the last 6 zero.
        if (redValues.length < entriesNumber)
        {
            redValues = java.util.Arrays.copyOf(redValues, entriesNumber);
        }

        if (greenValues.length < entriesNumber)
        {
            greenValues = java.util.Arrays.copyOf(greenValues, entriesNumber);
        }

        if (blueValues.length < entriesNumber)
        {
            blueValues = java.util.Arrays.copyOf(blueValues, entriesNumber);
        }

        // The size check below runs only when some array is longer than entriesNumber; the other
        // arrays keep their padded or original length.
        int maxLength = Math.max(Math.max(redValues.length, greenValues.length), blueValues.length);
        if (maxLength > entriesNumber)
        {
            // a larger palette raises the bit depth to its size; otherwise the palette is truncated
            switch (maxLength)
            {
                case 2:
                    bitDepth = 1;
                    break;
                // e.g. depth 1 with a 4-entry palette becomes depth 2, and depth 4 with 256
                // entries becomes depth 8.
                case 4:
                    bitDepth = 2;
                    break;
                case 16:
                    bitDepth = 4;
                    break;
                case 256:
                    bitDepth = 8;
                    break;
                // Any other oversize length keeps the requested depth and copies the first entries
                // of each original array; e.g. depth 4 with 20 entries keeps depth 4 and 16
                // entries.
                default:
                    redValues = new byte[entriesNumber];
                    System.arraycopy(reds, 0, redValues, 0, entriesNumber);
                    greenValues = new byte[entriesNumber];
                    System.arraycopy(greens, 0, greenValues, 0, entriesNumber);
                    blueValues = new byte[entriesNumber];
                    System.arraycopy(blues, 0, blueValues, 0, entriesNumber);
            }
        }

        // Byte transfer fits every outcome, since the depth is at most 8 here; the null alpha
        // array makes every entry opaque.
        return ImageTypeSpecifier.createIndexed(
                redValues, greenValues, blueValues, null, bitDepth, DataBuffer.TYPE_BYTE);
    }

    /** Same as createGrayIndexedSpecifier. */
    public static ImageTypeSpecifier createGrayscale(int bitsPerPixel)
    {
        return createGrayIndexedSpecifier(bitsPerPixel);
    }

    /** Same as createIndexedSpecifier. */
    public static ImageTypeSpecifier createIndexed(int bitDepth, byte[] reds, byte[] greens, byte[] blues)
    {
        return createIndexedSpecifier(bitDepth, reds, greens, blues);
    }

    /** The four-band YCCK specifier (the same as createGray16Specifier builds). */
    public static ImageTypeSpecifier createYcck()
    {
        return createGray16Specifier();
    }

    /** A four-band specifier converting through the CMYK and RGB profiles. */
    public static ImageTypeSpecifier createFromIccProfiles(IccProfile cmyk, IccProfile rgb)
    {
        return createColorSpaceSpecifier(cmyk, rgb);
    }
}
