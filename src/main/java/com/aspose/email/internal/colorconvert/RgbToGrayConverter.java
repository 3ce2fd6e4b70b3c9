/*
 * Writes one grayscale byte per packed RGB pixel, using integer lookup tables built once in the
 * constructor. Each table entry is the channel value times a 16.16 fixed-point weight, so one
 * pixel costs three lookups, one add chain and a shift.
 */
package com.aspose.email.internal.colorconvert;

import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;

public class RgbToGrayConverter extends ColorConverter
{

    // 16.16 fixed-point coefficient tables, 256 entries per coefficient.
    private final int _lookup[];

    public RgbToGrayConverter(FrameSink object)
    {
        // The array holds eight blocks of 256 entries at offsets 0, 256, … 1792. convertPixels
        // here reads only the first three blocks, the luminance weights.
        _lookup = new int[2048];
        frameSink = object;
        pixelFormat = PixelFormat.grayscale();
        for (int i = 0; i <= 255; i++)
        {
            // toFixed gives 19595 for the red weight, 38470 for green and 7471 for blue. These sum
            // to exactly 65536, so equal channels map back to the same gray level.
            _lookup[i] = i * toFixed(0.29899999999999999D);
            _lookup[256 + i] = i * toFixed(0.58699999999999997D);
            // The added 32768 is one half in 16.16, so the final >>16 rounds to the nearest value
            // instead of truncating.
            _lookup[512 + i] = i * toFixed(0.114D) + 32768;
            _lookup[768 + i] = -(i * toFixed(0.16874000000000001D));
            _lookup[1024 + i] = -(i * toFixed(0.33126000000000002D));
            _lookup[1280 + i] = i * toFixed(0.5D) + 128 * 65536 + 32768 - 1;
            _lookup[1536 + i] = -(i * toFixed(0.41869D));
            _lookup[1792 + i] = -(i * toFixed(0.081310000000000004D));
        }

    }

    @Override
    protected void convertPixels(int input[], byte output[])
    {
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
            // `+` binds tighter than `>>`, so the three terms are summed before shifting. Worked
            // example for white: 255 * 65536 + 32768 = 16744448, and >>16 gives 255. `output`
            // needs one byte per input int.
            output[idx] = (byte)(_lookup[r & 0xff] + _lookup[(g & 0xff) + 256] + _lookup[(b & 0xff) + 512] >> 16);
            idx++;
            i++;
        } while (true);
    }

    private static int toFixed(double x)
    {
        // This rounds to nearest for non-negative x, the only kind of value passed here.
        return (int)(x * 65536D + 0.5D);
    }

}
