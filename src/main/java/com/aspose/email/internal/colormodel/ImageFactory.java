/*
 * Builds BufferedImage instances for integer pixel-format codes, and checks whether an existing
 * image uses one byte-interleaved four-channel layout. Every create variant ends up in
 * createBufferedImage(width, height, pixelFormat, alpha). That method rejects non-positive sizes,
 * looks up a fallback image type and bit depth through AbstractImage, then dispatches on the exact
 * format code to a dedicated builder. A code that matches no branch falls back to the standard
 * BufferedImage constructor with the looked-up type. Custom layouts pair a color model with a
 * raster the model creates itself, while indexed layouts attach a fixed palette from
 * PaletteTables.
 */
package com.aspose.email.internal.colormodel;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.imaging3.PaletteTables;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.util.Arrays;

/// <summary>
/// The factory class used to create different <see cref="BufferedImage"/> objects for <see cref="int"/> pixel formats.
/// </summary>
public class ImageFactory
{
    // BGRA8888 color band offsets
    public static final int[] bgraBandOffsets = { 2, 1, 0, 3 };

    /// <summary>
    /// Creates the buffered image.
    /// </summary>
    /// <param name="width">The width.</param>
    /// <param name="height">The height.</param>
    /// <param name="pixelFormat">The pixel format.</param>
    /// <returns>The buffered image.</returns>
    /** Same as createBufferedImage. */
    public static BufferedImage create(int width, int height, int pixelFormat)
    {
        // Goes through the three-argument overload, so alpha ends up false.
        return createBufferedImage(width, height, pixelFormat);
    }

    /** Same as createBufferedImage. */
    public static BufferedImage create(int width, int height, int pixelFormat, boolean alpha)
    {
        // Passes alpha straight through; only the 2498570 branch reads it.
        return createBufferedImage(width, height, pixelFormat, alpha);
    }

    /** Same as createBufferedImage. */
    public static BufferedImage createImage(int width, int height, int pixelFormat)
    {
        return createBufferedImage(width, height, pixelFormat);
    }

    public static BufferedImage createBufferedImage(int width, int height, int pixelFormat)
    {
        // alpha defaults to false, which makes the 2498570 branch build TYPE_4BYTE_ABGR rather
        // than TYPE_INT_ARGB.
        return createBufferedImage(width, height, pixelFormat, false);
    }

    /// <summary>
    /// Creates the buffered image.
    /// </summary>
    /// <param name="width">The width.</param>
    /// <param name="height">The height.</param>
    /// <param name="pixelFormat">The pixel format.</param>
    /// <param name="alpha">If set to <c>true</c> alpha.</param>
    /// <returns>The buffered image.</returns>
    public static BufferedImage createBufferedImage(int width, int height, int pixelFormat, boolean alpha)
    {
        // Checked before any format lookup, so a zero or negative size fails with
        // ArgumentException even for an unknown code; e.g. width 0 and height 10 put both values
        // in the message.
        if (width <= 0 || height <= 0)
        {
            throw new ArgumentException("Argument width[" + width +
                    "] or height[" + height + "] cannot be less or equal to zero");
        }

        // Both lookups run for every code, but imageType is used only by the two indexed branches
        // and the final fallback, and bitDepth only by the indexed branches.
        int imageType = AbstractImage.fromNativeFormat(pixelFormat);
        int bitDepth = AbstractImage.getBitDepth(pixelFormat);

        // Codes are compared for exact equality, and each matched code ignores imageType and picks
        // its own color model or standard type.
        if (pixelFormat == 1060876)
        {
            return createRgb48Image(width, height);
        }
        else if (pixelFormat == 3424269)
        {
            return createBgra32Image(width, height);
        }
        else if (pixelFormat == 1851406)
        {
            return createAbgr32Image(width, height);
        }
        else if (pixelFormat == 397319)
        {
            return createRgb565Image(width, height);
        }
        else if (pixelFormat == 139273)
        {
            return createRgbImage(width, height);
        }
        else if (pixelFormat == 2498570)
        {
            // alpha true selects TYPE_INT_ARGB, one packed int per pixel; false selects
            // TYPE_4BYTE_ABGR, four separate bytes per pixel.
            return createArgbImage(width, height, alpha);
        }
        else if (pixelFormat == 925707)
        {
            return createAbgrPremultipliedImage(width, height);
        }
        else if (pixelFormat == 198659)
        {
            // Indexed formats pass the looked-up imageType and bitDepth on, so the palette's bits
            // argument comes from AbstractImage rather than from the palette size.
            return createIndexed256Image(width, height, imageType, bitDepth);
        }
        else if (pixelFormat == 197634)
        {
            return createIndexed16Image(width, height, imageType, bitDepth);
        }

        // Any other code relies on imageType being a predefined BufferedImage type constant,
        // because this constructor rejects an unknown type with IllegalArgumentException.
        return new BufferedImage(width, height, imageType);
    }

