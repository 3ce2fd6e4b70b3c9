/*
 * Leaf page of the two-level index: it holds KeySource records sorted by unsigned key, each naming
 * a data block and an optional second block by file position. It answers lookups by key or by tag
 * type, saves and serializes the blocks its records point to, and writes itself as an 8-byte
 * header followed by fixed-size records. fillResult either rewrites the page in place or writes
 * the merged records to a new block and releases the old one.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.io.MemoryStream;

class LeafPage extends AbstractEntry
{
    /**
     * Sorting by unsigned key keeps toBytes output and every iteration in ascending key order.
     */
    private final SortedList records = new SortedList(UnsignedLongComparator.create());
    /**
     * The key and value kinds are the first two header bytes written by toBytes.
     */
    private final byte keyKind = 2;
    private final byte valueKind = 0;

    public final byte getKeyKind()
    {
        return keyKind;
    }

    public final byte getValueKind()
    {
        return valueKind;
    }

    private int count;

    public LeafPage()
    {
        // The records list is empty here, so the count starts at 0.
        setCount((records.size() & 0xFFFF));
    }

    public LeafPage(IGenericList records)
    {
        Arguments.requireNonNull(records, StringDecoder.decode(new byte[] {}));
        // The stored count is cut to 16 bits; toBytes writes records.size() instead of this field.
        setCount((records.size() & 0xFFFF));
        for (KeySource record : (Iterable<KeySource>) records)
        {
            this.records.addItem(Long.valueOf((record.getKey().getKey())), record);
        }
    }

    public final int getCount()
    {
        return count;
    }
    public final void setCount(int value)
    {
        count = value;
    }

    public final IGenericList getRecords()
    {
        return records.getValues();
    }

    public final void addRecord(KeySource record)
    {
        records.addItem(Long.valueOf((record.getKey().getKey())), record);
    }

    public final void addRecords(IGenericList records)
    {
        for (KeySource record : (Iterable<KeySource>) records)
        {
            this.records.addItem(Long.valueOf((record.getKey().getKey())), record);
        }
    }

    /**
     * Removing by key before adding makes the new record replace any record with the same key
     * instead of sitting beside it.
     */
    public final void replaceRecord(KeySource record)
    {
        records.removeItemByKey(record.getKey().getKey());
        records.addItem(Long.valueOf((record.getKey().getKey())), record);
    }

    /**
     * Header: key kind, value kind, 16-bit record count, 32-bit zero. Address size 0 then writes
     * three 64-bit values per record, any other value three 32-bit values, so two records take 8 +
     * 48 = 56 or 8 + 24 = 32 bytes.
     */
    public final byte[] toBytes(int addressSize)
    {
        MemoryStream mem = new MemoryStream();
        try
        {
            com.aspose.email.internal.io.BinaryWriter writer = new com.aspose.email.internal.io.BinaryWriter(mem);
            int count = records.size();
            writer.writeByte(getKeyKind());
            writer.writeByte(getValueKind());
            writer.writeInt16(count);
            writer.writeInt32(0);

            IGenericList sorted = records.getValues();
            for (KeySource record : (Iterable<KeySource>) sorted)
            {
                if (0x00 == addressSize)
                {
                    // In the 64-bit layout only the low 32 bits of the key are kept.
                    writer.writeUInt64(record.getKey().getKey() & 0xffffffffL);
                    writer.writeUInt64(record.getStartPosition().getValue());
                    writer.writeUInt64(record.getEndPosition().getValue());
                }
                else
                {
                    writer.writeUInt32(record.getKey().getKey());
                    writer.writeUInt32(record.getStartPosition().getValue());
                    writer.writeUInt32(record.getEndPosition().getValue());
                }
            }
            writer.flush();
            return mem.toArray();
        }
        finally
        {
            // The stream is disposed even when writing throws; the array is copied out before
            // that.
            mem.dispose();
        }
    }

    @Override
    public int getSerializedSize()
    {
        // 24 bytes per record plus 8 matches the 64-bit layout of toBytes, whatever address size
        // is later used.
        return ((24 * getRecords().size()) + 8);
    }

    @Override
    public int getHeaderSize()
    {
        return 3;
    }

    @Override
    public void save(StorageFile storage)
    {
        BlockEntry current = storage.getBlockEntry(getOwner().getLength());
        // Blocks are saved only when storage reports this page must be written; each record's data
        // block is saved, and its second block only when that position is non-zero.
        if (storage.needsWrite(current, getOwner().getAddressSize(), getIndex()))
        {
            for (KeySource record : (Iterable<KeySource>) getRecords())
            {
                BlockItem node;
                node = storage.loadItem(record.getStartPosition());
                node.save(storage);

                if (!record.getEndPosition().isZero())
                {
                    node = storage.loadItem(record.getEndPosition());
                    node.save(storage);
                }
            }
        }
    }

    @Override
    KeySource buildFromFrame(PropertyTag key, StorageFile storage)
    {
        KeySource result = null;
        for (KeySource record : (Iterable<KeySource>) getRecords())
        {
            // A linear scan for an exact key match; null means the key is not on this page.
            if ((record.getKey().getKey()) == (key.getKey()))
            {
                return record;
            }
        }
        return result;
    }

    @Override
    KeySource buildFromIndex(int index, StorageFile storage)
    {
        KeySource result = null;
        for (KeySource record : (Iterable<KeySource>) getRecords())
        {
            // Matches on the tag's type field, so the first record in key order with that type
            // wins.
            if ((record.getKey().getType()) == index)
            {
                return record;
            }
        }
        return result;
    }

    @Override
    public byte[] serialize(StorageFile storage)
    {
        IGenericList buffers = new List();
        for (KeySource record : (Iterable<KeySource>) getRecords())
        {
            // Only the data block at each record's start position is serialized; second blocks are
            // left out.
            BlockItem target = storage.loadItem(record.getStartPosition());
            byte[] data = target.serialize(storage);
            buffers.addItem(data);
        }
        return ByteArrays.concatBytes(buffers);
    }

    @Override
    public void collectRecords(PropertyTag key, StorageFile storage, IGenericList collection)
    {
        // Delegates to the data block of the one record with this key; when no record matches,
        // nothing is added.
        KeySource record = buildFromFrame(key, storage);
        if (null != record)
        {
            BlockItem target = storage.loadItem(record.getStartPosition());
            target.collectRecords(key, storage, collection);
        }
    }

    @Override
    void fillResult(PropertyTag key, BlockEntry cite, KeySource existing, IGenericList results, StorageFile storage)
    {
        // When new records come in, the merged list goes to a new block and this page's old block
        // is released; otherwise the page is rewritten at the given entry's locator.
        replaceRecord(existing);
        if (results.size() > 0)
        {
            addRecords(results);
            storage.writeRecords(getRecords(), key);
            storage.releaseBlock(getOwner().getLength());
        }
        else
        {
            byte[] content = toBytes(storage.getFormatType());
            storage.writeBlock(content, cite.getLocator(), false);
        }
    }

    @Override
    IGenericList collectList(StorageFile storage)
    {
        // A new list is returned, so callers can add to it without changing this page.
        IGenericList recordList = new List();
        for (KeySource item : (Iterable<KeySource>) getRecords())
        {
            recordList.addItem(item);
        }
        return recordList;
    }
}
