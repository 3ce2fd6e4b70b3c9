package com.aspose.email;

class KeySource
{
    private final PropertyTag key;
    private final FilePosition startPosition;
    private final FilePosition endPosition;
    public KeySource(long key, long startPosition, long endPosition, int addressSize)
    {
        this.key = new PropertyTag(key);
        this.startPosition = FilePosition.create(startPosition, addressSize);
        this.endPosition = FilePosition.create(endPosition, addressSize);
    }

    public final PropertyTag getKey()
    {
        return key;
    }

    public final FilePosition getStartPosition()
    {
        return startPosition;
    }

    public final FilePosition getEndPosition()
    {
        return endPosition;
    }

    public final int getFlags()
    {
        return flags;
    }
    public final void setFlags(int value)
    {
        flags = value;
    }

    private int flags;

    /** The node id (nid) of the subnode; the same as the key. */
    public final PropertyTag getNodeId()
    {
        return key;
    }

    /** The block id of the subnode's data (bidData). */
    public final EntryId getDataId()
    {
        return new EntryId(startPosition.getValue());
    }

    /** The block id of the subnode's own subnode tree (bidSub), empty when it has none. */
    public final EntryId getSubnodeEntry()
    {
        return new EntryId(endPosition.getValue());
    }

    /** The size of the data written for the subnode. */
    public final int getSize()
    {
        return size;
    }
    public final void setSize(int value)
    {
        size = value;
    }

    private int size;
}
