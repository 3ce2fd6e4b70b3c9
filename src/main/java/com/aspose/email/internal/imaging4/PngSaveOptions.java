/*
 * Holds the settings a PNG writer reads: color type, bit depth, interlacing, filter type and
 * compression level live in plain fields, while the physical pixel size and the palette are stored
 * in slots inherited from ColorModelHolder (the profile and the color space). Only the compression
 * level is checked when set. Color type and bit depth can be set in any order and are checked as a
 * pair only when validate() is called, so callers should set both first and validate before
 * encoding.
 */
package com.aspose.email.internal.imaging4;

import com.aspose.email.internal.geometry.ColorModelHolder;
import com.aspose.email.internal.geometry.PhysicalSize;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class PngSaveOptions extends ColorModelHolder
{
    ///
    /// Color type, 2 (RGB) is default.
    ///
    private int colorType = 2;

    ///
    /// Interlace method, false is default.
    ///
    private boolean interlaced;

    ///
    /// Filter type, 0 is default.
    ///
    private int filterType = 0;

    ///
    /// Compression level, default is 6.
    ///
    private int compressionLevel = 6;

    ///
    /// Bit depth.
    ///
    private byte bitDepth = 8;

    ///
    /// Color type.
    ///
    public int getColorType()
    {
        return colorType;
    }

    public void setColorType(int value)
    {
        colorType = value;
    }

    ///
    /// Interlace method.
    ///
    public boolean getInterlaced()
    {
        return interlaced;
    }

    public void setInterlaced(boolean value)
    {
        interlaced = value;
    }

    ///
    /// Filter method.
    ///
    public int getFilterType()
    {
        return filterType;
    }

    public void setFilterType(int value)
    {
        filterType = value;
    }

    ///
    /// Physical pixel size (the pHYs chunk), kept as the profile of the color model holder.
    ///
    public PhysicalSize getPhysicalSize()
    {
        return getProfile();
    }

    public void setPhysicalSize(PhysicalSize value)
    {
        // Writes the same inherited profile slot as setResolution, so whichever of the two is
        // called last decides the value getPhysicalSize returns.
        setProfile(value);
    }

    public void setResolution(PhysicalSize value)
    {
        setProfile(value);
    }

    ///
    /// Palette of indexed color, kept as the color space of the color model holder.
    ///
    public ColorPalette getPalette()
    {
        return getColorSpace();
    }

    public void setPalette(ColorPalette value)
    {
        // The palette shares the inherited color space slot, so anything else that sets the color
        // space on this holder replaces the palette.
        setColorSpace(value);
    }

    ///
    /// Compression level.
    ///
    public int getCompressionLevel()
    {
        return compressionLevel;
    }

    public void setCompressionLevel(int value)
    {
        // The accepted range is 0 to 9 inclusive. Values such as -1 or 10 throw and leave the
        // previous level, which defaults to 6, unchanged.
        if (value <= 9 && value >= 0)
            compressionLevel = value;
        else
            throw new ArgumentOutOfRangeException("value", "Compresion must be in 0-9 range.");

    }

    ///
    /// Bit depth.
    ///
    public byte getBitDepth()
    {
        return bitDepth;
    }

    public void setBitDepth(byte value)
    {
        // No check is made here, because which depths are legal depends on the color type.
        // validate() enforces that pairing.
        bitDepth = value;
    }


    ///
    /// Check save parameters.
    ///

    public void validate()
    {
        // Each allowed color type has its own permitted bit depths. The defaults, type 2 with
        // depth 8, pass. Type 3 with depth 16 throws an ImageException.
        switch (getColorType())
        {
            case 0:
                // grayscale
                if (TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 1 && TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 2 &&
                TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 4 && TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 8)
                {
                    throw new ImageException("Bit depth of 1, 2, 4 or 8 bits are supported for grayscale images.");
                }

                break;
            // Truecolor accepts only depth 8, even though grayscale and palette types also accept
            // 1, 2 and 4.
            case 2:
                // truecolor
                if (TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 8)
                {
                    throw new ImageException("Bit depth of 8 bits are supported for RGB images.");
                }

                break;
            case 3:
                // indexed
                if (TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 1 && TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 2 &&
                TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 4 && TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 8)
                {
                    throw new ImageException("Bit depth of 1, 2, 4 or 8 bits are supported for palette images.");
                }

                break;
            case 4:
                // grayscale with alpha
                if (TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 8)
                {
                    throw new ImageException("Bit depth of 8 bits are supported for grayscale images with alpha channel.");
                }

                break;
            case 6:
                // truecolor with alpha
                if (TypeCast.toInt(Byte.valueOf(bitDepth), 6) != 8)
                {
                    throw new ImageException("Bit depth of 8 bits are supported for RGBA images.");
                }

                break;
            // Color types with no case here, such as 1 or 5, throw ArgumentOutOfRangeException
            // rather than ImageException, so callers that catch only ImageException will not see
            // this failure.
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

}
