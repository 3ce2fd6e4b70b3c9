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
        setFlags(flags);
        setDescriptor(descriptor);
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
    public int getLength2()
    {
        return getData().length;
    }
    
    @Override
    public int getFlags2()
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
        
        if (buffer.length > 8176)
        {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }
        
        BlockHandle handle = owner.writeBlock(buffer, true);
        BlockEntry e2 = owner.getBlockEntry(getDescriptor().getPosition());
        BlockEntry entry = new BlockEntry(handle, buffer.length & 0xFFFF, e2.getParentId());
        
        if (key != null)
        {
            owner.setNodeEntry(key, entry);
        }
        else
        {
            owner.replaceBlockEntry(e2, entry);
        }
        
        data = buffer;
        
        int offset = MapiUtils.xorFoldWith(handle.getSize(), handle.getNode());
        long hashCode = MapiUtils.computeHash(buffer);
        
        setDescriptor(new EntryInfo(buffer.length & 0xFFFF, offset, hashCode, handle.getNode()));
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
        
        BlockHandle handle = owner.writeBlock(buffer, true);
        
        // New block
        owner.addBlockEntry(new BlockEntry(handle, buffer.length & 0xFFFF, 2));
        
        DataChunk chnk = new DataChunk();
        
        chnk.setType(2);
        chnk.setTotalSize((long)((getDescriptor().getWidth() & 0xFFFF) + Array.boxing(buffer).getLength()));
        
        chnk.getBlockIds().addItem(getDescriptor().getPosition());
        chnk.getBlockIds().addItem(handle.getNode());
        
        // Default block
        BlockEntry e2 = owner.getBlockEntry(getDescriptor().getPosition());
        BlockHandle handle1 = owner.writeChunk(chnk);
        BlockEntry entry = new BlockEntry(handle1, chnk.getLength() & 0xFFFF, e2.getParentId());
        
        if (key != null)
        {
            owner.addNodeEntry(key, entry);
        }
        else
        {
            owner.addBlockEntry(entry);
        }
        
        return handle1;
    }
    
    @Override
    public void writeTo(StorageFile owner)
    {
        owner.updateBlockEntry(owner.getBlockEntry(getDescriptor().getPosition()), getDescriptor().getWidth(), getFlags());
    }
    
    @Override
    int measure(StorageFile owner)
    {
        return 1;
    }
    
    @Override
    public byte[] getBytes(StorageFile owner)
    {
        return getData();
    }
    
    @Override
    public void collectAddresses(PropertyTag t, StorageFile owner, IGenericList addresses)
    {
        addresses.addItem(getDescriptor().getPosition());
    }
    
    @Override
    FilePosition findEntry(int entryIndex, StorageFile owner)
    {
        if (entryIndex != 0)
        {
            throw new ArgumentOutOfRangeException(
                    IntFormatter.format(entryIndex, KeyComparerProvider.getCurrent()),
                    EncodedStrings.decode(new byte[] {}));
        }
        
        return getDescriptor().getPosition();
    }
    
    final DataBlock copy()
    {
        byte[] buffer = new byte[data.length];
        Array.copy(Array.boxing(data), Array.boxing(buffer), data.length);
        return new DataBlock(buffer, getFlags(), getDescriptor());
    }
}
