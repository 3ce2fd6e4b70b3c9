package com.aspose.email.internal.png;

/**
 * One row of a decoded PNG image: the unfiltered bytes as stored, and once unpacked one value per
 * sample (0 to 2^depth - 1).
 */
public class PngRow
{
    /** How the row's pixel data is held. */
    public enum DataType
    {
        /** As stored bytes only. */
        BYTE,
        /** One int per sample in values. */
        INT
    }

    public final int rowIndex;
    public final byte[] bytes;
    public int[] values;
    public boolean unpacked;
    public DataType dataType;

    private final int bitDepth;
    private final int samples;

    PngRow(int rowIndex, byte[] bytes, int bitDepth, int samples)
    {
        this.rowIndex = rowIndex;
        this.bytes = bytes;
        this.bitDepth = bitDepth;
        this.samples = samples;
        this.dataType = DataType.BYTE;
    }

    public int getRowIndex()
    {
        return rowIndex;
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    /**
     * Gets the row with one value per sample; the row itself when already unpacked.
     */
    public PngRow unpack()
    {
        if (unpacked)
            return this;
        int[] result = new int[samples];
        for (int i = 0; i < samples; i++)
        {
            switch (bitDepth)
            {
                case 8:
                    result[i] = bytes[i] & 0xFF;
                    break;
                case 16:
                    result[i] = ((bytes[2 * i] & 0xFF) << 8) | (bytes[2 * i + 1] & 0xFF);
                    break;
                default:
                {
                    int bit = i * bitDepth;
                    int b = bytes[bit >> 3] & 0xFF;
                    result[i] = (b >> (8 - bitDepth - (bit & 7))) & ((1 << bitDepth) - 1);
                    break;
                }
            }
        }
        values = result;
        unpacked = true;
        dataType = DataType.INT;
        return this;
    }
}
