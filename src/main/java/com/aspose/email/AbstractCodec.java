package com.aspose.email;

/// Base class for block codecs.
abstract class AbstractCodec implements BlockItem
{
    private EntryInfo descriptor;
    
    /// Codec flag bits.
    private int flags;

    /// Gets the entry descriptor.
    @Override
    public final EntryInfo getDescriptor()
    {
        return descriptor;
    }

    /// Sets the entry descriptor.
    @Override
    public final void setDescriptor(EntryInfo value)
    {
        descriptor = value;
    }

    /// Gets the codec flags.
    @Override
    public final int getFlags()
    {
        return flags;
    }

    /// Sets the codec flags.
    public final void setFlags(int value)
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
