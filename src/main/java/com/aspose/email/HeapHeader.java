package com.aspose.email;

/**
 * The header of a B-tree on the heap (BTHHEADER, [MS-PST] 2.3.2.1), written as the first
 * allocation of a BTH: the signature 0xB5, the key and entry sizes, the number of index levels and
 * the heap id of the root.
 */
class HeapHeader
{
    /** The signature of a BTH header (bType). */
    static final byte SIGNATURE = (byte) 0xB5;

    private final long rootId;

    private final byte indexLevels;

    private final byte keySize;

    private final byte entrySize;

    /**
     * @param rootId The heap id of the root of the tree (hidRoot), 0 for an empty tree.
     * @param indexLevels The number of index levels above the leaves (bIdxLevels).
     * @param keySize The size of a key in bytes (cbKey).
     * @param entrySize The size of the data of an entry in bytes (cbEnt).
     */
    HeapHeader(long rootId, byte indexLevels, byte keySize, byte entrySize)
    {
        this.rootId = rootId;
        this.indexLevels = indexLevels;
        this.keySize = keySize;
        this.entrySize = entrySize;
    }

    /**
     * Returns the 8 bytes of the header: bType, cbKey, cbEnt, bIdxLevels, hidRoot (little-endian).
     */
    final byte[] toBytes()
    {
        byte[] bytes = new byte[8];
        bytes[0] = SIGNATURE;
        bytes[1] = keySize;
        bytes[2] = entrySize;
        bytes[3] = indexLevels;
        bytes[4] = (byte) rootId;
        bytes[5] = (byte) (rootId >>> 8);
        bytes[6] = (byte) (rootId >>> 16);
        bytes[7] = (byte) (rootId >>> 24);
        return bytes;
    }
}
