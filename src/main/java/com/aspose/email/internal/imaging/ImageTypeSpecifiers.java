package com.aspose.email.internal.imaging;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.SampleModel;

import javax.imageio.ImageTypeSpecifier;

/**
 * ImageTypeSpecifier factories for layouts the JDK has no BufferedImage type for: 16-bit
 * interleaved sRGB with or without alpha.
 */
public final class ImageTypeSpecifiers
{
    private ImageTypeSpecifiers()
    {
    }

    /** A specifier for the given color and sample models. */
    public static ImageTypeSpecifier create(ColorModel colorModel, SampleModel sampleModel)
    {
        return new ImageTypeSpecifier(colorModel, sampleModel);
    }

    /** 16-bit unsigned R, G, B bands, interleaved, no alpha. */
    public static ImageTypeSpecifier createRgb16()
    {
        return createInterleaved16(3, false, false);
    }

    /** 16-bit unsigned R, G, B, A bands, interleaved, straight alpha. */
    public static ImageTypeSpecifier createRgba16()
    {
        return createInterleaved16(4, true, false);
    }

    /** 16-bit unsigned R, G, B, A bands, interleaved, premultiplied alpha. */
    public static ImageTypeSpecifier createRgba16Premultiplied()
    {
        return createInterleaved16(4, true, true);
    }

    private static ImageTypeSpecifier createInterleaved16(int bands, boolean alpha, boolean premultiplied)
    {
        int[] bits = new int[bands];
        int[] offsets = new int[bands];
        for (int i = 0; i < bands; i++)
        {
            bits[i] = 16;
            offsets[i] = i;
        }
        ColorModel cm = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), bits, alpha,
                premultiplied, alpha ? Transparency.TRANSLUCENT : Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
        SampleModel sm = new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT, 1, 1, bands, bands, offsets);
        return new ImageTypeSpecifier(cm, sm);
    }
}
