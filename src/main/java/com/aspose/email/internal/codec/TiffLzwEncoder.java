package com.aspose.email.internal.codec;

import com.aspose.email.internal.compression.LzwEncoder;
import com.aspose.email.internal.output.BufferProcessor;

/**
 * TIFF-style LZW encoder: codes are packed most significant bit first, and the code width grows
 * one code earlier than in GIF ("early change"), as TIFF readers expect. Each strip is one LZW
 * stream that starts with a clear code (emitted by the base class on the first encode after
 * start) and ends with the end-of-information code; flushBits closes the strip.
 */
public class TiffLzwEncoder extends LzwEncoder
{
    private final byte[] output = new byte[4096];
    private int outputPos;
    private int bitBuffer;
    private int bitCount;

    public TiffLzwEncoder(BufferProcessor sink, int tableBits)
    {
        super(sink, tableBits, 1);
    }

    @Override
    protected int adjustLimit(int num)
    {
        return num - 1;
    }

    @Override
    protected void emitBits(int code)
    {
        int size = getCodeSize();
        bitBuffer = (bitBuffer << size) | (code & ((1 << size) - 1));
        bitCount += size;
        while (bitCount >= 8)
        {
            put((byte) (bitBuffer >>> (bitCount - 8)));
            bitCount -= 8;
        }
        bitBuffer &= (1 << bitCount) - 1;
    }

    private void put(byte b)
    {
        output[outputPos++] = b;
        if (outputPos == output.length)
        {
            drain();
        }
    }

    private void drain()
    {
        if (outputPos > 0)
        {
            getBufferProcessor().writeBytes(output, outputPos);
            outputPos = 0;
        }
    }

    /**
     * Ends the current strip: emits the code of the pending string and the end-of-information
     * code, pads the last byte with zero bits, writes everything out and tells the sink that
     * rows more rows are complete. start must be called before the next strip.
     */
    public void flushBits(int rows)
    {
        flush(rows);
        emitBits(getEndCode());
        if (bitCount > 0)
        {
            put((byte) (bitBuffer << (8 - bitCount)));
            bitCount = 0;
            bitBuffer = 0;
        }
        drain();
        getBufferProcessor().advance(rows);
    }

    /** Encodes size bytes of data; same as encode. */
    public void writeBytes(byte[] data, int size)
    {
        encode(data, size);
    }
}
