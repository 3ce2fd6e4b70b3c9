package com.aspose.email.internal.imageio;

import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.ColorConverter;

/**
 * A scan encoder for pixels that already hold four-channel samples (CMYK or YCCK) packed in an
 * int, first channel in the highest byte: each int is unpacked into its four bytes in that order.
 */
class ConvertingRowProcessor extends ColorConverter
{
    public ConvertingRowProcessor(FrameSink sink, PixelFormat format)
    {
        this.frameSink = sink;
        this.pixelFormat = format;
    }

    @Override
    protected void convertPixels(int[] packed, byte[] output)
    {
        int pos = 0;
        for (int i = 0; i < packed.length; i++)
        {
            int value = packed[i];
            output[pos++] = (byte)(value >>> 24);
            output[pos++] = (byte)(value >> 16);
            output[pos++] = (byte)(value >> 8);
            output[pos++] = (byte)value;
        }
    }
}
