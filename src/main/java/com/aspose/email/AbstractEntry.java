package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;

/**
 * 
 * Abstract entry block implementation
 */
abstract class AbstractEntry implements BlockItem {
    
    // The owner.
    private EntryInfo owner;
    
    @Override
    public final EntryInfo getOwner() {
        return owner;
    }
    
    @Override
    public final void setOwner(EntryInfo value) {
        owner = value;
    }
    
    // The index.
    private int index;
    
    @Override
    public final int getIndex() {
        return this.index;
    }
    
    public final void setIndex(int value) {
        this.index = value;
    }
    
    // Collects the list from the storage.
    abstract IGenericList collectList(StorageFile storage);
    
    // Builds the key source for the item at the given index.
    abstract KeySource buildFromIndex(int indexOfItem, StorageFile storage);
    
    abstract KeySource buildFromFrame(PropertyTag propertyTag, StorageFile storage);
    
    abstract void fillResult(PropertyTag propertyTag, BlockEntry entry, KeySource source, IGenericList aas, StorageFile storage);
}
