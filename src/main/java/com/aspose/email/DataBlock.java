/*
 * Holds the raw bytes of one block inside a StorageFile and implements the codec operations for
 * that single-block case. Both creation methods reject an empty buffer or one above 8176 bytes,
 * then write the bytes through the owner. createWithKey puts the new block in place of the current
 * entry and adopts the new bytes and descriptor. createDefault keeps the old block and writes a
 * two-entry DataChunk that points at both the old position and the new block. save, findEntry and
 * collectRecords all work from the descriptor's position.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * A simple block.
 */
class DataBlock extends AbstractCodec
{
    
    /**
     * Payload returned by getData and toBytes; only the constructor and createWithKey assign it.
     */
    private byte[] data;
    
    /**
     * A simple block.
     * 
     * @param buffer
     *            the block data
     * @param flags
     *            the block flags
     * @param descriptor
     *            the block descriptor
     */
    public DataBlock(byte[] buffer, int flags, EntryInfo descriptor)
    {
        data = buffer;
        setPadding(flags);
        setInfo(descriptor);
    }
    
    /**
     * Returns the data.
     * 
     * @return The data.
     */
    public final byte[] getData()
    {
        return data;
    }
    
    @Override
    public int getDataSize()
    {
        return getData().length;
    }
    
    @Override
    public int getTypeCode()
    {
        return 0;
    }
    
    @Override
    BlockHandle createWithKey(PropertyTag key, FilePosition location, byte[] buffer, StorageFile owner)
    {
        if (buffer == null || buffer.length == 0)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[] {}),
                    EncodedStrings.decode(new byte[] {}));
        }
        
        // Both creation paths share this ceiling; 8176 also fits in 16 bits, so the & 0xFFFF masks
        // below leave accepted lengths unchanged.
        if (buffer.length > 8176)
        {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }
        
        BlockHandle handle = owner.writeBytesAsBlock(buffer, true);
        // The entry at the current position is read before any update so that its length field can
        // be carried into the replacement entry.
        BlockEntry e2 = owner.getBlockEntry(getInfo().getPosition());
        BlockEntry entry = new BlockEntry(handle, buffer.length & 0xFFFF, e2.getLength());
        
        // With a key, the keyed entry is updated in place; without one, the owner swaps the old
        // entry for the new one.
        if (key != null)
        {
            owner.updateBlockEntry(key, entry);
        }
        else
        {
            owner.swapBlockEntries(e2, entry);
        }
        
        // Assigned only after the write and the entry update, so an exception thrown by the owner
        // leaves the old bytes in place.
        data = buffer;
        
        int offset = MapiUtils.xorFoldWith(handle.getSize(), handle.getNode());
        long hashCode = MapiUtils.computeHash(buffer);
        
        // The descriptor is rebuilt from the new handle, so later save, findEntry and
        // collectRecords calls refer to the block just written.
        setInfo(new EntryInfo(buffer.length & 0xFFFF, offset, hashCode, handle.getNode()));
        return handle;
    }
    
    @Override
    BlockHandle createDefault(PropertyTag key, byte[] buffer, StorageFile owner)
    {
        if (buffer == null || buffer.length == 0)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[] {}),
                    EncodedStrings.decode(new byte[] {}));
        }
        
        if (buffer.length > 8176)
        {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }
        
        BlockHandle handle = owner.writeBytesAsBlock(buffer, true);
        
        // New block
        owner.pushBlockEntry(new BlockEntry(handle, buffer.length & 0xFFFF, 2));
        
        DataChunk chnk = new DataChunk();
        
        // The chunk lists exactly two entries: the existing block's position first, then the new
        // block's node.
        chnk.setEntryCount(2);
        // Total size is the low 16 bits of the old width plus the new length; for example, width
        // 100 and a 50-byte buffer give 150.
        chnk.setTotalSize((long)((getInfo().getWidth() & 0xFFFF) + Array.boxing(buffer).getLength()));
        
        chnk.getEntries().addItem(getInfo().getPosition());
        chnk.getEntries().addItem(handle.getNode());
        
        // Default block
        BlockEntry e2 = owner.getBlockEntry(getInfo().getPosition());
        BlockHandle handle1 = owner.writeBlockItem(chnk);
        BlockEntry entry = new BlockEntry(handle1, chnk.getDataSize() & 0xFFFF, e2.getLength());
        
        if (key != null)
        {
            // Unlike createWithKey, this path leaves data and the descriptor unchanged; only the
            // owner's entries change.
            owner.replaceBlockEntry(key, entry);
        }
        else
        {
            owner.pushBlockEntry(entry);
        }
        
        // The caller receives the chunk's handle, not the handle of the data block written first.
        return handle1;
    }
    
    @Override
    public void save(StorageFile owner)
    {
        owner.writeEntryBlock(owner.getBlockEntry(getInfo().getPosition()), getInfo().getWidth(), getPaddingSize());
    }
    
    @Override
    int measure(StorageFile owner)
    {
        // A plain data block always counts as a single unit.
        return 1;
    }
    
    @Override
    public byte[] toBytes(StorageFile owner)
    {
        return getData();
    }
    
    @Override
    public void collectRecords(PropertyTag t, StorageFile owner, IGenericList addresses)
    {
        addresses.addItem(getInfo().getPosition());
    }
    
    @Override
    FilePosition findEntry(int entryIndex, StorageFile owner)
    {
        // Only index 0 exists for a single block; any other index throws with that index formatted
        // into the message.
        if (entryIndex != 0)
        {
            throw new ArgumentOutOfRangeException(
                    IntFormatter.format(entryIndex, KeyComparerProvider.getCurrent()),
                    EncodedStrings.decode(new byte[] {}));
        }
        
        return getInfo().getPosition();
    }
    
    /**
     * Fills a new array of the same length and builds a block with the same padding size and the
     * same descriptor object.
     */
    final DataBlock copy()
    {
        byte[] buffer = new byte[data.length];
        Array.copy(Array.boxing(data), Array.boxing(buffer), data.length);
        return new DataBlock(buffer, getPaddingSize(), getInfo());
    }
}
