/*
 * Carries the encoding settings of one image: color type, bit depth, palette, dimensions,
 * transparency, physical resolution and two interlace-related flags. GifFrameWriter shares it with
 * the descriptor block, the row encoders and itself. The save-options constructor copies the
 * format settings, and writeFrame then fills in transparency, size and the isDirect flag from the
 * image. The color type drives getChannelCount, which getRowSize and getBytesPerPixel multiply by
 * the bit depth to size rows and pixels.
 */
package com.aspose.email.internal.gif4;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging4.PngSaveOptions;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GifFrameInfo
{
    /**
     * Packed color of the transparent pixel, taken from image.getLeft() for transparent images;
     * writeFrame reads red, green and blue from bits 16-23, 8-15 and 0-7.
     */
    private int left = 0;
    private byte bitDepth;
    private int colorType;
    private boolean transparent;
    /**
     * GifFrameWriter stores the image height here and the image width in height, and reads them
     * back crosswise.
     */
    private long width;
    private double pixelAspectX;
    /**
     * 1 when the save options request interlacing, otherwise 0; applyToStream turns it back into
     * that option.
     */
    private byte flags;
    private ColorPalette palette;
    /**
     * Holds the compression level copied from the save options.
     */
    private int frameNumber;
    /**
     * Packed color read by writeFrame for the extension block; GifFrameWriter.getPadding also
     * returns it.
     */
    private int transparentIndex = 0;
    private double pixelAspectY;
    private long height;
    private boolean physicalSize;
    /**
     * Filled from the image's isDirect flag in writeFrame and by disposeCore; it is independent of
     * flags.
     */
    private boolean interlaced;
    private int filterType;

    public GifFrameInfo()
    {
    }

    /**
     * Pixel aspect values stay 0 without a physical size, and transparency, size and the
     * interlaced field are left for the caller to set.
     */
    public GifFrameInfo(PngSaveOptions saveOptions)
    {
        setColorType(saveOptions.getColorType());
        frameNumber = saveOptions.getCompressionLevel();
        setPhysicalSize(saveOptions.getPhysicalSize() != null);
        if (saveOptions.getPhysicalSize() != null)
        {
            pixelAspectY = saveOptions.getPhysicalSize().getY();
            pixelAspectX = saveOptions.getPhysicalSize().getX();
        }
        flags = TypeCast.toByte(saveOptions.getInterlaced() ? 1 : 0, 9);
        palette = saveOptions.getPalette();
        filterType = saveOptions.getFilterType();
        setBitDepth(saveOptions.getBitDepth());
    }
    public int getLeft()
    {
        return this.left;
    }
    public void setLeft(int value)
    {
        this.left = value;
    }
    public byte getBitDepth()
    {
        return this.bitDepth;
    }
    public void setBitDepth(byte value)
    {
        this.bitDepth = value;
    }
    public int getColorType()
    {
        return this.colorType;
    }
    public void setColorType(int value)
    {
        this.colorType = value;
    }
    /**
     * Types 0 and 3 give 1 channel, 4 gives 2, 2 gives 3 and 6 gives 4. Any other type throws
     * here, and therefore in getRowSize and getBytesPerPixel too.
     */
    public int getChannelCount()
    {
        int channelCount = 0;
        switch (getColorType())
        {
            case 0:
                channelCount = 1;
                break;
            case 3:
                channelCount = 1;
                break;
            case 4:
                channelCount = 2;
                break;
            case 2:
                channelCount = 3;
                break;
            case 6:
                channelCount = 4;
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
        return channelCount;
    }
    public boolean isTransparent()
    {
        return this.transparent;
    }
    public void setTransparent(boolean value)
    {
        this.transparent = value;
    }
    public long getWidth()
    {
        return this.width;
    }
    public void setWidth(long value)
    {
        this.width = value;
    }
    public double getPixelAspectX()
    {
        return this.pixelAspectX;
    }
    public byte getFlags()
    {
        return this.flags;
    }
    public ColorPalette getPalette()
    {
        return this.palette;
    }
    public int getFrameNumber()
    {
        return this.frameNumber;
    }
    public int getTransparentIndex()
    {
        return this.transparentIndex;
    }
    public void setTransparentIndex(int value)
    {
        this.transparentIndex = value;
    }
    public double getPixelAspectY()
    {
        return this.pixelAspectY;
    }
    public long getHeight()
    {
        return this.height;
    }
    public void setHeight(long value)
    {
        this.height = value;
    }
    public boolean isPhysicalSize()
    {
        return physicalSize;
    }
    public void setPhysicalSize(boolean value)
    {
        this.physicalSize = value;
    }
    public boolean isInterlaced()
    {
        return interlaced;
    }
    public void setInterlaced(boolean value)
    {
        this.interlaced = value;
    }
    public int getFilterType()
    {
        return filterType;
    }
    public int getRowSize(int stride)
    {
        // Partial bytes round up. Example: bit depth 1, type 0 and stride 10 give 10 bits, which
        // is 1.25 bytes and so 2; bit depth 8, type 2 and stride 10 give 30.
        return TypeCast.toInt(MathUtil.ceiling((TypeCast.toInt(getBitDepth(), 6) * getChannelCount() * stride) / 8D), 14);
    }
    public int getBytesPerPixel()
    {
        // Rounds down, so fewer than 8 bits per pixel give 0. Example: bit depth 8 with type 6
        // gives 32 >> 3 = 4.
        return (TypeCast.toInt(getBitDepth(), 6) * getChannelCount()) >> 3;
    }

    /**
     * Gets the row filter type, the same as getFilterType.
     */
    public int getDelayTime()
    {
        return getFilterType();
    }
}
