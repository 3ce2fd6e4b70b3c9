package com.aspose.email;

/// Base class for block codecs.
abstract class AbstractCodec implements BlockItem
{
    private EntryInfo descriptor;
    
    /// Padding bytes before the block trailer.
    private int flags;

    /// Gets the entry descriptor (the block trailer).
    @Override
    public final EntryInfo getInfo()
    {
        return descriptor;
    }

    /// Sets the entry descriptor (the block trailer).
    @Override
    public final void setInfo(EntryInfo value)
    {
        descriptor = value;
    }

    /// Gets the number of padding bytes.
    @Override
    public final int getPaddingSize()
    {
        return flags;
    }

    /// Sets the number of padding bytes.
    @Override
    public final void setPadding(int value)
    {
        flags = value;
    }

    /// <param name="descriptor">Entry number.</param>
    /// <param name="source">Source file.</param>
    /// <returns>The position of the entry.</returns>
    abstract FilePosition findEntry(int descriptor, StorageFile source);

    /// <param name="expression">Source file.</param>
    abstract int measure(StorageFile expression);

    /// <param name="kind">Target node kind.</param>
    /// <param name="payload">Payload bytes.</param>
    /// <param name="writer">Target file.</param>
    abstract BlockHandle createDefault(PropertyTag kind, byte[] payload, StorageFile writer);

    /// <param name="kind">Target node kind.</param>
    /// <param name="descriptor">Entry position.</param>
    /// <param name="key">Key bytes.</param>
    /// <param name="writer">Target file.</param>
    abstract BlockHandle createWithKey(PropertyTag kind, FilePosition descriptor, byte[] key, StorageFile writer);
}
