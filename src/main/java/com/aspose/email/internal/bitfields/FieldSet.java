package com.aspose.email.internal.bitfields;

/**
 * 32 bits holding small integer values in consecutive sections (as .NET's BitVector32).
 */
public class FieldSet
{
    private int data;

    public FieldSet()
    {
    }

    public FieldSet(int data)
    {
        this.data = data;
    }

    /**
     * Gets all 32 bits.
     */
    public int getValue()
    {
        return data;
    }

    /**
     * Gets the value held in a section.
     */
    public int get(ArchiveField section)
    {
        return (data >>> section.offset) & (section.mask & 0xFFFF);
    }

    /**
     * Stores a value in a section; bits beyond the section's mask are dropped.
     */
    public void set(ArchiveField section, int value)
    {
        int mask = section.mask & 0xFFFF;
        data = (data & ~(mask << section.offset)) | ((value & mask) << section.offset);
    }

    /**
     * Creates the first section, wide enough for values up to maxValue.
     */
    public static ArchiveField create(short maxValue)
    {
        return create(maxValue, null);
    }

    /**
     * Creates a section wide enough for values up to maxValue, following the previous one.
     */
    public static ArchiveField create(short maxValue, ArchiveField previous)
    {
        if (maxValue < 1)
            throw new IllegalArgumentException("maxValue");
        int offset = 0;
        if (previous != null)
        {
            offset = previous.offset + Integer.bitCount(previous.mask & 0xFFFF);
            if (offset >= 32)
                throw new IllegalArgumentException("The sections do not fit in 32 bits.");
        }
        int mask = (Integer.highestOneBit(maxValue) << 1) - 1;
        return new ArchiveField((short)mask, (short)offset);
    }
}
