package com.aspose.email;

//------ Stack entry structure.
class StackEntry extends com.aspose.email.system.Struct
{
    /**
    Entry kind.
    */
    byte kind;
    /**
     * Reset to 0 whenever addEntry reuses the slot.
     */
    short weight;
    /**
    Flags.
    */
    byte flag;
    /**
    Index of the associated node, or 0.
    */
    int nodeIndex;
    /**
    Property keys.
    */
    TwoBitFlags keys = new TwoBitFlags();
    /**
    Keys present in the child entries.
    */
    IntSet values = new IntSet();
    /**
    Child entries.
    */
    TaggedStruct[] children;
    
    /**
    Returns true if it's the end entry.
    @return Returns the end entry.
    */
    final boolean isEndMarker()
    {
        // Kind 30 marks an end entry; OutputStackWriter uses it to hold raw scalar writes.
        if (this.kind == (byte)30)
            return true;
        
        return false;
    }
    
    /**
    Returns true if the entry gets no node of its own (kind 0 or 31).
    */
    final boolean isStartMarker()
    {
        if (this.kind != (byte)31)
        {
            if (this.kind == (byte)0)
                return true;
            
            return false;
        }
        
        return true;
    }
    
    /**
    Copy data from the current instance to another instance
    @param copyInstance
    */
    public void copyTo(StackEntry copyInstance)
    {
        copyInstance.kind = this.kind;
        copyInstance.weight = this.weight;
        copyInstance.flag = this.flag;
        copyInstance.nodeIndex = this.nodeIndex;
        this.keys.copyTo(copyInstance.keys);
        this.values.copyTo(copyInstance.values);
        // children is shared, not copied, so both instances point at the same array.
        copyInstance.children = this.children;
    }
    
    /**
    Returns a shallow copy of this instance.
    @return A shallow copy of this instance.
    */
    public StackEntry copy()
    {
        StackEntry instance = new StackEntry();
        
        this.copyTo(instance);
        return instance;
    }
    
    /**
    Returns a shallow copy of this instance.
    @return A shallow copy of this instance.
    */
    @Override
    public Object clone()
    {
        return this.copy();
    }
    
    @Override
    public Object Clone()
    {
        return this.copy();
    }
    
    @Override
    public void CloneTo(Object instance)
    {
        this.copyTo((StackEntry)instance);
    }
    
    public StackEntry()
    {
    }
    
    private boolean equalsEntry(StackEntry obj)
    {
        // Compares every field, including keys, values and children.
        if (obj.kind == this.kind && obj.weight == this.weight && obj.flag == this.flag && obj.nodeIndex == this.nodeIndex && com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(obj.keys, this.keys) && com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(obj.values, this.values) && com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(obj.children, this.children))
            return true;
        else
            return false;
    }
    
    @Override
    public int hashCode()
    {
        int hash = 1;
        
        hash = 31 * hash + ((this.keys == null) ? 0 : this.keys.hashCode());
        hash = 31 * hash + this.nodeIndex;
        hash = 31 * hash + java.util.Arrays.hashCode(this.children);
        hash = 31 * hash + ((this.values == null) ? 0 : this.values.hashCode());
        hash = 31 * hash + this.flag;
        hash = 31 * hash + this.weight;
        hash = 31 * hash + this.kind;
        return hash;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled, a null argument fails here instead of returning false.
        assert obj != null;
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
            return false;
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof StackEntry))
            return false;
        return equalsEntry((StackEntry)obj);
    }
    
    static
    {
        // Registering this factory lets typed array creation fill new slots with StackEntry
        // instances instead of nulls.
        com.aspose.email.internal.types.TypeCast.registerFactory(StackEntry.class, new StackEntryFactory());
    }
}
