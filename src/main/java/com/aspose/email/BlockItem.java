package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;

/**
 * A block of the PST's node database as read from or written to a {@link StorageFile}: a data block, an
 * XBLOCK or XXBLOCK of a data tree, or an SLBLOCK or SIBLOCK of a subnode tree ([MS-PST] 2.2.2.8).
 */
interface BlockItem
{
    /**
     * The block trailer: the data size, signature, CRC and block id.
     */
    EntryInfo getInfo();

    void setInfo(EntryInfo value);

    /**
     * The number of padding bytes between the block's data and its trailer.
     */
    int getPaddingSize();

    void setPadding(int value);

    /**
     * The kind of block: 0 data block, 1 XBLOCK, 2 XXBLOCK, 3 SLBLOCK, 4 SIBLOCK.
     */
    int getTypeCode();

    /**
     * The size of the block's encoded data, without padding and trailer.
     */
    int getDataSize();

    /**
     * Releases the block (and, when it is no longer referenced, the blocks below it) in the storage.
     */
    void save(StorageFile storage);

    /**
     * Returns the data the block holds, with the data of the blocks below it concatenated in order.
     */
    byte[] toBytes(StorageFile storage);

    /**
     * Adds to a list the references the block holds for a key.
     */
    void collectRecords(PropertyTag key, StorageFile storage, IGenericList result);

    /**
     * Same as {@link #toBytes(StorageFile)}.
     */
    default byte[] serialize(StorageFile storage)
    {
        return toBytes(storage);
    }
}
