package com.aspose.email.internal.colormodel;

import com.aspose.email.internal.imagecodec.ImageCropper;

import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferUShort;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;

/// <summary>
/// The color model for RGB48 BufferedImage.
/// </summary>
public class Rgb48ColorModel extends ColorModel
{
    public static final int[] rgbBandOffsets = new int[] { 0, 1, 2 };

    public Rgb48ColorModel()
    {
        // Three 16-bit sRGB components, 48 bits per pixel, no alpha and opaque. The trailing 0 is
        // the alpha size.
        super(48, new int[] {16, 16, 16, 0 }, java.awt.color.ColorSpace.getInstance(ColorSpace.CS_sRGB),
                false, false, OPAQUE, DataBuffer.TYPE_USHORT);
    }

    @Override
    public WritableRaster createCompatibleWritableRaster(int w, int h)
    {
        // Samples are interleaved 3 per pixel with no padding; a 10x2 raster has scanline stride
        // 30 and 60 shorts.
        SampleModel sm = new PixelInterleavedSampleModel(
                DataBuffer.TYPE_USHORT, w, h, this.getNumComponents(), this.getNumComponents() * w, rgbBandOffsets);
        return Raster.createWritableRaster(sm, new DataBufferUShort(w * h * this.getNumComponents()), null);
    }

    @Override
    public boolean isCompatibleRaster(Raster raster)
    {
        // Every raster is reported compatible, so BufferedImage construction accepts any raster
        // with this model. The colour getters still cast data elements to short[].
        return true;
    }

    @Override
    public boolean isCompatibleSampleModel(SampleModel sm)
    {
        return sm instanceof PixelInterleavedSampleModel && sm.getNumBands() == 3;
    }

    @Override
    public int getRed(int pixel)
    {
        // Packed int pixels yield no colour from this model; colour comes only from the short[]
        // overloads.
        return 0;
    }

    @Override
    public int getGreen(int pixel)
    {
        return 0;
    }

    @Override
    public int getBlue(int pixel)
    {
        return 0;
    }

    @Override
    public int getAlpha(int pixel)
    {
        return 0xFF;
    }

    @Override
    public int getAlpha(Object inData)
    {
        return 0xFF;
    }

    @Override
    public int getRed(Object inData)
    {
        short[] pixel = (short[]) inData;
        // & 0xFFFF turns the signed short into 0..65535 before scaling, so a stored -1 becomes
        // 65535.
        return ImageCropper.scaleTo8Bit(pixel[0] & 0xFFFF) & 0xFF;
    }

    @Override
    public int getGreen(Object inData)
    {
        short[] pixel = (short[]) inData;
        return ImageCropper.scaleTo8Bit(pixel[1] & 0xFFFF) & 0xFF;
    }

    @Override
    public int getBlue(Object inData)
    {
        short[] pixel = (short[]) inData;
        return ImageCropper.scaleTo8Bit(pixel[2] & 0xFFFF) & 0xFF;
    }

    /// <summary>
    /// Returns a data element array representation of a pixel in this ColorModel,
    /// given an integer pixel representation in the default RGB color model.  This
    /// array can then be passed to the setDataElements method
    /// of a <see cref="WritableRaster"/> object.  If the pixel variable is
    /// null, a new array will be allocated.  If pixel is not
    /// null, it must be
    /// a primitive array of transferType; otherwise, a
    /// <see cref="ClassCastException"/> is thrown.  An <see cref="IllegalArgumentException"/> is thrown if
    /// pixel is not large enough to hold a pixel value
    /// for this <see cref="ColorModel"/>.
    /// The pixel array is returned.
    /// </summary>
    /// <param name="rgb">an integer pixel value in the default RGB color model</param>
    /// <param name="pixel">the specified pixel</param>
    /// <returns>The data element array representation of a pixel.</returns>
    @Override
    public Object getDataElements(int rgb, Object pixel)
    {
        // A null pixel gets a new three-element array. A supplied array must be a short[] with at
        // least three entries.
        if (pixel == null)
        {
            pixel = new short[3];
        }

        // The (byte) cast keeps each 8-bit channel of the ARGB value. Alpha is ignored because the
        // model has none.
        short red = scaleToShort((byte) (rgb >> 16));
        short green = scaleToShort((byte) (rgb >> 8));
        short blue = scaleToShort((byte) rgb);

        ((short[]) pixel)[0] = red;
        ((short[]) pixel)[1] = green;
        ((short[]) pixel)[2] = blue;

        return pixel;
    }

    private short scaleToShort(byte color)
    {
        return (short) ImageCropper.scaleTo16Bit(color);
    }
}
