package com.aspose.email.internal.pixels;

/**
 * A cursor over the pixel bytes of a locked bitmap region: rows of width pixels, each followed by
 * stride padding bytes. Reads (readByte, next, nextByte) and writes (put, writeByte) move the
 * same cursor one sample forward; endRow moves it to the start of the next row. The base class
 * handles one byte per sample; subclasses pack narrower samples (see bitsPerSample).
 */
public class ByteSink
{
    protected final int width;
    protected final int stride;
    protected final byte[] buffer;
    private final int bitsPerSample;
    private int position;
    private int bitOffset;
    private int rowStart;

    public ByteSink(int width, int stride, byte[] buffer)
    {
        this(width, stride, buffer, 8);
    }

    /**
     * @param bitsPerSample 8 for byte samples, or 1, 2 or 4 for samples packed most significant
     *            bits first.
     */
    protected ByteSink(int width, int stride, byte[] buffer, int bitsPerSample)
    {
        this.width = width;
        this.stride = stride;
        this.buffer = buffer;
        this.bitsPerSample = bitsPerSample;
    }

    public int getWidth()
    {
        return width;
    }

    public int getStride()
    {
        return stride;
    }

    public byte[] getBuffer()
    {
        return buffer;
    }

    /** The byte index of the cursor. */
    public int getPosition()
    {
        return position;
    }

    public void setPosition(int value)
    {
        position = value;
        rowStart = value;
        bitOffset = 0;
    }

    /** Reads the next sample (a byte, or a packed sample widened to a byte). */
    public byte readByte()
    {
        if (bitsPerSample == 8)
        {
            return buffer[position++];
        }
        int shift = 8 - bitsPerSample - bitOffset;
        int mask = (1 << bitsPerSample) - 1;
        int value = (buffer[position] >> shift) & mask;
        advanceBits();
        return (byte) value;
    }

    /** Same as readByte. */
    public byte next()
    {
        return readByte();
    }

    /** Same as readByte. */
    public byte nextByte()
    {
        return readByte();
    }

    /** Writes the next sample; packed samples keep only their low bits. */
    public void put(byte value)
    {
        if (bitsPerSample == 8)
        {
            buffer[position++] = value;
            return;
        }
        int shift = 8 - bitsPerSample - bitOffset;
        int mask = ((1 << bitsPerSample) - 1) << shift;
        buffer[position] = (byte) ((buffer[position] & ~mask) | ((value << shift) & mask));
        advanceBits();
    }

    /** Same as put. */
    public void writeByte(byte value)
    {
        put(value);
    }

    private void advanceBits()
    {
        bitOffset += bitsPerSample;
        if (bitOffset >= 8)
        {
            bitOffset = 0;
            position++;
        }
    }

    /**
     * Ends the current row: a partly used byte of packed samples is completed, then the stride
     * padding is skipped.
     */
    public void endRow()
    {
        if (bitOffset != 0)
        {
            bitOffset = 0;
            position++;
        }
        position += stride;
        rowStart = position;
    }

    /** Moves the cursor back to the start of the current row. */
    public void restartRow()
    {
        position = rowStart;
        bitOffset = 0;
    }
}
