/*
 * Turns packed RGB ints into four bytes per pixel for the CMYK pixel format. It first derives
 * cyan, magenta and yellow as complements of the normalised channels, with K as their common
 * minimum. It then removes K from the three colours and writes each value as 255 times its
 * complement, so a byte of 255 means no ink.
 */
package com.aspose.email.internal.colorconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;

public class RgbToCmykConverter extends ColorConverter
{

    public RgbToCmykConverter(FrameSink image)
    {
        frameSink = image;
        pixelFormat = PixelFormat.cmyk();
    }

    @Override
    protected void convertPixels(int input[], byte likBirim[])
    {
        int idx = 0;
        int i = 0;
        do
        {
            if (i >= input.length)
                return;
            int rgb;
            double c;
            double m;
            double y;
            double k;
            double c1;
            double m1;
            double y1;
            byte red;
            byte green;
            byte blue;
            rgb = input[i];
            red = (byte)(rgb >> 16);
            green = (byte)(rgb >> 8);
            blue = (byte)rgb;
            // Each ink fraction is 1 minus the channel over 255. The mask undoes the sign of the
            // byte cast, so a channel of 0xFF gives 0.0 rather than a negative value.
            c = 1.0D - (double)(red & 255) / 255D;
            m = 1.0D - (double)(green & 255) / 255D;
            y = 1.0D - (double)(blue & 255) / 255D;
            // K is the smallest of c, m and y, never above 1.0.
            k = MathUtil.min(MathUtil.min(MathUtil.min(1.0D, c), m), y);
            // Pure black: no chromatic components left.
            if (MathUtil.abs(k - 1.0D) < 0.001D)
            {
                c1 = 0.0D;
                m1 = 0.0D;
                y1 = 0.0D;
            } else
            {
                // This removes the shared black from each colour and rescales the rest to 0..1.
                c1 = (c - k) / (1.0D - k);
                m1 = (m - k) / (1.0D - k);
                y1 = (y - k) / (1.0D - k);
            }
            // Worked example for pure red 0xFF0000: c=0, m=1, y=1 and k=0. That makes c1=0, m1=1
            // and y1=1, so the bytes are 255, 0, 0, 255. These are complemented values, clamped to
            // 0..255.
            c1 = MathUtil.max(0.0D, MathUtil.min(255D, 255D * (1.0D - c1) * (1.0D - k)));
            m1 = MathUtil.max(0.0D, MathUtil.min(255D, 255D * (1.0D - m1) * (1.0D - k)));
            y1 = MathUtil.max(0.0D, MathUtil.min(255D, 255D * (1.0D - y1) * (1.0D - k)));
            k = MathUtil.max(0.0D, MathUtil.min(255D, 255D * (1.0D - k)));
            // `(int)` truncates toward zero. Values above 127 wrap to negative bytes, but their
            // low eight bits are kept.
            likBirim[idx] = (byte)(int)c1;
            idx++;
            likBirim[idx] = (byte)(int)m1;
            idx++;
            likBirim[idx] = (byte)(int)y1;
            idx++;
            likBirim[idx] = (byte)(int)k;
            idx++;
            i++;
        } while (true);
    }
}
