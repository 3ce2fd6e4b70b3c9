package com.aspose.email.internal.jpeg;

/**
 * A decoded block kept for later output: its coefficients (packed to the first column where the
 * block has no AC terms, see packed).
 */
public class CachedBlock
{
    private short[] data;
    private boolean packed;

    public short[] getData()
    {
        return data;
    }

    public void setData(short[] value)
    {
        this.data = value;
    }

    /**
     * Whether the block holds DC terms only, so data is packed.
     */
    public boolean isPacked()
    {
        return packed;
    }

    public void setPacked(boolean value)
    {
        this.packed = value;
    }
}
