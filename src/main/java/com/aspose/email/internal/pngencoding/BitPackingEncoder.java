/*
 * Packs one-byte samples into PNG samples of the header's bit depth, below 8, before row
 * filtering. Each encode call resets a byte stream and the bit state. It then scales every sample
 * with quantize and writes it high bit first through writeBits. padToByte ends each row on a byte
 * boundary, and the packed bytes go to the wrapped RowFilterEncoder. The bit state lives in
 * fields, so one instance cannot serve two encode calls at once.
 */
package com.aspose.email.internal.pngencoding;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif4.GifFrameInfo;
import com.aspose.email.internal.png2.RowFilterEncoder;

class BitPackingEncoder implements FrameSink
{
    /**
     * Largest input level: palette size minus one for color type 3, otherwise 255.
     */
    private final int maxLevel;

    /**
     * Largest output sample, 2^bitDepth - 1, so 3 for bit depth 2.
     */
    private final double maxSample;

    private final RowFilterEncoder delegate;

    private final GifFrameInfo header;

    /**
     * Pending bits, left-aligned so the next output byte is bits 23 to 16; bitCount holds how many
     * are pending, 0 to 7 between calls.
     */
    private int bitBuffer;

    private int bitCount;

    /**
     * Null until encode runs, so writeByte only works inside an encode call.
     */
    private com.aspose.email.system.io.MemoryStream bytes;

    public BitPackingEncoder(GifFrameInfo header, RowFilterEncoder delegate)
    {
        this.header = header;
        this.delegate = delegate;
        bitCount = 0;
        bitBuffer = 0;
        maxSample = (1 << (header.getBitDepth() & 255)) - 1;
        if (this.header.getColorType() == 3)
        {
            maxLevel = this.header.getPalette().getSize() - 1;
        }
        else
        {
            maxLevel = 255;
        }
    }

    public void writeByte(byte value)
    {
        bytes.writeByte(value);
    }

    @Override
    public void encode(IntRectangle rect, byte[] input, Point offsetIn, Point offsetOut)
    {
        bytes = new com.aspose.email.system.io.MemoryStream();
        bitCount = 0;
        bitBuffer = 0;
        // The width becomes the packed row length in bytes, because the delegate receives packed
        // bytes rather than one byte per sample.
        delegate.encode(new IntRectangle(rect.getLeft(), rect.getTop(), header.getRowSize(rect.getWidth()), rect.getHeight()), packRows(rect.copy(), input), offsetIn.copy(), offsetOut.copy());
    }

    private int quantize(int inputValue)
    {
        // Rounds to nearest: bit depth 2 with maxLevel 255 maps 128 to floor(128 * 3 / 255 + 0.5)
        // = 2, while a four-entry palette maps each index to itself.
        return (int)MathUtil.floor(inputValue * maxSample / maxLevel + 0.5);
    }

    // Appends the low count bits of b to the pending bits and flushes every full byte.
    private void writeBits(int b, int count)
    {
        if (count == 0)
        {
            throw new com.aspose.email.system.exceptions.Exception("Attempt to write 0 bits");
        }

        int value = b & ((1 << count) - 1);
        count += bitCount;
        // Writing 3 in 2 bits from an empty state sets bits 23 and 22; bits later shifted above
        // bit 23 are dropped by the & 255.
        int accumulator = bitBuffer | (value << (24 - count));
        while (count >= 8)
        {
            writeByte((byte)((accumulator >> 16) & 255));
            accumulator = accumulator << 8;
            count -= 8;
        }

        bitBuffer = accumulator;
        bitCount = count;
    }

    private void padToByte()
    {
        // Seven zero bits finish any partial byte without filling a second, and with nothing
        // pending no byte is written; the reset drops the leftover bits.
        writeBits(0, 7);
        bitBuffer = 0;
        bitCount = 0;
    }

    private byte[] packRows(IntRectangle region, byte[] data)
    {
        for (int row = 0; row < region.getHeight(); row++)
        {
            // Input rows are region.getWidth() bytes, one sample per byte.
            int rowStart = row * region.getWidth();
            for (int column = 0; column < region.getWidth(); column++)
            {
                int value = data[rowStart + column] & 255;
                writeBits(quantize(value), header.getBitDepth() & 255);
            }

            padToByte();
        }

        return bytes.toArray();
    }
}
