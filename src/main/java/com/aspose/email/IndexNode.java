/*
 * Interior node of a two-level index whose children are LeafPage blocks loaded through StorageFile
 * by file position. Child pointers are kept sorted by unsigned key, and lookups, saving,
 * serialization and record collection walk the children in that order and delegate to each one.
 * fillResult updates a record in the child that holds it, writes a leaf back in place or moves it
 * to a new block, and rewrites this node and relinks it when children change. A leaf counts as
 * full at 307 records.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;

class IndexNode extends AbstractEntry
{
    /**
     * Keys are compared as unsigned 64-bit values, so a key with the top bit set sorts after all
     * smaller positive keys, not first.
     */
    private final SortedList entries = new SortedList(UnsignedLongComparator.create());
    /**
     * The count is stored apart from entries and is not updated by addEntry or replaceEntry, so it
     * can differ from getEntries().size().
     */
    private int count;
    private byte leafKind = 1;

    private byte nodeKind = 2;

    public IndexNode(IGenericList entries)
    {
        // Only a null list is rejected; an empty list gives a node with count 0 and no children.
        Arguments.requireNonNull(entries, StringDecoder.decode(new byte[] {}));
        nodeKind = (byte)0x02;
        leafKind = (byte)0x01;
        // The count is cut to 16 bits, so for example 70000 entries store a count of 4464.
        setCount((entries.size() & 0xFFFF));
        for (ChildPointer pointer : (Iterable<ChildPointer>) entries)
        {
            // Each pointer is keyed by its tag's raw key, so the iteration order of the given list
            // does not matter.
            this.entries.addItem(Long.valueOf((pointer.getKey().getKey())), pointer);
        }
    }

    public IndexNode()
    {
    }

    public final byte getNodeKind()
    {
        return nodeKind;
    }

    public final byte getLeafKind()
    {
        return leafKind;
    }

    public final int getCount()
    {
        return count;
    }
    public final void setCount(int value)
    {
        count = value;
    }

    public final IGenericList getEntries()
    {
        return entries.getValues();
    }

    public final void addEntry(ChildPointer entry)
    {
        entries.addItem(Long.valueOf((entry.getKey().getKey())), entry);
    }

    /**
     * Removing by key before adding leaves one pointer per key, which addEntry alone does not
     * promise when the key already exists.
     */
    private void replaceEntry(ChildPointer entry)
    {
        entries.removeItemByKey(entry.getKey().getKey());
        entries.addItem(Long.valueOf((entry.getKey().getKey())), entry);
    }

    /**
     * Gives this node a block handle and, when a source key is given, points that key's index
     * entry at the new node and writes the entry back; with a null key the node is only allocated.
     */
    private void linkChild(StorageFile storage, PropertyTag sourceKey)
    {
        BlockHandle citeRef = storage.allocateHandle(this);
        if (null != sourceKey)
        {
            IndexEntry sourceEntry = storage.findIndexEntry(sourceKey);
            sourceEntry.setSecondaryRef(citeRef.getNode());
            storage.writeIndexEntry(sourceEntry);
        }
    }

    /**
     * Looks only at the child found at position count-1 of the sorted pointers, normally the
     * highest key, and returns it when its records plus the new ones stay within 307: 300 + 7
     * fits, 300 + 8 gives null.
     */
    private LeafPage findChildWithSpace(int recordAdditions, StorageFile storage)
    {
        LeafPage page;
        if (((null != entries) && (entries.size() > 0)) && (((page = (LeafPage)storage.loadItem(((ChildPointer)getEntries().get_Item(((getCount() & 0xFFFF) - 1))).getValue())).getRecords().size() + recordAdditions) <= (307)))
        {
            return page;
        }
        return null;
    }

    @Override
    public int getSerializedSize()
    {
        // 16 bytes per child pointer plus an 8-byte header, so for example 3 children give 56
        // bytes.
        return ((16) * (getEntries().size())) + (8);
    }

    @Override
    public int getHeaderSize()
    {
        return 4;
    }

    @Override
    public void save(StorageFile storage)
    {
        BlockEntry original = storage.getBlockEntry(getOwner().getLength());
        // Children are saved only when storage reports that this node's block must be written;
        // otherwise the whole subtree is skipped.
        if (storage.needsWrite(original, getOwner().getAddressSize(), getIndex()))
        {
            for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
            {
                BlockItem target = storage.loadItem(pointer.getValue());
                target.save(storage);
            }
        }
    }

    @Override
    KeySource buildFromFrame(PropertyTag key, StorageFile storage)
    {
        KeySource result = null;
        // Returns the first match found while walking children in key order; children that do not
        // load as a LeafPage are skipped, and null means no leaf has the key.
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            LeafPage page = com.aspose.email.internal.types.TypeCast.asType(storage.loadItem(pointer.getValue()), LeafPage.class);
            if (page != null)
            {
                result = page.buildFromFrame(key, storage);
                if (null != result)
                {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    KeySource buildFromIndex(int index, StorageFile storage)
    {
        KeySource result = null;
        // Same walk as buildFromFrame, but each leaf matches on the tag type instead of the full
        // key.
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            LeafPage page = com.aspose.email.internal.types.TypeCast.asType(storage.loadItem(pointer.getValue()), LeafPage.class);
            if (page != null)
            {
                result = page.buildFromIndex(index, storage);
                if (null != result)
                {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public byte[] serialize(StorageFile storage)
    {
        IGenericList buffers = new List();
        byte[] content = null;

        // The result is every child's serialized bytes joined in ascending key order; no header of
        // this node is included.
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            BlockItem target = storage.loadItem(pointer.getValue());
            content = target.serialize(storage);
            buffers.addItem(content);
        }
        return ByteArrays.concatBytes(buffers);
    }

    @Override
    public void collectRecords(PropertyTag key, StorageFile storage, IGenericList result)
    {
        // Each child adds its own matches to the shared result list, so results appear in child
        // key order.
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            BlockItem item = storage.loadItem(pointer.getValue());
            item.collectRecords(key, storage, result);
        }
    }

    @Override
    void fillResult(PropertyTag key, BlockEntry origin, KeySource existing, IGenericList results, StorageFile storage)
    {
        LeafPage page = null;
        KeySource current = null;

        // Finds the leaf that already holds the existing record's key; page keeps that leaf once
        // the loop breaks.
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            page = com.aspose.email.internal.types.TypeCast.asType(storage.loadItem(pointer.getValue()), LeafPage.class);
            current = (page == null) ? null : page.buildFromFrame(existing.getKey(), storage);
            if (null != current)
            {
                break;
            }
        }

        // If no leaf holds the key, nothing is changed or written.
        if (null != current)
        {
            page.replaceRecord(existing);
            if (results.size() > 0)
            {
                LeafPage target = page;
                boolean create = false;
                // A leaf at 307 or more records is written back in place, and the new records then
                // go to the last child if it has room, or to a new leaf.
                if (target.getRecords().size() >= (307))
                {
                    BlockEntry pageOrigin = storage.getBlockEntry(target.getOwner().getLength());
                    byte[] pageContent = target.toBytes(storage.getFormatType());
                    storage.writeBlock(pageContent, pageOrigin.getLocator(), false);

                    target = findChildWithSpace(results.size(), storage);
                }

                if (null == target)
                {
                    create = true;
                    target = new LeafPage();
                }

                target.addRecords(results);
                // The leaf's records are written to a new block, and its position becomes the
                // child pointer's value.
                FilePosition valuePos = storage.writeRecords(target.getRecords(), key);

                // The pointer is keyed by the leaf's lowest record key, the first value of its
                // sorted records.
                ChildPointer childPointer = new ChildPointer((((KeySource)target.getRecords().get_Item(0)).getKey().getKey()), valuePos.getOffset(), storage.getFormatType());
                if (create)
                {
                    addEntry(childPointer);
                }
                else
                {
                    // Release and replace the old child pointer
                    for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
                    {
                        if ((pointer.getKey().getKey()) == (childPointer.getKey().getKey()))
                        {
                            storage.releaseBlock(pointer.getValue());
                        }
                    }
                    replaceEntry(childPointer);
                }

                // A fresh node is built from the updated pointers and linked to the key's index
                // entry, after which this node's old block is released.
                IndexNode clone = new IndexNode(getEntries());
                clone.linkChild(storage, key);
                storage.releaseBlock(getOwner().getLength());
            }
            else
            {
                // With no new records, only the changed leaf is rewritten in its existing block.
                BlockEntry original = storage.getBlockEntry(page.getOwner().getLength());
                byte[] content = page.toBytes(storage.getFormatType());
                storage.writeBlock(content, original.getLocator(), false);
            }
        }
    }

    @Override
    IGenericList collectList(StorageFile storage)
    {
        // Flattens all leaf records in child order; a child that is not a LeafPage makes the cast
        // fail.
        IGenericList recordList = new List();
        for (ChildPointer pointer : (Iterable<ChildPointer>) getEntries())
        {
            LeafPage page = (LeafPage)storage.loadItem(pointer.getValue());
            for (KeySource item : (Iterable<KeySource>) page.getRecords())
            {
                recordList.addItem(item);
            }
        }
        return recordList;
    }
}
