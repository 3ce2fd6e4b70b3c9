/*
 * Converts packed RGB pixels into complemented YCCK bytes for a JPEG frame. The constructor builds
 * an ICC transform chain from the supplied sRGB and CMYK profiles. convertPixels runs each pixel
 * through that chain, turns the resulting inks back into an RGB triple and applies the JFIF luma
 * and chroma weights.
 */
package com.aspose.email.internal.colorconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.icc.IccFormatException;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;
import com.aspose.email.system.io.Stream;

public class RgbToYcckConverter extends ColorConverter
{
    /**
     * Built once in the constructor and reused for every pixel.
     */
    private final ColorTransformChain _transform;

    public RgbToYcckConverter(FrameSink image, Stream srgb, Stream cmyk)
    {
        frameSink = image;
        pixelFormat = PixelFormat.ycck();
        _transform = new ColorTransformChain();
        // Fall back to the built-in profiles when a supplied one cannot be read.
        try
        {
            _transform.addProfile(srgb);
        }
        catch (IccFormatException ex1)
        {
            _transform.addProfile(IccProfiles.loadSRgbProfile().getData());
        }
        // Each profile falls back on its own, so a bad CMYK stream still keeps a readable sRGB
        // stream.
        try
        {
            _transform.addProfile(cmyk);
        }
        catch (IccFormatException ex2)
        {
            _transform.addProfile(IccProfiles.loadRswopProfile().getData());
        }
    }

    @Override
    protected void convertPixels(int rgb[], byte likBirim[])
    {
        int idx = 0;
        int i = 0;
        do
        {
            if (i >= rgb.length)
                return;
            int c;
            double temp[];
            double cmyk[];
            int r;
            int g;
            int b;
            double black;

            c = rgb[i];
            // Bits 16–23 are red, 8–15 green and 0–7 blue, each masked to 0..255 and scaled to
            // 0..1, so 0xFF8000 gives {1.0, about 0.502, 0.0}.
            r = (byte)(c >> 16);
            temp = (new double[] {
                (double)(r & 255) / 255D, (double)((byte)(c >> 8) & 255) / 255D, (double)((byte)c & 255) / 255D
            });
            cmyk = new double[4];
            _transform.transform(temp, cmyk);
            black = cmyk[3] * 255D;
            // Each ink is clamped to 0..255 and complemented, giving an RGB triple without black.
            r = 255 - (int)MathUtil.min(255D, MathUtil.max(0.0D, cmyk[0] * 255D));
            g = 255 - (int)MathUtil.min(255D, MathUtil.max(0.0D, cmyk[1] * 255D));
            b = 255 - (int)MathUtil.min(255D, MathUtil.max(0.0D, cmyk[2] * 255D));
            // With r = g = b = 255 the weights sum to one, so Y is 255 and is stored as 0.
            likBirim[idx] = (byte)(int)(255D - MathUtil.max(0.0D, MathUtil.min(255D, (double)r * 0.29899999999999999D + (double)g * 0.58699999999999997D + (double)b * 0.114D)));
            likBirim[idx + 1] = (byte)(int)(255D - MathUtil.max(0.0D, MathUtil.min(255D, 128D - (double)r * 0.16874000000000001D - (double)g * 0.33126000000000002D + (double)b * 0.5D)));
            likBirim[idx + 2] = (byte)(int)(255D - MathUtil.max(0.0D, MathUtil.min(255D, 128D + (double)r * 0.5D - (double)g * 0.41869D - (double)b * 0.081310000000000004D)));
            // No black ink gives 255.
            likBirim[idx + 3] = (byte)(int)MathUtil.max(MathUtil.min(255D - black, 255D), 0.0D);
            idx += 4;
            i++;
        } while (true);
    }
}
