package com.aspose.email;

/**
Reference to a node in the entry table of a CodeTableWriter.
*/
class NodeRef extends com.aspose.email.system.Struct
{
    /**
     * Index 0 is the null node; isNull tests only the index.
     */
    CodeTableWriter store;
    private int index;
    static NodeRef nullNode;
    static
    {
        nullNode = new NodeRef();
    }
    
    final int getIndex()
    {
        return this.index;
    }
    
    /**
    Null state.
    */
    final boolean isNull()
    {
        if (this.index == 0)
            return true;
        
        return false;
    }
    
    /**
    Returns true if the node has not been marked closed.
    */
    final boolean isOpen()
    {
        
        // Mode bit 8 is set by markClosed.
        if (0 == (this.store.entries[this.index].mode & 8))
            return true;
        
        return false;
    }
    
    /**
    Returns true if the node has not been marked closed (the same as isOpen).
    */
    final boolean getIsOpen()
    {
        return isOpen();
    }
    
    /**
    Returns true for a kind-30 node, which holds a text range and no children (the same as
    isEndNode).
    */
    final boolean isTerminal()
    {
        return isEndNode();
    }
    
    /**
    Returns the first node linked under this node (the same as nextSibling).
    */
    final NodeRef childHead()
    {
        return nextSibling();
    }
    
    /**
    Returns true if mode flag 2 is set.
    */
    final boolean isDirty()
    {
        if (0 != (this.store.entries[this.index].mode & 2))
            return true;
        
        return false;
    }
    
    /**
    Kind of current entry or Node.
    */
    final byte getKindAt()
    {
        return this.store.entries[this.index].kind;
    }
    
    /**
    Kind of current Node or entry.
    */
    final byte getKind()
    {
        return this.store.entries[this.index].kind;
    }
    
    /**
    Returns true, if this is an END-Node.
    */
    final boolean isEndNode()
    {
        if (this.store.entries[this.index].kind == (byte)30)
            return true;
        
        return false;
    }
    
    /**
    Returns the node this node is linked under.
    */
    final NodeRef firstChild()
    {
        // width holds the index of the owner this node is linked under, so despite the name this
        // returns the owner.
        if (this.store.entries[this.index].width != 0)
            return new NodeRef(this.store, this.store.entries[this.index].width);
        
        return NodeRef.nullNode;
    }
    
    /**
    Returns the first node linked under this node.
    */
    final NodeRef nextSibling()
    {
        RecordState[] nodes = this.store.entries;
        
        // height holds the last linked child. Its level points to the first child because the
        // children form a ring, so this returns the first child.
        if (nodes[this.index].height != 0)
            return new NodeRef(this.store, nodes[nodes[this.index].height].level);
        
        return NodeRef.nullNode;
    }
    
    /**
    Returns the last node linked under this node.
    */
    final NodeRef parent()
    {
        RecordState[] nodes = this.store.entries;
        
        if (nodes[this.index].height != 0)
            return new NodeRef(this.store, nodes[this.index].height);
        
        return NodeRef.nullNode;
    }
    
    /**
    Returns the following node under the same owner, or the null node if this
    is the last one.
    */
    final NodeRef nextNode()
    {
        RecordState[] nodes = this.store.entries;
        
        // Stops at the owner's last child, whose level would wrap around to the first child.
        if (nodes[this.index].width != 0 && this.index != nodes[nodes[this.index].width].height)
            return new NodeRef(this.store, nodes[this.index].level);
        
        return NodeRef.nullNode;
    }
    
    /**
    Returns the node preceding this one under the same owner, or the null node
    if this is the first one.
    */
    final NodeRef lastDescendant()
    {
        // Walks from the first child along the ring until the node just before this one. It
        // returns the null node when this node is the first child.
        NodeRef ret = this.firstChild().nextSibling().copy();
        
        if (NodeRef.sameNode(this, ret))
            return NodeRef.nullNode;
        
        while (NodeRef.differentNode(ret.nextNode(), this))
        {
            ret.nextNode().copyTo(ret);
        }
        
        return ret;
    }
    
    final long getGeneration()
    {
        // Generation is read from startTicks and the hash from endTicks. closeEntry overwrites
        // endTicks with the current offset.
        return this.store.entries[this.index].startTicks;
    }
    
    final long getHash()
    {
        return this.store.entries[this.index].endTicks;
    }
    
