package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.gif4.GifFrameInfo;

/**
 * The IHDR chunk: width, height, bit depth, color type, compression method 0, filter method 0 and
 * the interlace method of the image.
 */
public class FrameDescriptorBlock extends DataBlock
{
    private final GifFrameInfo frame;

    public FrameDescriptorBlock(GifFrameInfo frame)
    {
        this.frame = frame;
    }

    @Override
    protected byte[] toBytes()
    {
        // The frame keeps the image width in its height field and the height in its width field.
        long width = frame.getHeight();
        long height = frame.getWidth();
        byte[] data = new byte[13];
        data[0] = (byte)(width >> 24);
        data[1] = (byte)(width >> 16);
        data[2] = (byte)(width >> 8);
        data[3] = (byte)width;
        data[4] = (byte)(height >> 24);
        data[5] = (byte)(height >> 16);
        data[6] = (byte)(height >> 8);
        data[7] = (byte)height;
        data[8] = frame.getBitDepth();
        data[9] = (byte)frame.getColorType();
        data[10] = 0;
        data[11] = 0;
        data[12] = (byte)(frame.isInterlaced() ? 1 : 0);
        return withType("IHDR", data);
    }
}
