/*
 * Splits each packed int pixel into three output bytes, in red, green, blue order. The bytes come
 * from bits 16–23, 8–15 and 0–7 of the int. The constructor records the frame sink and the format
 * from PixelFormat.rgb24BppAlt for the ColorConverter base.
 */
package com.aspose.email.internal.colorconvert;

import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;

public class RgbPacker extends ColorConverter
{
    public RgbPacker(FrameSink image)
    {
        frameSink = image;
        pixelFormat = PixelFormat.rgb24BppAlt();
    }

    @Override
    protected void convertPixels(int rgb[], byte output[])
    {
        // `output` needs at least three bytes per input int, because the loop writes 3 *
        // rgb.length bytes in order. An empty input writes nothing and returns at once.
        int i = 0;
        int outPos = 0;
        do
        {
            if (i >= rgb.length)
                return;
            int c;
            int r;
            int g;
            int b;
            c = rgb[i];
            // The byte casts keep only the low eight bits after each shift. For 0x00AABBCC this
            // gives 0xAA, 0xBB and 0xCC, and any alpha bits above bit 23 are dropped.
            r = (byte)(c >> 16);
            g = (byte)(c >> 8);
            b = (byte)c;
            output[outPos] = (byte)r;
            outPos++;
            output[outPos] = (byte)g;
            outPos++;
            output[outPos] = (byte)b;
            outPos++;
            i++;
        } while (true);
    }
}
