/*
 * Builds a tree for a blob that is written in pieces. Appended bytes collect in a pending buffer,
 * each full 8176-byte buffer is stored as a block, and every 1021 block positions are written out
 * as a leaf. finish() then writes the last leaf and an index over all leaves. To extend an
 * existing blob, resolveEntry() must run before any appends. blockRefs holds the blocks of the
 * current leaf, indexRefs the finished leaves, and tailRefs the nodes to release.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/**
 * Writes large blobs as {@link DataBlock}s of 8176 bytes that are referenced by
 * {@link DataChunk} leaves and a {@link ChunkedBlock} index. Appended bytes are
 * buffered until a block is full; a leaf is written once it holds 1021 blocks.
 */
class ChunkedStreamWriter {
    private final StorageFile store;
    private byte[] pending;
    private final IGenericList blockRefs = new List();
    private final IGenericList indexRefs = new List();
    private final IGenericList tailRefs = new List();

    ChunkedStreamWriter(StorageFile store) {
        this.store = store;
    }

    final void setPending(byte[] pending) {
        this.pending = pending;
    }

    // Loads an existing blob so that appends continue after its data; the blocks read last are released in finish().
    final void resolveEntry(PropertyTag first, PropertyTag second) {
        IndexEntry entry = store.findIndexEntry(first);
        KeySource item = store.findRecord(entry.getSecondaryRef(), second);
        BlockItem cursor = store.resolveBlock(item.getStartPosition());
        tailRefs.addItem(item.getStartPosition());

        if (TypeCast.isInstance2(cursor, DataBlock.class)) {
            pending = ((DataBlock) cursor).getData();
            return;
        }
        DataChunk leaf;
        if ((leaf = TypeCast.asType(cursor, DataChunk.class)) != null) {
            collectLeaves(leaf);
            return;
        }
        collectIndexes(TypeCast.asType(cursor, ChunkedBlock.class));
    }

    final void append(byte[] chunk) {
        // A buffer that would grow past 8176 bytes is padded with zeros to 8176 and stored first;
        // the chunk itself is not split. Example: 8000 pending bytes and a 500-byte chunk give 176
        // padding bytes, one stored block and 500 bytes pending.
        if (pending != null && pending.length <= 8176 && pending.length + chunk.length > 8176) {
            pending = MapiUtils.concat(pending, new byte[8176 - pending.length]);
            blockRefs.addItem(store.storeBytes(pending));
            pending = null;
            // A full leaf spans 1021 * 8176 = 8,347,696 bytes of data.
            if (blockRefs.size() == 1021) {
                writeLeafNode(blockRefs.size() * 8176);
            }
        }
        pending = MapiUtils.concat(pending, chunk);
    }

    // Writes the remaining data and returns the position of the root block.
    final FilePosition finish() {
        // Example: two finished leaves, three blocks and 100 pending bytes give dataLength 3 *
        // 8176 + 100 = 24,628 and dataLength2 2 * 8,347,696 + 24,628 = 16,720,020.
        long dataLength = blockRefs.size() * 8176 + (pending != null ? pending.length : 0);
        long dataLength2 = indexRefs.size() * 1021 * 8176 + dataLength;

        // The old root and the last nodes recorded by resolveEntry are released, since their
        // contents are written again in the new tree.
        for (FilePosition tailRef : (Iterable<FilePosition>) tailRefs) {
            store.releaseNode(tailRef);
        }

        // With finished leaves, the root is an index over them; with only blocks, it is a single
        // leaf; with neither, it is the pending data stored as one block.
        if (indexRefs.size() != 0) {
            if (pending != null) {
                blockRefs.addItem(store.storeBytes(pending));
                pending = null;
            }
            writeLeafNode(dataLength);
            return writeIndexNode(dataLength2);
        }
        if (blockRefs.size() != 0) {
            if (pending != null) {
                blockRefs.addItem(store.storeBytes(pending));
                pending = null;
            }
            return writeLeafNode(dataLength);
        }
        return store.storeBytes(pending);
    }

    private FilePosition writeLeafNode(long dataLength) {
        DataChunk leaf = new DataChunk();
        // Counts are stored in 16 bits. Writing the leaf also records it in indexRefs and empties
        // blockRefs for the next leaf.
        leaf.setEntryCount(blockRefs.size() & 0xFFFF);
        leaf.setTotalSize(dataLength);
        for (FilePosition r : (Iterable<FilePosition>) blockRefs) leaf.getEntries().addItem(r);
        BlockHandle b = store.writeBlockItem(leaf);
        store.pushBlockEntry(new BlockEntry(b, leaf.getDataSize() & 0xFFFF, 2));
        blockRefs.clear();
        indexRefs.addItem(b.getNode());
        return b.getNode();
    }

    /**
     * Every block but the last is kept as written; the last is reread as pending data and marked
     * for release, so new bytes follow its contents.
     */
    private void collectLeaves(DataChunk leaf) {
        for (int i = 0; i < leaf.getEntries().size(); i++) {
            if (i != leaf.getEntries().size() - 1) {
                blockRefs.addItem(leaf.getEntries().get_Item(i));
            } else {
                tailRefs.addItem(leaf.getEntries().get_Item(i));
                pending = ((DataBlock) store.resolveBlock((FilePosition) leaf.getEntries().get_Item(i))).getData();
            }
        }
    }

    /**
     * Every leaf but the last is kept; the last leaf is opened and handled like a root leaf.
     */
    private void collectIndexes(ChunkedBlock index) {
        for (int i = 0; i < index.getChildren().size(); i++) {
            if (i != index.getChildren().size() - 1) {
                indexRefs.addItem(index.getChildren().get_Item(i));
            } else {
                tailRefs.addItem(index.getChildren().get_Item(i));
                DataChunk child = (DataChunk) store.resolveBlock((FilePosition) index.getChildren().get_Item(i));
                collectLeaves(child);
            }
        }
    }

    private FilePosition writeIndexNode(long dataLength) {
        ChunkedBlock index = new ChunkedBlock();
        index.setBlockCount(indexRefs.size() & 0xFFFF);
        index.setDataLength(dataLength);
        for (FilePosition r : (Iterable<FilePosition>) indexRefs) index.getChildren().addItem(r);
        BlockHandle b = store.writeBlockItem(index);
        store.pushBlockEntry(new BlockEntry(b, index.getDataSize() & 0xFFFF, 2));
        return b.getNode();
    }
}