    public static BufferedImage createIndexed16Image(int width, int height, int imageType, int bits)
    {
        // Builds a 16-entry byte palette from PaletteTables.palette16, read as packed entries with
        // alpha (hasalpha true) and no transparent index (-1). This BufferedImage constructor
        // accepts only TYPE_BYTE_BINARY or TYPE_BYTE_INDEXED, so imageType must be one of those.
        return new BufferedImage(
                width,
                height,
                imageType,
                new IndexColorModel(bits, 16, PaletteTables.palette16, 0, true, -1, DataBuffer.TYPE_BYTE));
    }

    public static BufferedImage createIndexed256Image(int width, int height, int imageType, int bits)
    {
        // Same construction with 256 entries from palette256; with TYPE_BYTE_INDEXED each pixel is
        // stored as one byte.
        return new BufferedImage(
                width,
                height,
                imageType,
                new IndexColorModel(bits, 256, PaletteTables.palette256, 0, true, -1, DataBuffer.TYPE_BYTE));
    }

    public static BufferedImage createRgb565Image(int width, int height)
    {
        DirectColorModel colorModel = new DirectColorModel(16, 0x7C00, 0x03E0, 0x001F, 0x8000);
        // The raster comes from the color model itself, so its sample layout matches the model's
        // masks; the image is marked non-premultiplied and gets no properties.
        WritableRaster raster = colorModel.createCompatibleWritableRaster(width, height);
        return new BufferedImage(colorModel, raster, false, null);
    }

    private static BufferedImage createRgbImage(int width, int height)
    {
        return new BufferedImage(
                width,
                height,
                BufferedImage.TYPE_INT_RGB);
    }

    private static BufferedImage createArgbImage(int width, int height, boolean alpha)
    {
        return new BufferedImage(
                width,
                height,
                alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_4BYTE_ABGR);
    }

    /// <summary>
    /// Determines whether the specified image is BGRA8888.
    /// </summary>
    /// <param name="image">The image.</param>
    /// <returns>
    ///   <c>true</c> if the specified image is BGRA8888; otherwise, <c>false</c>.
    /// </returns>
    public static boolean isBgra8888(BufferedImage image)
    {
        // Starts false, so any image failing the type and model checks is rejected, including
        // every predefined type such as TYPE_4BYTE_ABGR.
        boolean result = false;

        // Only TYPE_CUSTOM images qualify, because BufferedImage reports the custom type for a
        // component layout that matches none of its predefined constants.
        if (image.getType() == BufferedImage.TYPE_CUSTOM &&
                image.getColorModel() instanceof ComponentColorModel &&
                image.getSampleModel() instanceof ComponentSampleModel)
        {
            ComponentColorModel colorModel = (ComponentColorModel) image.getColorModel();
            ComponentSampleModel sampleModel = (ComponentSampleModel) image.getSampleModel();

            // All five conditions must hold. The offsets {2, 1, 0, 3} mean the first color
            // component is read from byte 2 of each pixel, the second from byte 1, the third from
            // byte 0 and alpha from byte 3, so for an RGB model the bytes sit in memory as B, G,
            // R, A.
            result = colorModel.getNumComponents() == 4 &&
                    Arrays.equals(colorModel.getComponentSize(), new int[] { 8, 8, 8, 8 }) &&
                    colorModel.getTransferType() == DataBuffer.TYPE_BYTE &&
                    sampleModel.getTransferType() == DataBuffer.TYPE_BYTE &&
                    Arrays.equals(sampleModel.getBandOffsets(), bgraBandOffsets);
        }

        return result;
    }

    private static BufferedImage createAbgrPremultipliedImage(int width, int height)
    {
        return new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR_PRE);
    }

    public static BufferedImage createRgb48Image(int width, int height)
    {
        // Rgb48ColorModel supplies its own compatible raster, so the image takes its whole pixel
        // layout from that model.
        ColorModel colorModel = new Rgb48ColorModel();
        WritableRaster raster = colorModel.createCompatibleWritableRaster(width, height);
        return new BufferedImage(colorModel, raster, false, null);
    }

    public static BufferedImage createBgra32Image(int width, int height)
    {
        // Same pairing of model and self-made raster, here on Argb64ColorModel, with the raster
        // flagged as not premultiplied.
        ColorModel colorModel = new Argb64ColorModel();
        WritableRaster raster = colorModel.createCompatibleWritableRaster(width, height);
        return new BufferedImage(colorModel, raster, false, null);
    }

    public static BufferedImage createAbgr32Image(int width, int height)
    {
        // Same pairing again, but on Argb64PremultipliedColorModel.
        ColorModel colorModel = new Argb64PremultipliedColorModel();
        WritableRaster raster = colorModel.createCompatibleWritableRaster(width, height);
        return new BufferedImage(colorModel, raster, false, null);
    }
}
