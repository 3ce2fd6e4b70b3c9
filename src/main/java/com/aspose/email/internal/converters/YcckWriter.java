/*
 * Decodes planar YCCK samples into packed three-byte RGB pixels in the image inherited from
 * PixelConverter. Each pixel's four inverted bytes are turned into luma, two chroma values and
 * black, the luma and chroma are converted to CMY through the standard YCbCr-to-RGB formulas, and
 * the resulting CMYK passes through a colour transform chain from a CMYK profile to an RGB
 * profile. The chain is built in the constructor, with a built-in profile substituted for either
 * supplied profile that fails to parse, and must be complete before writeRows is called.
 */
package com.aspose.email.internal.converters;

import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.icc.CachedTransform;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.icc.IccFormatException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class YcckWriter extends PixelConverter
{
    protected ColorTransformChain converter = new CachedTransform();

    public YcckWriter(int width, int height, OffsetStream cmykProfile, OffsetStream rgbProfile, BufferedImage image)
    {
        super(width, height, image);

        try
        {
            this.converter.addProfile(cmykProfile.getBaseStream());
        }
        catch (IccFormatException e)
        {
            this.converter.addProfile(IccProfiles.loadRswopProfile().getStream());
        }

        try
        {
            this.converter.addProfile(rgbProfile.getBaseStream());
        }
        catch (IccFormatException e)
        {
            this.converter.addProfile(IccProfiles.loadSRgbProfile().getStream());
        }

    }

    @Override
    protected void writeRows(byte[][] planes, int stride)
    {
        int sourceIndex = 0;
        int targetIndex = 0;
        double[] cmyk = new double[4];
        double[] rgb = new double[3];
        DataBufferByte dataBuffer;
        byte[] data = (dataBuffer = (DataBufferByte)this.image.getRaster().getDataBuffer()).getData();

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                // Every plane is stored inverted, so each sample is flipped with 255 minus its
                // unsigned value before decoding.
                int luma = 255 - (planes[0][sourceIndex] & 255);
                int cb = 255 - (planes[1][sourceIndex] & 255);
                int cr = 255 - (planes[2][sourceIndex] & 255);
                int k = 255 - (planes[3][sourceIndex] & 255);
                // The constants fold in the 128 chroma offset, e.g. 1.402 * 128 = 179.456; with
                // luma 255 and both chroma values at 128, cyan, magenta and yellow all come out at
                // or near 0.
                double cyan = 255.0 - ((double)luma + (double)cr * 1.402 - 179.456);
                double magenta = 255.0 - ((double)luma - 0.34414 * (double)cb - 0.71414 * (double)cr + 135.45984);
                double yellow = 255.0 - ((double)luma + 1.7718 * (double)cb - 226.816);
                // The black channel is used directly after inversion and needs no colour
                // conversion.
                double black = (double)k;
                cmyk[0] = cyan / 255.0;
                cmyk[1] = magenta / 255.0;
                cmyk[2] = yellow / 255.0;
                cmyk[3] = black / 255.0;
                this.converter.transform(cmyk, rgb);

                for (int channel = 0; channel < 3; ++channel)
                {
                    byte[] output = data;
                    int index = targetIndex++;
                    double value = 255.0;
                    value *= rgb[channel];
                    // Each result is scaled from 0..1 back to 0..255 and written in the channel
                    // order that the transform returns.
                    output[index] = (byte)value;
                }

                ++sourceIndex;
            }

            // Moves past the padding between source rows, since the planes are stride bytes wide
            // but only width samples are used.
            sourceIndex += stride - width;
        }

    }
}
