package com.aspose.email.internal.bitfields;

/**
 * A section of a FieldSet: a mask of consecutive bits and its offset from the lowest bit.
 */
public class ArchiveField
{
    short mask;
    short offset;

    public ArchiveField()
    {
    }

    ArchiveField(short mask, short offset)
    {
        this.mask = mask;
        this.offset = offset;
    }

    /**
     * Gets the section (this one), as passed to FieldSet.
     */
    public ArchiveField getValue()
    {
        return this;
    }

    public short getMask()
    {
        return mask;
    }

    public short getOffset()
    {
        return offset;
    }

    /**
     * Copies this section into the target and returns the target.
     */
    public ArchiveField link(ArchiveField target)
    {
        target.mask = mask;
        target.offset = offset;
        return target;
    }
}
