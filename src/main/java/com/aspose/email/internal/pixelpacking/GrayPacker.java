/*
 * Converts ARGB pixels into one gray byte each and drops alpha, as the toBytes override of
 * PixelEncoder. The row sink is handed to the base constructor.
 */
package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.contracts.MathUtil;

public class GrayPacker extends com.aspose.email.internal.pixelpacking.PixelEncoder
{
    public GrayPacker(com.aspose.email.internal.imaging.FrameSink rowSink)
    {
        super(rowSink);
    }

    @Override
    protected byte[] toBytes(int[] argb)
    {
        byte[] bytes = new byte[argb.length];
        for (int i = 0; i < argb.length; i++)
        {
            int color = argb[i];
            // Red, green and blue are weighted 0.21, 0.71 and 0.07, so 0x00808080 gives 0.99 * 128
            // = 126.72, truncated to 126.
            bytes[i] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, 0.21 * ((color >> 16) & 255) + 0.71 * ((color >> 8) & 255) + 0.07 * ((color) & 255)));
        }

        return bytes;
    }
}
