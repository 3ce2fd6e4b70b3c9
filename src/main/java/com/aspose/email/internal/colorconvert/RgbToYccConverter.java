/*
 * Converts packed RGB ints to three bytes per pixel (Y, Cb, Cr), using the same eight 16.16
 * fixed-point tables as the grayscale converter. The first three blocks give Y. The remaining
 * blocks give the chroma terms, with the 128 offset and rounding folded into the blue-Cb table.
 */
package com.aspose.email.internal.colorconvert;

import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;

public class RgbToYccConverter extends ColorConverter
{

    // 16.16 fixed-point coefficient tables, 256 entries per coefficient.
    private final int _lookup[];

    public RgbToYccConverter(FrameSink object)
    {
        _lookup = new int[2048];
        frameSink = object;
        pixelFormat = PixelFormat.ycbcr();
        for (int i = 0; i <= 255; i++)
        {
            _lookup[i] = i * toFixed(0.29899999999999999D);
            _lookup[256 + i] = i * toFixed(0.58699999999999997D);
            _lookup[512 + i] = i * toFixed(0.114D) + 32768;
            _lookup[768 + i] = -(i * toFixed(0.16874000000000001D));
            _lookup[1024 + i] = -(i * toFixed(0.33126000000000002D));
            // This block serves both as blue's Cb weight and as red's Cr weight, since both are
            // 0.5. The offset is 128 << 16 plus a rounding term of 32767.
            _lookup[1280 + i] = i * toFixed(0.5D) + 128 * 65536 + 32768 - 1;
            _lookup[1536 + i] = -(i * toFixed(0.41869D));
            _lookup[1792 + i] = -(i * toFixed(0.081310000000000004D));
        }

    }

    @Override
    protected void convertPixels(int input[], byte output[])
    {
        // The length check runs before any write, so a wrongly sized buffer leaves `output`
        // unchanged. The buffer must be exactly three bytes per pixel.
        if (input.length * 3 != output.length)
        {
            throw new IllegalArgumentException("Cannot convert colors.");
        }
        int idx = 0;
        int i = 0;
        do
        {
            if (i >= input.length)
                return;
            int rgb;
            int r;
            int g;
            int b;
            rgb = input[i];
            r = (byte)(rgb >> 16);
            g = (byte)(rgb >> 8);
            b = (byte)rgb;
            // Y is computed the same way as in the grayscale converter, rounded by the 32768 held
            // in the blue block.
            output[idx] = (byte)(_lookup[r & 0xff] + _lookup[(g & 0xff) + 256] + _lookup[(b & 0xff) + 512] >> 16);
            idx++;
            // Worked example for white: the Cb weights are -11059, -21709 and +32768, which cancel
            // to 0. That leaves (128 * 65536 + 32767) >> 16 = 128.
            output[idx] = (byte)(_lookup[(r & 0xff) + 768] + _lookup[(g & 0xff) + 1024] + _lookup[(b & 0xff) + 1280] >> 16);
            idx++;
            // Cr uses red's 0.5 entry from block 1280, so it picks up the same 128 offset as Cb.
            output[idx] = (byte)(_lookup[(r & 0xff) + 1280] + _lookup[(g & 0xff) + 1536] + _lookup[(b & 0xff) + 1792] >> 16);
            idx++;
            i++;
        } while (true);
    }

    private static int toFixed(double x)
    {
        return (int)(x * 65536D + 0.5D);
    }
}
