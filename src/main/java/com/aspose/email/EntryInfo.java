package com.aspose.email;

/// Entry descriptor.
class EntryInfo
{
    /// Width and height values of the entry.
    private final int width;
    
    private final int height;
    /// Byte offset of the block data.
    private final long offset;
    /// Position of the entry.
    private final FilePosition position;

    /// <param name="width">Interpreted numeric value.</param>
    /// <param name="height">Interpreted numeric value.</param>
    /// <param name="offset">Interpreted numeric value.</param>
    /// <param name="position">Position value.</param>
    public EntryInfo(int width, int height, long offset, FilePosition position)
    {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.position = position;
    }

    /// Gets the position of the entry.
    public final FilePosition getPosition()
    {
        return position;
    }

    /// Gets the byte offset of the block data.
    public final long getOffset()
    {
        return offset;
    }

    /// Gets the height value.
    public final int getHeight()
    {
        return height;
    }

    /// Gets the width value.
    public final int getWidth()
    {
        return width;
    }

    /// Gets the block id of the block the trailer closes (the same as the position).
    public final FilePosition getLength()
    {
        return position;
    }

    /// Gets the size of the block's data (the same as the width).
    public final int getAddressSize()
    {
        return width;
    }
}
