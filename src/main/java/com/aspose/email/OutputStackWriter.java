package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Builds a tree of nodes in a CodeTableWriter through a stack of entries. Slot 0 always holds the
 * root node, so depth is at least 1 after reset. When pending is set, the entry at index depth is
 * open but not yet counted in depth.
 */
abstract class OutputStackWriter extends com.aspose.email.Processor
{
    /**
     * Starts with 16 slots and grows in addEntry. Slots are reused, so stale fields stay until
     * addEntry or reset overwrites them.
     */
    StackEntry[] entries;
    int depth;
    /**
     * False while properties recorded in ops have not yet been moved into the current entry; every
     * structural change flushes first.
     */
    boolean flushed;
    BlockTable ops = new BlockTable();
    boolean pending;
    private final Dictionary keyCache;
    int lastOpenIndex;
    ItemBuffer markers = new ItemBuffer();
    boolean dirty;
    private boolean finished;
    CodeTableWriter store;
    BlockTable nodeQueue = new BlockTable();
    boolean closed;
    
    protected OutputStackWriter()
    {
        this.store = new com.aspose.email.CodeTableWriter();
        // Sixteen StackEntry slots are created up front; the element factory registered by
        // StackEntry fills them so that keys and values are never null.
        this.entries = (StackEntry[])com.aspose.email.system.Array.unboxing(com.aspose.email.system.Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StackEntry.class), 16));
        this.ops = new BlockTable(this.store);
        this.nodeQueue = new BlockTable(this.store);
        this.markers = new ItemBuffer(this.store);
        // Keys are compared ordinally and case-insensitively, so "Name" and "NAME" share one
        // cached handle.
        this.keyCache = new Dictionary(com.aspose.email.internal.contracts.StringComparerBase.getOrdinalIgnoreCase());
    }
    
    /**
    Write a small integer value.
    @param val Integer value to write.
    */
    final void writeInt(int val)
    {
        // Every scalar write first ensures that an entry of kind 30 is open, then moves pending
        // properties into the current entry, so the value lands inside that entry.
        ensureWritten();
        if (!this.flushed)
            flushEntry(this.depth);
        
        this.store.writeSmallInt(val);
    }
    
    /**
    Write a large integer value.
    @param val Integer value to write.
    */
    final void writeShort(int val)
    {
        ensureWritten();
        if (!this.flushed)
            flushEntry(this.depth);
        
        this.store.writeLargeInt(val);
    }
    
    /**
    Write a fixed length character buffer. A specified length determines actual length of the buffer.
    @param data Character buffer to write.
    @param startIndex Start index within given buffer.
    @param length Length of the buffer to write. 
    */
    final void writeChars(char[] data, int startIndex, int length)
    {
        ensureWritten();
        if (!this.flushed)
            flushEntry(this.depth);
        
        this.store.writeChars(data, startIndex, length);
    }
    
    /**
    Write a medium integer value.
    @param val Integer value to write.
    */
    final void writeByteValue(int val)
    {
        ensureWritten();
        if (!this.flushed)
            flushEntry(this.depth);
        
        this.store.writeMediumInt(val);
    }
    
    /**
    Write a plain integer value.
    @param val Integer value to write.
    */
    final void writeLongValue(int val)
    {
        ensureWritten();
        if (!this.flushed)
            flushEntry(this.depth);
        
        this.store.writeIntPlain(val);
    }
    
    /**
    Ends writing of all nodes.
    */
    final void finish()
    {
        // Closes every level except the root, which stays at slot 0. The root is then closed by
        // hand using the same mode-bit update as closeEntry.
        while (this.depth > 1)
        {
            closeLevel();
        }
        
        this.store.entries[this.entries[0].nodeIndex].endTicks = this.store.currentOffset();
        // Clears mode bit 1, which addEntry sets while a node is open, and sets bit 4 to mark the
        // node as ended.
        this.store.entries[this.entries[0].nodeIndex].mode = (byte)(this.store.entries[this.entries[0].nodeIndex].mode & 254);
        this.store.entries[this.entries[0].nodeIndex].mode = (byte)(this.store.entries[this.entries[0].nodeIndex].mode | 4);
        this.finished = true;
    }
    
    /**
    Closes the innermost level.
    */
    final void closeLevel()
    {
        // When an entry is pending, its properties belong to slot depth; otherwise they belong to
        // the top counted slot, depth - 1.
        if (!this.flushed)
            flushEntry(this.pending ? this.depth : this.depth - 1);
        
        if (this.pending)
            closeEntry(this.depth);
        
        popEntry();
    }
    
    /**
     * level counts down from the top of the stack, so 0 removes the topmost counted entry and 1
     * removes the one below it.
     */
    final void closeTo(int level)
    {
        if (!this.flushed)
            flushEntry(this.pending ? this.depth : this.depth - 1);
        
        if (this.pending)
            closeEntry(this.depth);
        
        removeAt(this.depth - 1 - level);
    }
    
    /**
    Creates a closed node of the given kind.
    @param kind Node kind.
    @return Node reference handle.
    */
    final protected NodeRef openNode(byte kind)
    {
        NodeRef result;
        // The new node gets its closed flag at once and its hash set to its generation. It is
        // never pushed on the stack or linked by this method.
        result = this.store.newEntry(kind).copy();
        result.setHash(result.getGeneration());
        result.markClosed();
        return result;
    }
    
    /**
     * Moves the properties gathered in ops into the stack entry at index, and then into that
     * entry's node if it has one.
     */
    private void flushEntry(int index)
    {
        TaggedStruct[][] childRef = new TaggedStruct[][]{ this.entries[index].children };
        TwoBitFlags[] keyRef = new TwoBitFlags[]{ this.entries[index].keys };
        IntSet[] valueRef = new IntSet[]{ this.entries[index].values };
        this.ops.exportTo(childRef, keyRef, valueRef);
        this.entries[index].children = childRef[0];
        keyRef[0].copyTo(this.entries[index].keys);
        valueRef[0].copyTo(this.entries[index].values);
        
        // A nodeIndex of 0 means the entry owns no node (kinds 0 and 31), so its properties stay
        // on the stack until a later entry that has a node takes them.
        if (this.entries[index].nodeIndex != 0)
        {
            RecordState[] nodes = this.store.entries;
            int resultNodeIndex = this.entries[index].nodeIndex;
            int i = index - 1;
            
            // 
            // Step back over the preceding entries that have no node of their own 
            // 
            while (i >= 0 && this.entries[i].nodeIndex == 0)
                i--;
            
            // i now points at the first node-less entry directly below index, or equals index when
            // there is none.
            i++;
            
            if (i < index)
            {
                // 
                // Merge the properties of those entries and this one into this node 
                // 
                while (i <= index)
                {
                    // Reloads each entry's keys and children into ops so that one export can merge
                    // them into a single property set on the node.
                    this.ops.loadEntries(-2, this.entries[i].keys.copy(), this.entries[i].children);
                    i++;
                }
                
                childRef = new TaggedStruct[][]{ nodes[resultNodeIndex].entries };
                keyRef = new TwoBitFlags[]{ nodes[resultNodeIndex].header };
                valueRef = new IntSet[]{ nodes[resultNodeIndex].extra };
                this.ops.exportTo(childRef, keyRef, valueRef);
                nodes[resultNodeIndex].entries = childRef[0];
                keyRef[0].copyTo(nodes[resultNodeIndex].header);
                valueRef[0].copyTo(nodes[resultNodeIndex].extra);
            }
            else
            {
                // 
                // Only this entry: hand its properties to the node directly. 
                // 
                TaggedStruct[] children = this.entries[index].children;
                
                if (children != null)
                {
                    int j = 0;
                    
                    while (j < children.length)
                    {
                        // Handles of the "auto" kind get a reference for the node; closeEntry
                        // later releases the stack entry's own reference.
                        if (children[j].getPayload().isAutoLike())
                            this.store.emitOperand(children[j].getPayload().copy());
                        
                        j++;
                    }
                }
                
                this.entries[index].keys.copyTo(nodes[resultNodeIndex].header);
                this.entries[index].values.copyTo(nodes[resultNodeIndex].extra);
                nodes[resultNodeIndex].entries = this.entries[index].children;
            }
        }
        
        // ops is always empty after a flush, so properties recorded next start fresh.
        this.ops.clear();
        this.flushed = true;
    }
    
    /**
    Resolves the table entry for a handle.
    @param keyToken Handle to resolve.
    */
    final TableEntryRef resolveKey(UnitValue keyToken)
    {
        return this.store.entryAtOffset(keyToken.copy());
    }
    
    final SymbolReference resolveSlot(UnitValue handle)
    {
        return this.store.cellFor(handle.copy());
    }
    
    final StateRef getNodeAt(int index)
    {
        return this.store.nodeAt(index);
    }
    
    private void reset()
    {
        this.depth = 0;
        this.ops.clear();
        this.nodeQueue.clear();
        this.closed = false;
        this.markers.releaseAll();
        this.dirty = false;
        this.keyCache.clear();
        // Links start from the root, so the first node added becomes a child of the root.
        this.lastOpenIndex = this.store.rootNode().getIndex();
        this.entries[this.depth].kind = 1;
        this.entries[this.depth].nodeIndex = this.store.rootNode().getIndex();
        this.depth++;
        this.pending = false;
        this.flushed = true;
        this.finished = false;
    }
    
    /**
    Starts the first Node.
    */
    final NodeRef startRoot()
    {
        reset();
        // The first entry uses kind 3 and is pushed, not left pending, so it stays open until it
        // is closed explicitly.
        return beginEntry((byte)3, false).getNode();
    }
    
    final OutputPosition beginEntry(byte kind, boolean newState)
    {
        if (!this.flushed)
            flushEntry(this.pending ? this.depth : this.depth - 1);
        
        if (this.pending)
            closeEntry(this.depth);
        
        return new OutputPosition(this, addEntry(kind, newState));
    }
    
    final OutputPosition beginEntryWithValue(byte kind, boolean pending, StateRef value, byte flag)
    {
        if (!this.flushed)
            flushEntry(this.pending ? this.depth : this.depth - 1);
        
        if (this.pending)
            closeEntry(this.depth);
        
        int index = addEntry(kind, pending);
        
        // A value that is not the first node gets one reference and is recorded under property key
        // 10.
        if (!value.isFirst())
        {
            value.retain();
            this.ops.record(10, value.getIndex());
        }
        
        this.entries[index].flag = flag;
        return new OutputPosition(this, index);
    }
    
    /**
    Flushes pending entries.
    */
    final void flush()
    {
        if (!this.flushed)
            flushEntry(this.pending ? this.depth : this.depth - 1);
        
        if (this.pending)
            closeEntry(this.depth);
        
        ensureWritten();
    }
    
    private void popEntry()
    {
        closeEntry(this.depth - 1);
        this.depth--;
    }
    
    private void removeAt(int index)
    {
        closeEntry(index);
        com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(this.entries), index + 1, com.aspose.email.system.Array.boxing(this.entries), index, this.depth - index - 1);
        this.depth--;
    }
    
    private void ensureWritten()
    {
        
        // An end-marker entry that is already pending is reused, so consecutive scalar writes
        // share one kind-30 entry instead of adding one each time.
        if (!this.pending || !this.entries[this.depth].isEndMarker())
        {
            if (!this.flushed)
                flushEntry(this.pending ? this.depth : this.depth - 1);
            
            if (this.pending)
                closeEntry(this.depth);
            
            // The end marker is added as pending, so depth does not change.
            addEntry((byte)30, true);
        }
    }
    
    private void closeEntry(int index)
    {
        if (this.entries[index].children != null)
        {
            int i = 0;
            
            // Releases the references that the entry's auto-like payloads held; children is then
            // set to null, so a second call releases nothing more.
            while (i < this.entries[index].children.length)
            {
                if (this.entries[index].children[i].getPayload().isAutoLike())
                    this.store.releaseOperand(this.entries[index].children[i].getPayload().copy());
                
                i++;
            }
            
            this.entries[index].children = null;
        }
        
        if (this.entries[index].nodeIndex != 0)
        {
            this.store.entries[this.entries[index].nodeIndex].endTicks = this.store.currentOffset();
            this.store.entries[this.entries[index].nodeIndex].mode = (byte)(this.store.entries[this.entries[index].nodeIndex].mode & 254);
            this.store.entries[this.entries[index].nodeIndex].mode = (byte)(this.store.entries[this.entries[index].nodeIndex].mode | 4);
            
            // When the node being closed was the current link target, links fall back to the
            // nearest enclosing entry that has a node. If there is none, lastOpenIndex keeps its
            // old value.
            if (this.entries[index].nodeIndex == this.lastOpenIndex)
            {
                for (int n = index - 1; n >= 0; n--)
                {
                    if (this.entries[n].nodeIndex != 0)
                    {
                        this.lastOpenIndex = this.entries[n].nodeIndex;
                        break;
                    }
                }
            }
        }
        
        this.store.clearRun();
        this.pending = false;
    }
    
    private int addEntry(byte kind, boolean newKind)
    {
        int depth = this.depth;
        
        if (depth == this.entries.length)
        {
            // Capacity doubles up to 4096 slots, and growth then adds a fixed 4096 slots. For
            // example, 16 becomes 32, 64 and so on up to 4096, then 8192, 12288 and so on.
            int blockSize = 2048 >= this.entries.length ? this.entries.length << 1 : this.entries.length + 4096;
            
            StackEntry[] tmpEntry = (StackEntry[])com.aspose.email.system.Array.unboxing(com.aspose.email.system.Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StackEntry.class), blockSize));
            
            com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(this.entries), 0, com.aspose.email.system.Array.boxing(tmpEntry), 0, this.depth);
            this.entries = tmpEntry;
        }
        
        this.store.clearRun();
        this.entries[depth].kind = kind;
        this.entries[depth].weight = 0;
        this.entries[depth].flag = 0;
        this.entries[depth].keys.clear();
        this.entries[depth].values.reset();
        this.entries[depth].children = null;
        
        // Entries of kind 0 or 31 get no node; their properties are later merged into the next
        // entry that has one.
        if (!this.entries[depth].isStartMarker())
        {
            NodeRef curNode = this.store.newEntry(kind).copy();
            // Mode bit 1 marks the node as open until closeEntry clears it.
            this.store.entries[curNode.getIndex()].mode = (byte)(this.store.entries[curNode.getIndex()].mode | 1);
            this.entries[depth].nodeIndex = curNode.getIndex();
            // The node becomes the last child of the innermost open node and then the target for
            // later links.
            NodeRef.link(this.store, this.lastOpenIndex, curNode.getIndex());
            this.lastOpenIndex = curNode.getIndex();
        }
        else
            this.entries[depth].nodeIndex = 0;
        
        // A pending entry sits above the counted stack; the next begin, flush or close call
        // resolves it.
        if (!newKind)
            this.depth++;
        
        this.pending = newKind;
        this.flushed = false;
        return depth;
    }
    
    /**
    Returns the handle for a key.
    @param enc Encoding flag.
    @param key Key characters.
    */
    final UnitValue internKey(boolean enc, CharSlice key)
    {
        // An empty key maps to the default handle without touching the cache.
        if (key.getLength() == 0)
            return UnitValue.DEFAULT;
        
        return internString(enc, key.toString());
    }
    
    /**
    Returns the cached handle for a string, or creates a new one and caches it
    while the cache holds fewer than 100 strings.
    @param enc Encoding flag.
    @param key String to look up.
    */
    final UnitValue internString(boolean enc, String key)
    {
        UnitValue retval = new UnitValue();
        
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(key))
            return UnitValue.DEFAULT;
        
        UnitValue[] cachedRef = new UnitValue[]{ retval };
        boolean found = this.keyCache.tryGetValue(key, cachedRef);
        cachedRef[0].copyTo(retval);
        
        if (found)
        {
            // A cached handle that reports empty still gets one more reference each time it is
            // reused.
            if (retval.isEmpty())
            {
                /**
                Emit the string.
                */
                this.store.emitOperand(retval.copy());
            }
            
            return retval;
        }
        
        SymbolReference curCell;
        curCell = findString(enc, key).copy();
        curCell.getHandle().copyTo(retval);
        
        // The cache stops at 100 strings. Later strings get a new cell on every call and are never
        // cached; cached strings keep one extra reference.
        if (this.keyCache.size() < 100)
        {
            curCell.addRef();
            this.keyCache.addItem(key, retval.copy());
        }
        
        return retval;
    }
    
    /**
    Creates a new table entry and a view on it.
    @param enc Encoding flag.
    @param segment Receives the view on the new entry.
    @return Table entry reference.
    */
    final TableEntryRef openSequence(boolean enc, IndexedBufferView[] segment)
    {
        TableEntryRef result = this.store.newRange(enc).copy();
        segment[0] = new IndexedBufferView(this, result.getIndex());
        return result;
    }
    
    /**
    Create new  property key.
    @param enc encoding.
    @param key Property key.
    @return String index reference.
    */
    final SymbolReference findKey(boolean enc, CharSlice key)
    {
        return this.store.newNamedCell(enc, key.toString());
    }
    
    /**
    Create new  property string value.
    @param enc encoding.
    @param val Property value.
    @return String index reference.
    */
    final SymbolReference findString(boolean enc, String val)
    {
        return this.store.newNamedCell(enc, val);
    }
    
    /**
    Create new  property substring value.
    @param enc encoding.
    @param val Property value string.
    @param startIndex staring index within given string.
    @param length Length of the substring.
    @return String index reference.
    */
    final SymbolReference findSubstring(boolean enc, String val, int startIndex, int length)
    {
        String tmp = val;
        // A substring is taken only when the range is not the whole string.
        if (startIndex != 0 || length != val.length())
            tmp = com.aspose.email.internal.contracts.StringFormatter.substring(val, startIndex, length);
        
        return this.store.newNamedCell(enc, tmp);
    }
    
    /**
    Creates a new node and a writer for it.
    @param enc encoding.
    @param childRef Receives the writer for the new node.
    @return Node reference handle.
    */
    final StateRef openChild(boolean enc, BlockWriter[] childRef)
    {
        StateRef curNode = this.store.newNode(enc).copy();
        childRef[0] = new BlockWriter(this, curNode.getIndex());
        return curNode;
    }
    
    /**
    Releases a reference held on the given handle.
    @param handle Handle to release.
    */
    final void removeKey(UnitValue handle)
    {
        this.store.releaseOperand(handle.copy());
    }
    
    /**
    Sets whether writing has finished.
    */
    protected final void setFinished(boolean state)
    {
        this.finished = state;
    }
    
    /**
    Returns current node or current stage entry.
    */
    final OutputPosition currentPosition()
    {
        // Points at the pending entry if there is one, otherwise at the top counted entry.
        return new OutputPosition(this, this.pending ? this.depth : this.depth - 1);
    }
    
    /**
    Returns last stage entry.
    */
    final OutputPosition lastPosition()
    {
        return new OutputPosition(this, this.depth - 1);
    }
    
    /**
    Returns current node or current stage entry, as currentPosition does.
    */
    final OutputPosition element()
    {
        return currentPosition();
    }
    
    /**
    Returns last stage entry, as lastPosition does.
    */
    final OutputPosition frame()
    {
        return lastPosition();
    }
    
    /**
    Closes the innermost level, as closeLevel does.
    */
    final void pop()
    {
        closeLevel();
    }
    
    /**
    Opens a new entry of the given kind, as beginEntry does.
    @param kind Entry kind.
    @param pending True to leave the entry pending above the counted stack.
    @return Position of the new entry.
    */
    final OutputPosition push(byte kind, boolean pending)
    {
        return beginEntry(kind, pending);
    }
    
    /**
    Ends the pending entry and opens a fresh text run (a kind-30 entry), as flush does, so that
    the properties set next and the scalars written after them go into that run.
    */
    final void openRun()
    {
        flush();
    }
    
    protected final boolean hasPendingOutput()
    {
        return this.finished;
    }
    
    final CodeTableWriter getTree()
    {
        return this.store;
    }
}
