package com.aspose.email;

/**
 * The identifier of a block of the PST file (a BID, [MS-PST] 2.2.2.2) as the store writer names
 * it: the raw value, whose bit 1 marks an internal block. It is a {@link FilePosition}, so it goes
 * where the node and block layers take one.
 */
class EntryId extends FilePosition
{
    public EntryId()
    {
        super();
    }

    public EntryId(long blockId)
    {
        super(blockId);
    }

    /// Gets the empty block identifier (zero).
    public static EntryId empty()
    {
        return new EntryId();
    }

    /// True when the identifier is zero (no block); otherwise, false.
    public final boolean isEmpty()
    {
        return isZero();
    }

    /// Gets the raw block identifier.
    public final long getBlockId()
    {
        return getValue();
    }

    /// Returns a copy of this identifier, still an EntryId.
    @Override
    public EntryId copy()
    {
        EntryId id = new EntryId();
        copyTo(id);
        return id;
    }
}
