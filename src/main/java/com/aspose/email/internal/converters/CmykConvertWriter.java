/*
 * Converts planar CMYK samples into packed three-byte RGB pixels in the image inherited from
 * PixelConverter, using a colour transform chain built from a CMYK profile and then an RGB
 * profile. The constructor must finish building the chain before writeRows runs. writeRows reads
 * one byte per channel per pixel from four parallel planes, normalises them to 0..1, transforms
 * them and scales the three results back to bytes.
 */
package com.aspose.email.internal.converters;

import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.icc.CachedTransform;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.icc.IccFormatException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class CmykConvertWriter extends PixelConverter
{
    protected ColorTransformChain converter = new CachedTransform();

    public CmykConvertWriter(int width, int height, OffsetStream cmykProfile, OffsetStream rgbProfile, BufferedImage image)
    {
        super(width, height, image);

        try
        {
            // The CMYK profile is added first so the chain maps CMYK input to the RGB profile
            // added next; if the supplied profile cannot be parsed, a built-in CMYK profile takes
            // its place.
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
        // The target buffer is written sequentially, three bytes per pixel with no row padding, so
        // the image raster must be laid out that way.
        byte[] data = (dataBuffer = (DataBufferByte)image.getRaster().getDataBuffer()).getData();

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                for (int channel = 0; channel < 4; ++channel)
                {
                    // Masking with 255 reads the byte as unsigned, so a raw byte of -1 becomes 255
                    // and normalises to 1.0.
                    cmyk[channel] = (double)(planes[channel][sourceIndex] & 255) / (double)255.0F;
                }

                this.converter.transform(cmyk, rgb);

                for (int channel = 0; channel < 3; ++channel)
                {
                    byte[] output = data;
                    int index = targetIndex++;
                    double value = 255.0;
                    value *= rgb[channel];
                    // A channel value of 1.0 gives 255.0, which is stored as the byte -1, the same
                    // bits as unsigned 255.
                    output[index] = (byte) value;
                }

                ++sourceIndex;
            }

            // Skips the padding at the end of each source row, e.g. width 10 and stride 12 move
            // sourceIndex from 10 to 12.
            sourceIndex += stride - width;
        }

    }

}
