package com.aspose.email;

//------ Position of an entry in an OutputStackWriter's stack.
class OutputPosition extends com.aspose.email.system.Struct
{
    /**
     * A null owner marks an unset position, such as none.
     */
    private OutputStackWriter owner;
    private int index;
    static OutputPosition none;
    
    static
    {
        none = new OutputPosition();
    }
    
    /**
    Returns true if the instance has not been initialized.
    @return <c>true</c> if the current location is not initialized.
    */
    final boolean isNull()
    {
        if (this.owner == null)
            return true;
        
        return false;
    }
    
    /**
    Returns the current entry kind.
    @return Current entry kind.
    */
    final byte getKind()
    {
        // An unset position reports kind 0 instead of throwing.
        if (!isNull())
            return this.owner.entries[this.index].kind;
        
        return 0;
    }
    
    /**
    Returns the current entry Node.
    @return Referenced Node.
    */
    final NodeRef getNode()
    {
        // Does not check isNull; calling this on an unset position throws a NullPointerException.
        return new NodeRef(this.owner.store, this.owner.entries[this.index].nodeIndex);
    }
    
    /**
    Sets value of child property found by key.
    @param op Action to perform.
    @param key Key of the property to find.
    @param handle Index reference of the property value.
    */
    final void setKeyed(byte op, int key, UnitValue handle)
    {
        
        /**
        Check value type.
        */
        if (handle.isEmpty())
            this.owner.resolveSlot(handle.copy()).addRef();
        else if (handle.isCustom())
            this.owner.resolveKey(handle.copy()).addRef();
        
        /**
        Set child property value to the current location.
        */
        this.owner.ops.put(op, key, handle.copy());
    }
    
    /**
    Sets value of child property as string.
    @param op Action to perform.
    @param key Key of the property to find.
    @param value Property value string.
    */
    final void setNamed(byte op, int key, String value)
    {
        // Unlike setKeyed, no extra reference is added here.
        SymbolReference curCell = this.owner.findString(false, value).copy();
        this.owner.ops.put(op, key, curCell.getHandle().copy());
    }
    
    /**
    Sets value of key found in char pointer sequence.
    @param op Action to perform.
    @param key Key of the property to find.
    @param keySpan Property key characters.
    */
    final void setNamedSource(byte op, int key, CharSlice keySpan)
    {
        SymbolReference curCell = this.owner.findKey(false, keySpan.copy()).copy();
        this.owner.ops.put(op, key, curCell.getHandle().copy());
    }
    
    /**
    Sets inline value of child property found by key.
    @param key Key of the property to find.
    @param value Integer property value.
    */
    final void setValue(int key, int value)
    {
        // Goes to the writer's shared ops buffer; the position's index is not used, so the value
        // lands in whichever entry is flushed next.
        this.owner.ops.record(key, value);
    }
    
    /**
    Sets value of child property found by key; the name the RTF content encoder uses for setKeyed.
    @param op Action to perform.
    @param key Key of the property to find.
    @param value Index reference of the property value.
    */
    final void setAttribute(byte op, int key, UnitValue value)
    {
        setKeyed(op, key, value);
    }
    
    /**
    Sets value of child property as string; the name the RTF content encoder uses for setNamed.
    @param op Action to perform.
    @param key Key of the property to find.
    @param value Property value string.
    */
    final void setStringAttribute(byte op, int key, String value)
    {
        setNamed(op, key, value);
    }
    
    /**
    Returns the current entry kind, as getKind does.
    @return Current entry kind.
    */
    final byte kind()
    {
        return getKind();
    }
    
    /**
    Copy data from the current instance to another instance
    @param copyInstance
    */
    public void copyTo(OutputPosition copyInstance)
    {
        copyInstance.owner = this.owner;
        copyInstance.index = this.index;
    }
    
    /**
    Returns a shallow copy of this instance.
    @return A shallow copy of this instance.
    */
    public OutputPosition copy()
    {
        OutputPosition instance = new OutputPosition();
        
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
        this.copyTo((OutputPosition)instance);
    }
    
    public OutputPosition()
    {
    }
    
    OutputPosition(OutputStackWriter owner, int index)
    {
        this.owner = owner;
        this.index = index;
    }
    
    private boolean equalsPosition(OutputPosition obj)
    {
        if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(obj.owner, this.owner) && obj.index == this.index)
            return true;
        else
            return false;
    }
    
    @Override
    public int hashCode()
    {
        int hash = 1;
        
        hash = 31 * hash + ((this.owner == null) ? 0 : this.owner.hashCode());
        hash = 31 * hash + this.index;
        return hash;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
            return false;
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof OutputPosition))
            return false;
        return equalsPosition((OutputPosition)obj);
    }
    
    static
    {
        // Replaces the instance built by the first static block, so none ends with a null owner
        // and index -1.
        OutputPosition.none = new OutputPosition(null, -1);
    }
}
