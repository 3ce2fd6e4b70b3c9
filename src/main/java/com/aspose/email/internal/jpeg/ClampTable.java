package com.aspose.email.internal.jpeg;

/**
 * A sample range-limiting table: table[offset + x] is x clamped to 0..255, for x from -offset on,
 * so that IDCT and color conversion results can be limited by one lookup.
 */
public class ClampTable
{
    private byte[] table;
    private int offset;

    public byte[] getTable()
    {
        return table;
    }

    public void setTable(byte[] value)
    {
        this.table = value;
    }

    public byte[] getValues()
    {
        return table;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int value)
    {
        this.offset = value;
    }
}