    final void setHash(long hash)
    {
        this.store.entries[this.index].endTicks = hash;
    }
    
    final TwoBitFlags getKeys()
    {
        return this.store.entries[this.index].header;
    }
    
    final TaggedStruct[] getChildren()
    {
        return this.store.entries[this.index].entries;
    }
    
    final PropertyEnumerator newWriter()
    {
        return new PropertyEnumerator(this.copy());
    }
    
    final PropertyIterator newReader()
    {
        return new PropertyIterator(this.copy());
    }
    
    /**
    Gets the value of the property.
    @param key Property key to find.
    @return Property value, which may be a Node or entry.
    */
    final UnitValue getValue(int key)
    {
        // Small keys are held in the fixed header slots. Other keys are kept in the entries array,
        // sorted by their low 16 bits, and the extra set allows a fast miss.
        if (TwoBitFlags.isValidIndex(key))
        {
            return this.store.entries[this.index].header.getState(key);
        }
        else
        {
            //------------------- Find the key.
            if (!this.store.entries[this.index].extra.contains(key))
                return UnitValue.DEFAULT;
            
            for (TaggedStruct entry : this.store.entries[this.index].entries)
            {
                // Only the low 16 bits of tags are compared, so keys that differ only in the upper
                // bits match each other.
                if ((entry.getTag() & 0xffff) == (key & 0xffff))
                    return entry.getPayload();
                else if ((entry.getTag() & 0xffff) > (key & 0xffff))
                    break;
            }
        }
        
        //------------------- There is nothing, an empty is returned.
        return UnitValue.DEFAULT;
    }
    
    /**
    Sets the value of the property.
    @param key Property key to find.
    @param handle Property value handle, which may be a Node or entry.
    */
    final void setValue(int key, UnitValue handle)
    {
        if (TwoBitFlags.isValidIndex(key))
        {
            this.store.entries[this.index].header.setState(key, handle.copy());
        }
        else
        {
            // After the scan, index is the sorted insertion point; if no larger tag was found,
            // index equals the array length.
            int index = 0;
            
            if (this.store.entries[this.index].entries != null)
            {
                for (index = 0; index < this.store.entries[this.index].entries.length; index++)
                {
                    TaggedStruct entry = this.store.entries[this.index].entries[index].duplicate();
                    
                    if ((entry.getTag() & 0xffff) == (key & 0xffff))
                    {
                        // An existing key has its handle replaced in place; the array length stays
                        // the same.
                        this.store.entries[this.index].entries[index].assign(key, handle.copy());
                        return ;
                    }
                    else if ((entry.getTag() & 0xffff) > (key & 0xffff))
                        break;
                }
            }
            
            if (this.store.entries[this.index].entries == null)
            {
                // Typed creation fills the new slot through the registered factory, so assign can
                // be called on it at once.
                this.store.entries[this.index].entries = (TaggedStruct[])com.aspose.email.system.Array.unboxing(com.aspose.email.system.Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(TaggedStruct.class), 1));
                
                this.store.entries[this.index].entries[0].assign(key, handle.copy());
                this.store.entries[this.index].extra.add(key);
            }
            else
            {
                TaggedStruct[] newPropertyBuf = (TaggedStruct[])com.aspose.email.system.Array.unboxing(com.aspose.email.system.Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(TaggedStruct.class), com.aspose.email.system.Array.boxing(this.store.entries[this.index].entries).getLength() + 1));
                
                if (index != 0)
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(this.store.entries[this.index].entries), 0, com.aspose.email.system.Array.boxing(newPropertyBuf), 0, index);
                
