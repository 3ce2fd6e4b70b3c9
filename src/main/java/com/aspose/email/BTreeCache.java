/*
 * Maintains a paged B-tree stored in the owner's file. Nodes are read from fixed-size pages,
 * checked, cached by file offset and searched by key from the root down to level 0. Each change
 * (inserting through rebuildFromList, replaceEntry or removeEntry) first gathers the leaf-to-root
 * path with findPathNodes and edits those nodes in memory. It then rewrites every node on that
 * path into a newly allocated 512-byte block through writeNode, points each parent's link at the
 * new child handle and reloads the new root. Offsets of replaced blocks wait in freedBlocks until
 * releaseAll returns them to the allocator and records the current root in the file header.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class BTreeCache
{
    private final BinaryReader reader;
    private final BinaryWriter writer;
    private final StorageFile owner;
    /**
     * Offsets (boxed longs) of node blocks that a rewrite has replaced; releaseAll frees them in
     * 512-byte units and then clears the list.
     */
    private final List freedBlocks = new List();
    
    /**
     * Parsed root node that every lookup and path search starts from; each mutating method
     * replaces it by reloading rootAddress.
     */
    private IndexBlock rootNode;
    private BlockHandle rootAddress;
    
    /**
     * Maps a key to a copy of its leaf entry; removeEntry, rebuildFromList and replaceEntry each
     * swap in an empty cache so stale entries are not returned.
     */
    private LongKeyCache valueCache = new LongKeyCache();
    
    /**
     * Parsed nodes keyed by block offset; writeNode evicts the offset it is about to overwrite,
     * and removeEntryKey evicts a node it edits in place.
     */
    private final LongKeyCache nodeCache = new LongKeyCache();
    
    /**
     * Last stream length seen by loadNode, refreshed only when a requested offset lies beyond it,
     * which avoids querying the stream length on every load.
     */
    private long knownLength;
    
    /**
     * Starts a new, empty tree: createRoot writes a leaf and a one-link root and records that root
     * in the file header.
     */
    public BTreeCache(StorageFile parent, int rowType)
    {
        owner = parent;
        reader = parent.getReader();
        writer = parent.getWriter();
        createRoot(rowType);
    }
    
    /**
     * Opens an existing tree whose root block is at the given handle; loadNode checks the root
     * page and throws if it fails validation.
     */
    public BTreeCache(StorageFile parent, BlockHandle root)
    {
        owner = parent;
        reader = parent.getReader();
        writer = parent.getWriter();
        rootAddress = root;
        rootNode = loadNode(root);
    }
    
    /**
     * Returns the leaf entry for the key, consulting valueCache before walking down from the root.
     */
    public final NodeEntry findEntry(long eid)
    {
        NodeEntry e;
        // A cached null looks the same as a miss, so a key absent from the tree is searched again
        // on every call.
        if ((e = (NodeEntry)valueCache.get(eid)) == null)
        {
            e = findLeafEntry(rootNode, eid);
            // A copy is cached, so on a miss the caller gets the tree's own entry, while later
            // hits return the cached copy instead.
            valueCache.put(Long.valueOf(eid), e == null ? null : e.copy());
        }
        return e;
    }
    
    /**
     * Deletes one key; the cache is reset before the version-36 check, so even the unsupported
     * case discards cached entries.
     */
    public final void removeEntry(long eid)
    {
        valueCache = new LongKeyCache();
        if (owner.header.getVersion() == 36)
            throw new NotImplementedException();
        IndexBlock[] path;
        // The path runs from the leaf at index 0 up to the root at the last index; removeFromPath
        // rewrites it bottom-up.
        removeFromPath(path = findPathNodes(eid), eid);
    }
    
    /**
     * Inserts the listed entries in list order, each group into the leaf its key routes to,
     * splitting full nodes and growing a new root when the top node splits.
     */
    final void rebuildFromList(IGenericList entries)
    {
        valueCache = new LongKeyCache();
        if (owner.header.getVersion() == 36)
            throw new NotImplementedException();
        int type = rootNode.getHeader().getPageType();
        for (int k = 0; k < entries.size(); k++)
        {
            // The path is recomputed for every group because the previous group may have rewritten
            // or split nodes and replaced the root.
            IndexBlock[] path = findPathNodes(((NodeEntry)entries.get_Item(k)).getKey());
            // True once the node at the previous level absorbed its change without splitting;
            // higher levels then only repoint one link and rewrite themselves.
            boolean first = false;
            BlockHandle newCurr = null;
            BlockHandle block = null;
            // Holds the header block id of the node handled at the previous level, which is the
            // value the parent's link still carries.
            FilePosition parentId;
            parentId = FilePosition.zero();
            BlockIndexEntry newKey = null;
            for (byte i = 0; (i & 0xff) < path.length; i++)
            {
                IndexBlock tn = path[i];
                // The lower node was rewritten in place, so only the link to its old block id is
                // swapped for newCurr before this node is rewritten too.
                if (first)
                {
                    for (int j = 0; j < (tn.getEntryCount() & 0xff); j++)
                    {
                        BlockIndexEntry t1;
                        if ((t1 = (BlockIndexEntry)tn.getEntries().get_Item(j)).getBlock().getNode().getValue()
                            == parentId.getValue())
                        {
                            t1.setBlock(newCurr);
                            break;
                        }
                    }
                    newCurr = writeNode(tn);
                    freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
                }
                else
                {
                    // block is set only after a split below; the old link is pointed at the left
                    // half here, and the right half's key is inserted just after.
                    if (block != null)
                    {
                        for (int j = 0; j < (tn.getEntryCount() & 0xff); j++)
                        {
                            BlockIndexEntry t1;
                            if ((t1 = (BlockIndexEntry)tn.getEntries().get_Item(j)).getBlock().getNode().getValue()
                                == parentId.getValue())
                            {
                                t1.setBlock(newCurr);
                                break;
                            }
                        }
                    }
                    if ((i & 0xff) == 0)
                    {
                        // Consecutive entries that findLink routes to this same leaf (isSameChain)
                        // are added in one pass; the loop stops early when an insert overflows the
                        // node.
                        do
                        {
                            first = insertEntry(tn, (NodeEntry)entries.get_Item(k));
                            k++;
                        }
                        while (first && k < entries.size() && isSameChain(((NodeEntry)entries.get_Item(k)).getKey(), path));
                        // Steps back one because the outer loop's k++ would otherwise skip the
                        // first entry not yet inserted.
                        k--;
                    }
                    else
                        first = insertEntry(tn, newKey);
                    if (first)
                    {
                        newCurr = writeNode(tn);
                        freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
                    }
                    else
                    {
                        // Node is full: split its entries into two halves
                        IndexBlock left = new IndexBlock(type, i, owner.getPageFormat());
                        IndexBlock right = new IndexBlock(type, i, owner.getPageFormat());
                        // The first count/2 entries go left and the rest go right; for example, 21
                        // entries split into 10 on the left and 11 on the right.
                        for (int idx = 0; idx < (tn.getEntryCount() & 0xff); idx++)
                            if (idx < (tn.getEntryCount() & 0xff) / 2)
                                left.getEntries().addItem(tn.getEntries().get_Item(idx));
                            else
                                right.getEntries().addItem(tn.getEntries().get_Item(idx));
                        newCurr = writeNode(left);
                        freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));                            
                        block = writeNode(right);
                        // The parent's new link carries the right half's lowest key and points to
                        // the right half's block.
                        newKey = new BlockIndexEntry(((NodeEntry)right.getEntries().get_Item(0)).getKey(), block);
                        // When the topmost node above the leaf level splits, a new root one level
                        // higher is built holding links to both halves, so the tree grows by one
                        // level.
                        if ((i & 0xff) != 0 && (i & 0xff) == (byte)(path.length - 1))
                        {
                            IndexBlock rootNode;
                            (rootNode = new IndexBlock(type, (byte)((i & 0xff) + 1), owner.getPageFormat()))
                                .getEntries().addItem(
                                    new BlockIndexEntry(((NodeEntry)tn.getEntries().get_Item(0)).getKey(), newCurr));                                
                            rootNode.getEntries().addItem(newKey);
                            newCurr = writeNode(rootNode);
                        }
                    }
                }
                parentId = tn.getHeader().getBlockId();
            }
            
            // The root is reloaded after every group so the next findPathNodes call walks the tree
            // that now includes that group.
            rootAddress = newCurr;
            rootNode = loadNode(rootAddress);
        }
    }
    
    /**
     * Swaps in a new version of the leaf entry with the same key, then rewrites the leaf and every
     * ancestor into new blocks, from the bottom up.
     */
    public final void replaceEntry(NodeEntry entry)
    {
        valueCache = new LongKeyCache();
        IndexBlock[] path;
        IndexBlock tn = (path = findPathNodes(entry.getKey()))[0];
        // If no entry has the key, the leaf is left unchanged but is still rewritten along with
        // its ancestors.
        for (int i = 0; i < (tn.getEntryCount() & 0xff); i++)
            if (((NodeEntry)tn.getEntries().get_Item(i)).getKey() == entry.getKey())
            {
                tn.getEntries().set_Item(i, entry);
                break;
            }
        
        // The leaf's block id before rewriting; the parent's link still holds this value and is
        // found by it.
        FilePosition parentId = tn.getBlock().getNode();
        BlockHandle curr = writeNode(tn);
        freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
        for (byte i = 1; (i & 0xff) < path.length; i++)
        {
            tn = path[i];
            // Each ancestor's link to the old child block is pointed at the child's new handle
            // before the ancestor itself is rewritten.
            for (int j = 0; j < (tn.getEntryCount() & 0xff); j++)
                if (((BlockIndexEntry)tn.getEntries().get_Item(j)).getBlock().getNode().getValue()
                    == parentId.getValue())
                {
                    ((BlockIndexEntry)tn.getEntries().get_Item(j)).setBlock(curr);
                    break;
                }
            
            parentId = tn.getBlock().getNode();
            curr = writeNode(tn);
            freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
        }
        
        // The last handle written belongs to the rewritten root.
        rootAddress = curr;
        rootNode = loadNode(rootAddress);
    }
    
    /**
     * Returns every queued superseded block to the allocator, then records the current root handle
     * in the file header.
     */
    public final void releaseAll()
    {
        Iterator iterator = freedBlocks.iterator();
        long offset;
        while (iterator.hasNext())
        {
            offset = ((Long) iterator.next()).longValue();
            // The 512 size matches the size writeNode allocates for each node.
            owner.allocator.free(512, offset);
        }

        freedBlocks.clear();
        freeBlock(rootAddress);
    }
    
    /**
     * Gathers, from a tree of page type 129, the node ids of leaf entries whose id type equals
     * streamtype and whose parent id matches the tag's key (any parent if the tag is null).
     */
    public final List collectEntries(PropertyTag match, short streamtype)
    {
        List list = new List();
        collectMatches(rootNode, match, streamtype, list);
        return list;
    }
    
    /**
     * Picks the child link to follow for a key: an exact position match, or else the largest
     * position below the key. With positions 10, 20 and 30, key 25 yields 20, key 20 yields 20 and
     * key 5 yields null.
     */
    private static BlockIndexEntry findLink(IndexBlock node, long key)
    {
        BlockIndexEntry child = null;
        Iterator iterator = node.getEntries().iterator();
        while (iterator.hasNext())
        {
            BlockIndexEntry link;
            if ((link = (BlockIndexEntry)(NodeEntry)iterator.next()).getPosition() == key)
            {
                child = link;
                break;
            }
            else if (link.getPosition() < key)
                if (child == null || link.getPosition() > child.getPosition())
                    child = link;
        }
        
        return child;
    }
    
    /**
     * Adds the entry before the first entry with a larger key, so the node stays sorted and an
     * equal key lands after the existing one. It returns false when the node now holds more
     * entries than its trailer length allows, and the entry stays in the node in that case.
     */
    private boolean insertEntry(IndexBlock node, NodeEntry entry)
    {
        boolean inserted = false;
        for (int i = 0; i < (node.getEntryCount() & 0xff); i++)
            if (((NodeEntry)node.getEntries().get_Item(i)).getKey()
                > entry.getKey())
            {
                inserted = true;
                node.getEntries().insertItem(i, entry);
                break;
            }
        
        if (!inserted)
            node.getEntries().addItem(entry);
        // For example, with a trailer length of 20, the 20th entry still fits, while the 21st
        // makes the method return false and the caller split the node.
        if ((node.getEntryCount() & 0xff) <= (node.getTrailerLength() & 0xff))
            return true;
        else
            return false;
    }
    
    /**
     * Checks whether a key would follow the same links from the root down as the given path, level
     * by level; a missing link at any level counts as a different chain.
     */
    private boolean isSameChain(long key, IndexBlock[] blocks)
    {
        for (int i = blocks.length - 1; i > 0; i--)
        {
            BlockIndexEntry bie;
            if ((bie = findLink(blocks[i], key)) != null)
            {
                // Handles are compared by their getSize value, which is the block offset loadNode
                // seeks to, so this tests that the link leads to the very node on the path.
                if (bie.getBlock().getSize() != blocks[i - 1].getBlock().getSize())
                    return false;
            }
            else
                return false;
        }
        
        return true;
    }
    
    /**
     * Writes an empty level-0 node, then a level-1 node with a single link to it, and installs
     * that level-1 node as the root.
     */
    private void createRoot(int type)
    {
        IndexBlock container = new IndexBlock(type, (byte)0, owner.getPageFormat());
        BlockHandle child = writeNode(container);
        container = new IndexBlock(type, (byte)1, owner.getPageFormat());
        // Because findLink needs a position at or below the key, lookups for keys below this
        // starting key find no link and return null.
        container.getEntries().addItem(new BlockIndexEntry(type == 128 ? 4L : 33L, child));
        rootAddress = writeNode(container);
        rootNode = loadNode(rootAddress);
        // Records the new root handle in the file header's roots.
        freeBlock(rootAddress);
    }
    
    // Advances the block id counter until it is even
    private void alignOffset()
    {
        // The counter always moves at least once, so the id just used in writeNode is never handed
        // out again; 6 becomes 8 and 7 becomes 8.
        do
            owner.header.setNextBlockId(owner.header.getNextBlockId() + 1L);
        while (owner.header.getNextBlockId() != (owner.header.getNextBlockId() & ~1L));
    }
    
    /**
     * Reads and checks one node page in the layout used when the header version is 36: 4056
     * content bytes followed by a descriptor, with the checksum taken over the first 4072 bytes.
     */
    private IndexBlock readNode(final BlockHandle blockId)
    {
        int initLvl, contentLength;
        // Refuses offsets beyond the end of the stream before seeking.
        if (blockId.getSize() > reader.getBaseStream().getLength())
            throw new FileCorruptedException(EncodedStrings.decode(new byte[]{}));
        reader.getBaseStream().seek(blockId.getSize(), 0);
        byte tmp[] = reader.readBytes(4072);
        reader.getBaseStream().seek(blockId.getSize(), 0);
        long block;
        // block captures the stream position before the read, which is the node's own offset and
        // serves as the base for each entry's offset.
        byte cnt[] = reader.readBytes(
            (block = reader.getBaseStream().getPosition()) != 0 ? 4056 : 4056);
        byte headerLength = 0, level = 0;
        // The stream now sits just after the 4056 content bytes, where the entry count, the level
        // marker, the entry size and the level are stored, followed by 10 skipped bytes.
        contentLength = reader.readUInt16();
        initLvl = reader.readUInt16();
        headerLength = reader.readByte();
        level = reader.readByte();
        reader.readBytes(10);
        byte t[] = new byte[headerLength & 0xff];
        NodeLayout layout = owner.getNodeLayout();
        IndexBlock node = new IndexBlock(layout.getTreeType(), level, owner.getPageFormat());
        node.setBlock(blockId);
        node.getHeader().copyFrom(layout);
        // Steps one entry size at a time and stops at the stored count or at the end of the
        // content, whichever comes first.
        for (int j = 0; j < contentLength * (headerLength & 0xff) && j < cnt.length; j += headerLength & 0xff)
        {
            ArrayCopier.copy(Array.boxing(cnt), j, Array.boxing(t), 0,
                cnt.length - j < (headerLength & 0xff) ? cnt.length - j : headerLength & 0xff);
            if ((level & 0xff) == 0)
            {
                if (layout.getTreeType() == 129)
                {
                    IndexEntry entry = new IndexEntry(t, owner.header.getFormat());
                    // Each index entry records its own file offset: the node offset plus its
                    // position in the page.
                    entry.setSize(block + j);
                    node.getEntries().addItem(entry);
                }
                else if (layout.getTreeType() == 128)
                {
                    LargeBlockEntry cbe = new LargeBlockEntry(t, owner.header.getFormat());
                    node.getEntries().addItem(cbe);
                }
            }
            else if ((level & 0xff) > 0)
                node.getEntries().addItem(new BlockIndexEntry(t, owner.header.getFormat()));
        }
        
        // Every entry must have been parsed; a content area too short for the stored count ends up
        // here.
        if (contentLength != (node.getEntryCount() & 0xff))
        {
            com.aspose.email.internal.debug.DebugLog
                .debug(StringFormatter
                    .format(
                        EncodedStrings.decode(new byte[]{}),
                        new Object[] { TypeCast.box(node.getEntryCount()), TypeCast.box(contentLength)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        // The level marker must be one of two accepted values, otherwise the page is rejected.
        if (initLvl != 169 && initLvl != 126)
        {
            com.aspose.email.internal.debug.DebugLog
            .debug(StringFormatter.format(
                EncodedStrings.decode(new byte[]{}),
                new Object[] { TypeCast.box((((4056 / (headerLength & 0xff))))), TypeCast.box(initLvl)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        if (headerLength != node.getHeaderLength())
        {
            com.aspose.email.internal.debug.DebugLog.debug(StringFormatter.format(
                EncodedStrings.decode(new byte[]{}),
                new Object[] { TypeCast.box(node.getHeaderLength()), TypeCast.box(headerLength)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        // The hash covers the first 4072 bytes read from the page, which is more than the 4056
        // content bytes.
        final long chkVal = MapiUtils.computeHash(tmp);
        if (node.getHeader().getChecksum() != chkVal)
        {
                com.aspose.email.internal.debug.DebugLog.debug(StringFormatter
                    .format(
                        EncodedStrings.decode(new byte[]{}),
                        new Object[] { TypeCast.box(node.getHeader().getChecksum()), TypeCast.box(chkVal)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        final int checkXor;
        // The signature combines the offset with the header's block id; a block id of 0 skips this
        // check.
        if ((checkXor = MapiUtils.xorFold(blockId.getSize(), node.getHeader().getBlockId().getValue()))
            != node.getHeader().getSignature() && node.getHeader().getBlockId().getValue() != 0L)
        {
            com.aspose.email.internal.debug.DebugLog.debug(StringFormatter
                .format(
                    EncodedStrings.decode(new byte[]{}),
                    new Object[] { TypeCast.box(node.getHeader().getSignature()), TypeCast.box(checkXor)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        return node;
    }
    
    /**
     * Returns the parsed node at a handle, from nodeCache when present and otherwise by reading
     * and validating its page.
     */
    private IndexBlock loadNode(BlockHandle blockid)
    {
        IndexBlock n;
        // Version-36 pages go to readNode and are not cached. For other versions, an offset beyond
        // knownLength triggers one refresh of the stream length, and it throws only if the offset
        // is still beyond the end.
        if ((n = (IndexBlock)nodeCache.get(blockid.getSize())) != null)
            return n;
        else if (owner.header.getVersion() == 36)
            return readNode(blockid);
        else if (blockid.getSize()
            > knownLength
            && blockid.getSize() > (knownLength = reader.getBaseStream().getLength()))
            throw new FileCorruptedException(EncodedStrings.decode(new byte[]{}));
        final int format = owner.header.getFormat();
        final boolean isLongType = format != 0;
        // The page is 496 bytes with 488 data bytes in format 0, and 500 bytes with 492 data bytes
        // in any other format.
        int datalen = isLongType ? 492 : 488;
        reader.getBaseStream().seek(blockid.getSize(), 0);
        byte cnt[] = reader.readBytes(isLongType != false ? 500 : 496);
        long block = blockid.getSize();
        int descriptorpos = datalen + 0;
        // The four descriptor bytes sit right after the data area: entry count, trailer length,
        // entry size and level.
        byte entryCount = cnt[descriptorpos++];
        byte trailerLength = cnt[descriptorpos++];
        byte headerLength = cnt[descriptorpos++];
        byte level = cnt[descriptorpos++];
        // Implausible descriptor values: take the descriptor from the next four bytes
        if ((headerLength & 0xff) < 12 || (entryCount & 0xff) > 41 || (trailerLength & 0xff) > 41)
        {
            // The fallback reads the four bytes at offsets 492 to 495 in format 0, or 496 to 499
            // otherwise; both lie inside the page just read.
            entryCount = cnt[descriptorpos++];
            trailerLength = cnt[descriptorpos++];
            headerLength = cnt[descriptorpos++];
            level = cnt[descriptorpos];
        }
        NodeLayout layout = owner.getNodeLayout();
        IndexBlock node = new IndexBlock(layout.getTreeType(), level, owner.getPageFormat());
        node.setBlock(blockid);
        node.getHeader().copyFrom(layout);
        final byte t[] = new byte[headerLength & 0xff];
        // For example, 20 entries of 24 bytes read 480 bytes, which stays inside the 488-byte data
        // area; reading stops at the data area's end if the count would go past it.
        for (int j = 0; j < (entryCount & 0xff) * (headerLength & 0xff) && j < datalen; j += headerLength & 0xff)
        {
            ArrayCopier.copy(Array.boxing(cnt), j, Array.boxing(t), 0,
                datalen - j < (headerLength & 0xff) ? datalen - j : headerLength & 0xff);
            if (level == 0)
            {
                if (layout.getTreeType() == 129)
                {
                    IndexEntry entry = new IndexEntry(t, format);
                    // Leaf entries of type 129 remember their own offset within the file, as in
                    // readNode.
                    entry.setSize(block + j);
                    node.getEntries().addItem(entry);
                }
                else if (layout.getTreeType() == 128)
                {
                    BlockEntry cbe = new BlockEntry(t, format);
                    node.getEntries().addItem(cbe);
                }
            }
            else if ((level & 0xff) > 0)
                node.getEntries().addItem(new BlockIndexEntry(t, format));
        }
        
        // The stored count, trailer length and entry size must each match the parsed node,
        // otherwise the page is rejected.
        if (entryCount != node.getEntryCount())
        {
            com.aspose.email.internal.debug.DebugLog
                .debug(StringFormatter.format(
                    EncodedStrings.decode(new byte[]{}),
                    new Object[] { Byte.valueOf(node.getEntryCount()), Byte.valueOf(entryCount)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        if (trailerLength != node.getTrailerLength())
        {
            com.aspose.email.internal.debug.DebugLog
            .debug(StringFormatter
                    .format(
                        EncodedStrings.decode(new byte[]{}),
                        new Object[] { Byte.valueOf(node.getTrailerLength()), Byte.valueOf(trailerLength)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        if (headerLength != node.getHeaderLength())
        {
            com.aspose.email.internal.debug.DebugLog
                .debug(StringFormatter
                    .format(
                        EncodedStrings.decode(new byte[]{}),
                        new Object[] { Byte.valueOf(node.getHeaderLength()), Byte.valueOf(headerLength)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        // Unlike readNode, the hash here covers the whole page, descriptor bytes included.
        final long chkVal = MapiUtils.computeHash(cnt);
        if (node.getHeader().getChecksum() != chkVal)
        {
            com.aspose.email.internal.debug.DebugLog
                .debug(StringFormatter
                    .format(
                        EncodedStrings.decode(new byte[]{}),
                        new Object[] { Long.valueOf(node.getHeader().getChecksum()), Long.valueOf(chkVal)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        
        final int checkXor;
        if ((checkXor = MapiUtils.xorFold(blockid.getSize(), node.getHeader().getBlockId().getValue()))
            != node.getHeader().getSignature() && node.getHeader().getBlockId().getValue() != 0L)
        {
            com.aspose.email.internal.debug.DebugLog.debug(StringFormatter
                .format(
                    EncodedStrings.decode(new byte[]{}),
                    new Object[] { Integer.valueOf(node.getHeader().getSignature()), Integer.valueOf(checkXor)}));
            throw new AsposeException(EncodedStrings.decode(new byte[]{}));
        }
        else
        {
            // A node enters the cache only after every check has passed, so a rejected page is
            // read again on the next request.
            nodeCache.put(Long.valueOf(blockid.getSize()), node);
            return node;
        }
    }
    
    /**
     * Descends iteratively from the given node: at each upper level it follows findLink, and at
     * level 0 it scans for a matching key. It returns null on an empty node, an unknown page type
     * or a missing link.
     */
    private NodeEntry findLeafEntry(IndexBlock node, long nid)
    {
        while (true)
        {
            if (node.getEntries().size() == 0)
                return null;
            if (node.getHeader().getPageType() != 129 && node.getHeader().getPageType() != 128)
                return null;
            if ((node.getLevel() & 0xff) > 0)
            {
                BlockIndexEntry bie;
                if ((bie = findLink(node, nid)) != null)
                    node = loadNode(bie.getBlock());
                else
                    return null;
            }
            else
            {
                if (node.getLevel() == 0)
                    switch (node.getHeader().getPageType())
                    {
                        case 128:
                        {
                            Iterator iterator = node.getEntries().iterator();
                            while (iterator.hasNext())
                            {
                                BlockEntry cbe;
                                // Block trees match on the aligned value of the block's node id.
                                if ((cbe = (BlockEntry)(NodeEntry)iterator.next()).getBlock().getNode().getAligned() == nid)
                                    return cbe;
                            }
                            break;
                        }
                        case 129:
                        {
                            Iterator iterator = node.getEntries().iterator();
                            while (iterator.hasNext())
                            {
                                IndexEntry ie;
                                // Node trees compare only the low 32 bits of the node id with the
                                // key.
                                if (((ie
                                    = (IndexEntry)(NodeEntry)iterator.next())
                                    .getNodeId().getValue() & 0xffffffffL) == nid)
                                    return ie;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                return null;
            }
        }
    }
    
    /**
     * Returns the nodes visited while descending toward the key, indexed by level, so index 0 is
     * the leaf; a root whose page type is neither 128 nor 129 yields null.
     */
    private IndexBlock[] findPathNodes(IndexBlock node, long nid)
    {
        IndexBlock blocks[] = null;
        while (node.getHeader().getPageType() == 129 || node.getHeader().getPageType() == 128)
        {
            if ((node.getLevel() & 0xff) > 0)
            {
                BlockIndexEntry bie;
                // A missing link during descent means no leaf can hold the key, so it throws
                // instead of returning a partial path.
                if ((bie = findLink(node, nid)) != null)
                {
                    if (blocks == null)
                        blocks = new IndexBlock[node.getLevel() + 1];
                    blocks[node.getLevel()] = node;
                    node = loadNode(bie.getBlock());
                }
                else
                    throw new AsposeException(EncodedStrings.decode(new byte[]{}));
            }
            else if (node.getLevel() == 0)
            {
                if (blocks == null)
                    blocks = new IndexBlock[1];
                blocks[0] = node;
                break;
            }
        }
        return blocks;
    }
    
    private IndexBlock[] findPathNodes(long nid)
    {
        return findPathNodes(rootNode, nid);
    }
    
    /**
     * Serializes a node into a newly allocated 512-byte block, stamped with the next block id, and
     * returns the handle naming that id and offset.
     */
    private BlockHandle writeNode(IndexBlock node)
    {
        long newblockid = owner.allocator.allocate(512);
        // Drops any cached node at the reused offset, since loadNode would otherwise return the
        // old contents.
        nodeCache.remove(Long.valueOf(newblockid));
        BlockHandle nodeid = new BlockHandle(owner.header.getNextBlockId(), newblockid,
                                                   owner.header.getFormat());
        // Moves the id counter past the id just taken before anything is written.
        alignOffset();
        writer.getBaseStream().seek(newblockid, 0);
        int newFreeOffset = 0, prevEntryCount = 0;
        // This ends up as the kind of the first entry, or 0 when the node is empty, and it chooses
        // the per-entry width used to size the padding below.
        prevEntryCount = node.getEntries().size();
        if (node.getEntries().size() != 0)
            prevEntryCount = ((NodeEntry)node.getEntries().get_Item(0)).getKind();
        byte buff[] = new byte[(owner.getPageFormat() != 0 ? 500 : 496)];
        // This local writer fills the in-memory page buffer, while this.writer writes to the file
        // at the seeked offset.
        BinaryWriter writer = new BinaryWriter(new MemoryStream(buff));
        Iterator iterator = node.getEntries().iterator();
        while (iterator.hasNext())
        {
            NodeEntry node2 = (NodeEntry)iterator.next();
            // Kind 0 is an upper-level link, kind 1 a node-tree leaf entry and kind 2 a block-tree
            // leaf entry; entries of any other kind write nothing.
            switch (node2.getKind())
            {
                case 0:
                    BlockIndexEntry links;
                    writer.writeUInt64((links
                        = (BlockIndexEntry)node2).getPosition());
                    if (owner.getPageFormat() != 0)
                    {
                        writer.writeUInt32((int)links.getBlock().getNode()
                            .getValue());
                        writer.writeUInt32((int)links.getBlock().getSize());
                    }
                    else
                    {
                        writer.writeUInt64(links.getBlock().getNode()
                            .getValue());
                        writer.writeUInt64(links.getBlock().getSize());
                    }                        
                    break;
                case 1:
                    IndexEntry ie;
                    ie = (IndexEntry)node2;
                    if (owner.getPageFormat() != 0)
                    {
                        writer.write(ie.getNodeId().getValue());
                        writer.write(ie.getDataBlock().getAligned());
                        writer.write(ie.getSubnodeBlock().getAligned());
                    }
                    else
                    {
                        writer.writeUInt64(ie.getNodeId().getValue() & 0xffffffffL);
                        writer.writeUInt64(ie.getDataBlock().getAligned());
                        writer.writeUInt64(ie.getSubnodeBlock().getAligned());
                    }                        
                    writer.writeUInt32(ie.getParentId().getValue());
                    writer.writeUInt32(0L);
                    break;
                case 2:
                    BlockEntry be;
                    be = (BlockEntry)node2;
                    if (owner.getPageFormat() != 0)
                    {                        
                        writer.writeUInt32((int)be.getBlock().getNode()
                            .getAligned());
                        writer.writeUInt32((int)be.getBlock().getSize());
                    }
                    else
                    {
                        writer.writeUInt64(be.getBlock().getNode().getAligned());
                        writer.writeUInt64(be.getBlock().getSize());
                    }
                    writer.writeUInt16(be.getByteCount());
                    writer.writeUInt16(be.getRefCount());
                    writer.writeUInt32(0L);
                    break;
                default:
                    break;
            }
        }
        // The padding fills the data area after the entries. For example, a non-zero page format
        // whose first entry is kind 1 with 3 entries pads 492 - 48 = 444 bytes, and 3 entries of
        // another kind pad 492 - 36 = 456 bytes.
        if (owner.getPageFormat() != 0)
            if (prevEntryCount == 1)
                newFreeOffset = (newFreeOffset = 492 - (node.getEntries().size() << 4));
            else
                newFreeOffset = 492 - node.getEntries().size() * 12;
        else
            newFreeOffset = prevEntryCount == 1 ? 488 - (node.getEntries().size() << 5)
                : 488 - node.getEntries().size() * 24;
        ByteArrays.writeZeros(writer.getBaseStream(), newFreeOffset);
        if (owner.getPageFormat() != 0)
        {
            writer.write(0L);
            writer.write(node.getEntryCount());
            writer.write(node.getTrailerLength());
            writer.write(node.getHeaderLength());
            writer.write(node.getLevel());
        }
        else
        {
            writer.write(node.getEntryCount());
            writer.write(node.getTrailerLength());
            writer.write(node.getHeaderLength());
            writer.write(node.getLevel());
            writer.writeUInt32(0L);
        }        
        writer.flush();
        // After the page buffer come the page type twice, then a 16-bit signature from the offset
        // and block id, then a 32-bit hash of the buffer; loadNode checks the last two.
        this.writer.write(buff);
        this.writer.write((byte)node.getHeader().getPageType());
        this.writer.write((byte)node.getHeader().getPageType());
        this.writer.writeUInt16(MapiUtils.xorFold(newblockid, nodeid.getNode().getValue())); 
        this.writer.writeUInt32(MapiUtils.computeHash(buff));
        // The new block id is reported to the owner.
        owner.writeOffset(nodeid.getNode().getValue());
        this.writer.flush();
        return nodeid;
    }
    
    /**
     * Records a handle as the header's node-tree root when the current root is of page type 129,
     * and as the block-tree root otherwise; it frees nothing itself.
     */
    private void freeBlock(BlockHandle blockid)
    {
        if (rootNode.getHeader().getPageType() == 129)
            owner.header.getRoots().setNodeRoot(blockid);
        else
            owner.header.getRoots().setBlockRoot(blockid);
    }
    
    /**
     * True only when the key is found at index 0; false when it is found later or not at all.
     */
    private boolean isFirstEntry(IndexBlock block, long nodeid)
    {
        for (int i = 0; i < block.getEntries().size(); i++)
            if (((NodeEntry)block.getEntries().get_Item(i)).getKey() == nodeid)
            {
                if (i == 0)
                    return true;
                else
                    return false;
            }
        
        return false;
    }
    
    /**
     * Before a key is removed, replaces copies of that key in ancestor nodes with the next key, as
     * long as the key is the first entry at each level walked.
     */
    private void fixSiblingKeys(IndexBlock path[], long key)
    {
        long siblingKey = 0L;
        boolean isFirst = false;
        for (int i = 0; (i & 0xff) < path.length; i++)
        {
            // If the key is not first in a node, no ancestor can carry it as a separator, so
            // nothing changes.
            if (!(isFirst = isFirstEntry(path[i], key)))
                return;
            if (path[i].getEntries().size() != 1)
            {
                // The replacement is the second entry of the lowest node that has more than one
                // entry; if every node on the path holds a single entry, the replacement stays 0.
                siblingKey = ((NodeEntry)path[i].getEntries().get_Item(1)).getKey();
                break;
            }
        }
        
        for (byte j = 1; (j & 0xff) < path.length; j++)
        {
            if (!isFirst)
                return;
            for (int k = 0; k < path[j].getEntries().size(); k++)
                if (((NodeEntry)path[j].getEntries().get_Item(k)).getKey() == key)
                {
                    // Replacement continues upward only while the replaced key was the first entry
                    // at this level.
                    isFirst = k == 0;
                    ((NodeEntry)path[j].getEntries().get_Item(k)).setKey(siblingKey);
                    break;
                }
        }
    }
    
    /**
     * Walks the whole subtree recursively, loading each child by its link and filtering entries at
     * level 0; an empty node contributes nothing.
     */
    private void collectMatches(IndexBlock tn, PropertyTag pt, short validType,
        List matches)
    {
        if (matches == null)
            matches = new List();
        // Block trees (type 128) are rejected, since their entries carry no node id or parent id.
        if (tn.getHeader().getPageType() == 128)
            throw new InvalidOperationException(EncodedStrings.decode(new byte[]{}));
        else if (tn.getEntries().size() == 0)
            return;
        else if (tn.getHeader().getPageType() == 129)
        {
            if ((tn.getLevel() & 0xff) > 0)
            {
                Iterator iterator = tn.getEntries().iterator();
                while (iterator.hasNext())
                    collectMatches(
                        loadNode(((BlockIndexEntry)(NodeEntry)iterator.next()).getBlock()), pt, validType,
                        matches);
            }
            else if (tn.getLevel() == 0)
            {
                Iterator iterator = tn.getEntries().iterator();
                while (iterator.hasNext())
                {
                    IndexEntry ie;
                    if ((ie = (IndexEntry)(NodeEntry)iterator.next()).getNodeId().getType() == validType
                        && (pt == null || ie.getParentId().getValue() == pt.getKey()))
                        matches.addItem(ie.getNodeId());
                }
            }
        }
    }
    
    /**
     * Removes the entry with the given key from a leaf that is edited in place, evicting the node
     * first so the cached copy is not reused.
     */
    private void removeEntryKey(IndexBlock node, long key)
    {
        nodeCache.remove(Long.valueOf(node.getBlock().getSize()));
        int i = -1;
        switch (node.getHeader().getPageType())
        {
            case 128:
                byte j = 0;
                
                // The byte index is masked, so it counts up to 255 rather than turning negative at
                // 128.
                while ((j & 0xff) < node.getEntries().size())
                    if (((BlockEntry)node.getEntries().get_Item(j & 0xff))
                        .getBlock().getNode().getAligned() == key)
                    {
                        i = j & 0xff;
                        break;
                    }
                    else
                            j++;
                node
                    .getEntries()
                    .removeItem(node.getEntries().get_Item(i));
                break;
            case 129:
                byte j1 = 0;
                
                    while ((j1 & 0xff) < node.getEntries().size())
                    if ((((IndexEntry)node
                        .getEntries().get_Item(j1 & 0xff)).getNodeId().getValue() & 0xffffffffL) == key)
                    {
                        i = j1 & 0xff;
                        break;
                    }
                    else
                        j1++;
                
                node
                    .getEntries()
                    .removeItem(node.getEntries().get_Item(i));
                break;
            default:
                node
                    .getEntries()
                    .removeItem(node.getEntries().get_Item(i));
        }   
    }
    
    /**
     * Deletes a key and rewrites its path bottom-up; a node left empty is not written and is
     * unlinked from its parent instead.
     */
    private void removeFromPath(IndexBlock[] path, long cid)
    {
        // Separator keys must be replaced before the leaf entry is removed, because the pass
        // locates them by the key being deleted.
        fixSiblingKeys(path, cid);
        IndexBlock tn = path[0];
        removeEntryKey(tn, cid);
        // A handle with id 0 and offset 0 marks a node that became empty and was not written.
        BlockHandle curr = tn.getEntries().size() == 0 ? new BlockHandle(0L,
            0L, owner.header.getFormat()) : writeNode(tn);
        // The old block is queued for freeing even when the node is emptied and no new block is
        // written.
        freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
        // The parent's link still carries this old block id, which is how the next level finds the
        // link to update.
        FilePosition parentId = tn.getHeader().getBlockId();
        for (byte i = 1; (i & 0xff) < path.length; i++)
        {
            tn = path[i];
            int j = 0;
            boolean emptiedLeaf;
            for (emptiedLeaf = false; j < tn.getEntries().size(); j++)
            {
                BlockIndexEntry bie;
                if ((bie = (BlockIndexEntry)tn.getEntries().get_Item(j))
                    .getBlock().getNode().getValue() == parentId.getValue())
                {
                    // An emptied child stops the scan with j on that link, so the link can be
                    // removed below.
                    if (curr.getNode().getAligned() == 0L && curr.getSize() == 0L)
                    {
                        emptiedLeaf = true;
                        break;
                    }
                    ((BlockIndexEntry)tn
                        .getEntries().get_Item(j)).setBlock(curr);
                }
            }
            
            if (emptiedLeaf)
                tn.getEntries().removeAt(j);
            // Removing the last link empties this node as well, so the empty-node marker keeps
            // travelling upward.
            curr = tn.getEntries().size() == 0 ? new BlockHandle(0L, 0L,
                owner.header.getFormat()) : writeNode(tn);
            freedBlocks.addItem(Long.valueOf(tn.getBlock().getSize()));
            parentId = tn.getHeader().getBlockId();
        }
        
        // If the root itself ended up empty, the new root handle is the empty-node marker.
        rootAddress = curr;
        rootNode = loadNode(rootAddress);
    }
}
