package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;

/**
 * 
 * Abstract entry block implementation
 */
abstract class AbstractEntry implements BlockItem {
    
    // The owner.
    private EntryInfo owner;
    
    public final EntryInfo getOwner() {
        return owner;
    }
    
    public final void setOwner(EntryInfo value) {
        owner = value;
    }
    
    // The owner is the block trailer.
    @Override
    public final EntryInfo getInfo() {
        return owner;
    }
    
    @Override
    public final void setInfo(EntryInfo value) {
        owner = value;
    }
    
    // The index.
    private int index;
    
    public final int getIndex() {
        return this.index;
    }
    
    public final void setIndex(int value) {
        this.index = value;
    }
    
    // The index is the number of padding bytes before the block trailer.
    @Override
    public final int getPaddingSize() {
        return this.index;
    }
    
    @Override
    public final void setPadding(int value) {
        this.index = value;
    }
    
    // The encoded size of the block.
    public abstract int getSerializedSize();
    
    @Override
    public final int getDataSize() {
        return getSerializedSize();
    }
    
    // The block kind: 3 for an SLBLOCK, 4 for an SIBLOCK.
    public abstract int getHeaderSize();
    
    @Override
    public final int getTypeCode() {
        return getHeaderSize();
    }
    
    // The data of the block and of the blocks below it.
    @Override
    public abstract byte[] serialize(StorageFile storage);
    
    @Override
    public final byte[] toBytes(StorageFile storage) {
        return serialize(storage);
    }
    
    // Collects the list from the storage.
    abstract IGenericList collectList(StorageFile storage);
    
    // Builds the key source for the item at the given index.
    abstract KeySource buildFromIndex(int indexOfItem, StorageFile storage);
    
    abstract KeySource buildFromFrame(PropertyTag propertyTag, StorageFile storage);
    
    abstract void fillResult(PropertyTag propertyTag, BlockEntry entry, KeySource source, IGenericList aas, StorageFile storage);
}
