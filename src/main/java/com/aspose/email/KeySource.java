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
}