                // Shifts the tail right by one to make room at index. For example, inserting at 1
                // into three slots copies slots 1 and 2 to slots 2 and 3.
                if (index != this.store.entries[this.index].entries.length)
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(this.store.entries[this.index].entries), index, com.aspose.email.system.Array.boxing(newPropertyBuf), index + 1, com.aspose.email.system.Array.boxing(this.store.entries[this.index].entries).getLength() - index);
                
                newPropertyBuf[index].assign(key, handle.copy());
                this.store.entries[this.index].entries = newPropertyBuf;
                this.store.entries[this.index].extra.add(key);
            }
        }
    }
    
    /**
    Links the entry under the given node and makes it the last one there.
    */
    static void link(CodeTableWriter store, int wIndex, int entryIndex)
    {
        linkAt(store, wIndex, entryIndex);
        // The new entry becomes the owner's last child.
        store.entries[wIndex].height = entryIndex;
    }
    
    /**
    Links the entry into the ring of nodes under the given node, without
    changing which one is recorded as last.
    */
    static void linkAt(CodeTableWriter store, int wIndex, int entryIndex)
    {
        RecordState[] nodes = store.entries;
        
        if (nodes[wIndex].height != 0)
        {
            //----------------- ... as  sibling.
            int pIndex = nodes[wIndex].height;
            // Splices the entry in after the current last child, keeping the ring closed: the last
            // child now points to the entry, and the entry points to the first child.
            nodes[entryIndex].level = nodes[pIndex].level;
            nodes[pIndex].level = entryIndex;
            nodes[entryIndex].width = wIndex;
            return ;
        }
        
        // A first child forms a ring of one that points to itself.
        nodes[entryIndex].level = entryIndex;
        nodes[entryIndex].width = wIndex;
    }
    
    /**
    Links the given node under this node as the last one.
    @param other Reference handle instance.
    */
    final void attachAfter(NodeRef other)
    {
        link(this.store, this.index, other.getIndex());
    }
    
    /**
    Links the given node under this node without changing the last one.
    @param other Reference handle instance.
    */
    final void attachBefore(NodeRef other)
    {
        linkAt(this.store, this.index, other.getIndex());
    }
    
    /**
    Inserts the given node right after this Node under the same owner.
    */
    final void moveAfter(NodeRef other)
    {
        RecordState[] nodes = this.store.entries;
        int oldPrev = nodes[this.index].width;
        // other takes this node's owner and is inserted after it in the ring. If this node was the
        // last child, other becomes the last.
        nodes[other.index].width = nodes[this.index].width;
        nodes[other.index].level = nodes[this.index].level;
        nodes[this.index].level = other.index;
        
        if (this.index == nodes[oldPrev].height)
            nodes[oldPrev].height = other.index;
    }
    
    /**
    Unlinks this Node from its owner.
    */
    final void unlink()
    {
        RecordState[] nodes = this.store.entries;
        int wIndex = nodes[this.index].width;
        int pIndex = nodes[this.index].level;
        
        //----------------- Remove from siblings.
        if (this.index == pIndex)
        {
            nodes[wIndex].height = 0;
        }
        else
        {
            int delIndex = nodes[wIndex].height;
            
            // Walks the ring to find the node that comes before this one; this can take time
            // proportional to the number of siblings.
            while (nodes[delIndex].level != this.index)
                delIndex = nodes[delIndex].level;
            
            nodes[delIndex].level = nodes[this.index].level;
            
            // When the last child is removed, the node before it becomes the last.
            if (nodes[wIndex].height == this.index)
                nodes[wIndex].height = delIndex;
        }
        
        //----------------- Remove reference to parent.
        nodes[this.index].width = 0;
    }
    
    /**
    Marks this Node as closed.
    */
    final void markClosed()
    {
        this.store.entries[this.index].mode = (byte)(this.store.entries[this.index].mode | 8);
    }
    
    public static boolean sameNode(NodeRef lhs, NodeRef rhs)
    {
        if (lhs.store == rhs.store && lhs.index == rhs.index)
            return true;
        
        return false;
    }
    
    public static boolean differentNode(NodeRef lhs, NodeRef rhs)
    {
        // Opposite of sameNode: nodes differ if either their store or their index differs.
        if (lhs.store != rhs.store)
            return true;
        
        if (lhs.index != rhs.index)
            return true;
        
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Only the index is hashed; NodeRef does not override equals, so equal indices do not make
        // two references equal.
        return this.index;
    }
    
    /**
    Copy data from the current instance to another instance
    @param copyInstance
    */
    public void copyTo(NodeRef copyInstance)
    {
        copyInstance.store = this.store;
        copyInstance.index = this.index;
    }
    
    static
    {
        nullNode = new NodeRef();
    }
    
    /**
    Returns a shallow copy of this instance.
    @return A shallow copy of this instance.
    */
    public NodeRef copy()
    {
        NodeRef instance = new NodeRef();
        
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
        this.copyTo((NodeRef)instance);
    }
    
    public NodeRef()
    {
    }
    
    NodeRef(CodeTableWriter store, int index)
    {
        this.store = store;
        this.index = index;
    }
}
