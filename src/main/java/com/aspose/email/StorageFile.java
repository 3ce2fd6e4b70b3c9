package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.zlib.InflateStream;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

class StorageFile implements IDisposable
{
    /// <summary>
    /// Index of the block entries of the pst file.
    /// </summary>
    private BTreeCache blockIndex;
    private BTreeCache nodeIndex;

    /// <summary>
    /// Returns the header read from the file.
    /// </summary>
    final PstHeader getHeader()
    {
        return header;
    }

    PstHeader header;

    /// <summary>
    /// Cache of block bytes keyed by node key.
    /// </summary>
    private final LruCache blockCache = new LruCache();

    /// <summary>
    /// Cache of node bytes keyed by position.
    /// </summary>
    private final LruCache nodeCache = new LruCache();

    /// <summary>
    /// Cache of decoded data blocks.
    /// </summary>
    private final LruCache decodedCache = new LruCache();

    /// <summary>
    /// An object providing access to the free space in the pst file.
    /// </summary>
    PageAllocator allocator;

    /// <summary>
    /// Used to read from the pst file.
    /// </summary>
    private BinaryReader readStream;
    final BinaryReader getReadStream()
    {
        return readStream;
    }

    /// <summary>
    /// Used to write to the pst file.  Created only when the stream is writable.
    /// </summary>
    private BinaryWriter writeStream;
    final BinaryWriter getWriteStream()
    {
        return writeStream;
    }

    /// <summary>
    /// A stream the written data is copied to when the file is disposed.
    /// </summary>
    OutputStream backingFile;

    static
    {
        TypeCast.registerFactory(FilePosition.class, new FilePositionTypeHandler());
    }

    /// <summary>
    /// Writes a new, empty file structure of the given format into the stream and opens it.
    /// </summary>
    public StorageFile(Stream fileStream, int formatTag)
    {

        // validate the fileStream argument.
        if (fileStream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {   }));
        }
        if (!fileStream.canRead())
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[] {   }));
        }

        readStream = new BinaryReader(fileStream);
        // If fileStream support writing, we'll need a writeStream.
        if (fileStream.canWrite())
        {
            writeStream = new BinaryWriter(fileStream);
        }

        writeHeaderPage(formatTag);
        writeBlockMarker(130, formatTag);
        writeBlockMarker(133, formatTag);

        while (writeStream.getBaseStream().getPosition() != 16896)
        {
            // pad with zeros up to offset 16896
            writeStream.writeByte((byte)0);
        }
        writeTrailer(formatTag);
        writeBlockMarker(132, formatTag);
        writeBlockMarker(131, formatTag);

        ByteArrays.writeZeros(writeStream.getBaseStream(), 252928);

        incrementFileSize();
        writeHeader();

        fileStream.seek(0, 0);

        header = readHeader();
        // If fileStream support writing, we'll need a new PageAllocator.
        if (fileStream.canWrite())
        {
            allocator = new PageAllocator(this);
        }

        blockIndex = new BTreeCache(this, 128);
        nodeIndex = new BTreeCache(this, 129);
    }    

    /// <summary>
    /// Constructs a pst file object using the fileStream given.  If opening
    /// fails, the reader, the writer and the stream are released.
    /// </summary>
    public StorageFile(Stream fileStream)
    {
        try
        {
            initFromStream(fileStream);
        }
        catch (RuntimeException e)
        {
            // Something went wrong, we're going to throw the exception, but first free up any handles we may have.
            if (readStream != null)
            {
                readStream.close();
            }
            if (writeStream != null)
            {
                writeStream.close();
            }
            if (fileStream != null)
            {
                fileStream.dispose();
            }
            readStream = null;
            writeStream = null;
            throw e;
        }
    }

    /// <summary>
    /// Returns the file format type as indicated by the header.
    /// </summary>
    final int getFormatType()
    {
        return header.getPlatformKind();
    }

    /// <summary>
    /// Returns the file format version as indicated by the header.
    /// </summary>
    final int getFormatVersion()
    {
        return header.getUnicodeFlag();
    }

    /// <summary>
    /// Loads the bytes from Block entry.
    /// </summary>
    /// <param name="dataPosition"> The key from which to load blocks. </param>
    /// <returns>
    /// The bytes of the block.
    /// </returns>
    final byte[] loadBlockBytes(PropertyTag dataPosition)
    {
        byte[] data = null;

        data = (byte[]) blockCache.get(dataPosition.getKey());
        if (data != null)
        {
            return data;
        }

        BlockItem block = resolveBlockItem(dataPosition);
        data = block.toBytes(this);

        blockCache.put(dataPosition.getKey(), data);

        return data;
    }

    /// <summary>
    /// Loads the bytes of the node represented by the offset.
    /// </summary>
    /// <param name="position"> The offset of the node. </param>
    /// <returns> The bytes of the node. </returns>
    final byte[] loadNodeBytes(FilePosition position)
    {
        byte[] data = null;

        data = (byte[]) nodeCache.get(position.getValue());

        if (data != null)
        {
            return data;
        }

        BlockItem block = resolveBlock(position);
        data = block.toBytes(this);

        nodeCache.put(position.getValue(), data);

        return data;
    }

    /// <summary>
    /// Loads the bytes of the record found with the given key in the node at the given offset.
    /// </summary>
    /// <param name="offset"> The offset of the node holding the record. </param>
    /// <param name="attachIndex"> The key of the record. </param>
    /// <returns>
    /// The bytes found at the record's start position.
    /// </returns>
    final byte[] loadNodeBytesFor(FilePosition offset, PropertyTag attachIndex)
    {

        KeySource data = findRecord(offset, attachIndex);

        return loadNodeBytes(data.getStartPosition());
    }

    /// <summary>
    /// Looks up a record by its key.
    /// </summary>
    /// <param name="offset"> The offset from which to read. </param>
    /// <param name="key"> The key to match. </param>
    /// <returns> The record having that key. </returns>
    public final KeySource findRecord(FilePosition offset, PropertyTag key)
    {
        AbstractEntry block = (AbstractEntry)resolveBlock(offset);
        return block.buildFromFrame(key, this);
    }

    /// <summary>
    /// Looks up a record by its index in the data element.
    /// </summary>
    /// <param name="nodePosition"> The position from which to read. </param>
    /// <param name="entryIndex"> The index to match. </param>
    /// <returns> The record at that index. </returns>
    public final KeySource findRecordAt(FilePosition nodePosition, int entryIndex)
    {
        AbstractEntry block = (AbstractEntry)resolveBlock(nodePosition);
        return block.buildFromIndex(entryIndex, this);
    }

    /// <summary>
    /// Reads a block item from the given offset.
    /// </summary>
    /// <param name="offset"> The offset at which to read. </param>
    /// <returns> A block item corresponding with the data at that offset. </returns>
    final BlockItem resolveBlock(FilePosition offset)
    {
        return readBlockItem(getBlockEntry(offset));
    }

    /// <summary>
    /// Reads the list of records of the node with the given key.
    /// </summary>
    /// <param name="dataPosition"> The key of the node. </param>
    /// <returns> The list of records found, or an empty list. </returns>
    final IGenericList readList(PropertyTag dataPosition)
    {
        FilePosition bt = findNodeOffset(dataPosition);
        if (bt.getAligned() == 0)
        {
            return new List();
        }

        AbstractEntry le = (AbstractEntry) resolveBlock(bt);
        return le.collectList(this);
    }

    /// <summary>
    /// Finds the primary reference of the index entry for a given key.
    /// </summary>
    /// <param name="key"> The node to look up. </param>
    /// <returns> The reference, or the zero position if there is no entry. </returns>
    FilePosition findNodeRef(PropertyTag key)
    {
        IndexEntry entry = findIndexEntry(key);
        return entry != null ? entry.getPrimaryRef() : FilePosition.zero();
    }

    /// <summary>
    /// Finds the secondary reference of the index entry for a given key.
    /// </summary>
    /// <param name="key"> The key to look up. </param>
    /// <returns> The reference, or the zero position if there is no entry. </returns>
    final FilePosition findNodeOffset(PropertyTag key)
    {
        IndexEntry entry = findIndexEntry(key);
        return entry != null ? entry.getSecondaryRef() : FilePosition.zero();
    }

    /// <summary>
    /// Finds the parent key for a given node key.
    /// </summary>
    /// <param name="key"> The node to look up. </param>
    /// <returns> The parent key, or null if there is no entry. </returns>
    final PropertyTag findParentKey(PropertyTag key)
    {

        IndexEntry entry = findIndexEntry(key);
        return entry != null ? entry.getBlockIndex() : null;
    }

    /// <summary>
    /// Collects a list of records from a file, starting at a given offset.
    /// </summary>
    /// <param name="offset"> The offset at which to read. </param>
    /// <param name="dataPosition"> The key to match. </param>
    /// <returns> A list of records. </returns>
    final IGenericList collectNodeList(FilePosition offset, PropertyTag dataPosition)
    {
        List ret = new List();
        BlockItem block = resolveBlock(offset);
        block.collectRecords(dataPosition, this, ret);
        return ret;
    }

    /// <summary>
    /// Collects a list of entries from the node index.
    /// </summary>
    /// <param name="dataPosition"> The key to start from. </param>
    /// <param name="type"> The node type to match. </param>
    /// <returns>
    /// A list of the matching entries.
    /// </returns>
    final IGenericList collectMatching(PropertyTag dataPosition, short type)
    {
        return nodeIndex.collectEntries(dataPosition, type);
    }

    /// <summary>
    /// Finds whatever is at the given index in the block starting at 
	/// the given offset.
    /// </summary>
    /// <param name="offset"> The offset at which to read. </param>
    /// <param name="index"> The index to check. </param>
    /// <returns> The offset at the given index. </returns>
    final FilePosition findLinkAt(FilePosition offset, int index)
    {
        AbstractCodec block = (AbstractCodec)resolveBlock(offset);
        return block.findEntry(index, this);
    }

    /// <summary>
    /// Tries to fetch a BlockEntry from the block index.
    /// </summary>
    /// <param name="offset"> The offset to check. </param>
    /// <returns> The BlockEntry at the given offset, or null. </returns>
    final BlockEntry getBlockEntry(FilePosition offset)
    {
        return TypeCast.asType(blockIndex.findEntry(offset.getAligned()), BlockEntry.class);
    }

    /// <summary>
    /// Tries to fetch an IndexEntry from the node index.
    /// </summary>
    /// <param name="dataPosition"> The key to match. </param>
    /// <returns> The entry matching the key provided, or null. </returns>
    final IndexEntry findIndexEntry(PropertyTag dataPosition)
    {
        return TypeCast.asType(nodeIndex.findEntry(dataPosition.getKey()), IndexEntry.class);
    }

    /// <summary>
    /// Writes either a block or a chunked block to the file, depending on the size of the data.
    /// </summary>
    /// <param name="bytes"> The bytes to write to file. </param>
    final FilePosition storeBytes(byte[] bytes)
    {
        if (bytes.length > 8176)
        {
            if (bytes.length > 8347696)
            {
                return ChunkedBlock.createFromData(bytes, this).getNode();
            }
            return DataChunk.writeChunked(bytes, this).getNode();
        }

        BlockHandle handle = writeBytesAsBlock((byte[]) Array.unboxing((Array)Array.boxing(bytes).deepClone()), true);

        BlockEntry entry = new BlockEntry(handle, Array.boxing(bytes).getLength(), 2);
        pushBlockEntry(entry);

        return handle.getNode();
    }

    /// <summary>
    /// Stores the bytes and a list holding a single record referencing them.
    /// </summary>
    /// <param name="bytes"> A byte array to store in the file. </param>
    /// <returns>
    /// The key of the record and the reference of the stored list.
    /// </returns>
    final KeyValuePair storeKeyValue(byte[] bytes)
    {
        IGenericList list = new List();

        KeySource record = buildKeySource(bytes);

        list.addItem(record);

        FilePosition storedRef = storeList(list, null);
        return new KeyValuePair(record.getKey(), storedRef);
    }

    final KeySource buildKeySource(byte[] bytes)
    {
        if (bytes != null)
        {
            return createKeySource(storeBytes(bytes), FilePosition.zero(), (short) 31);
        }
        else
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }        
    }

    /// <summary>
    /// Writes a list of records to the file.
    /// </summary>
    /// <param name="list"> The list of records. </param>
    /// <param name="parent"> The parent this list belongs to.  May be null. </param>
    /// <returns> A reference to the position in the file where the block was written. </returns>
    final FilePosition storeList(IGenericList list, PropertyTag parent)
    {
        BlockItem block = new LeafPage(list);
        BlockHandle loc = writeBlockItem(block);

        if (parent != null)
        {
            IndexEntry newEntry = findIndexEntry(parent);
            newEntry.setSecondaryRef(loc.getNode());
            pushIndexEntry(newEntry);
        }

        return loc.getNode();
    }

    /// <summary>
    /// Creates a new KeySource record.
    /// </summary>
    /// <param name="start"> The start position of the 
	///    record. </param>
    /// <param name="end"> The end position of the record. </param>
    /// <param name="keyType"> The type of key to record. </param>
    /// <returns> A filled record. </returns>
    final KeySource createKeySource(FilePosition start, FilePosition end, short keyType)
    {
        if (start.isZero())
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        incrementCounter(keyType);
        PropertyTag key = newKey(keyType);

        return new KeySource(key.getKey(), start.getValue(), end.getValue(), getFormatType());
    }

    /// <summary>
    /// Stores the bytes and registers them in the index; when replacing,
    /// the nodes of the old entry are released.
    /// </summary>
    /// <param name="data"> The bytes to register. </param>
    /// <param name="offset"> The key of the index entry. </param>
    /// <param name="key"> The parent key of the entry. </param>
    /// <param name="nid"> The secondary reference of the entry. </param>
    /// <param name="replacing">
    /// true  if an existing entry is replaced.
    /// </param>
    final void writeRecord(byte[] data, PropertyTag offset, PropertyTag key, FilePosition nid, boolean replacing)
    {
        if (replacing)
        {
            IndexEntry ti = findIndexEntry(offset);
            addIndexRecord(data, offset, key, nid);
            releaseNodes(ti.getPrimaryRef(), ti.getSecondaryRef());
        }
        else
        {
            writeRecordEntry(data, offset, key, nid);
        }
    }

    /// <summary>
    /// Stores the bytes and adds a record entry for them to the index.
    /// </summary>
    /// <param name="bytes"> The bytes to store. </param>
    /// <param name="dataPosition"> The key at which to add the record. </param>
    /// <param name="offset"> The parent key of the record. </param>
    /// <param name="ne"> The secondary reference of the record. </param>
    final void writeRecordEntry(byte[] bytes, PropertyTag dataPosition, PropertyTag offset, FilePosition ne)
    {
        FilePosition bt = storeBytes(bytes);
        addIndexEntry(dataPosition, bt, ne, offset);
    }

    final void addIndexRecord(byte[] bytes, PropertyTag dataPosition, PropertyTag key, FilePosition ne)
    {
        FilePosition refNid = storeBytes(bytes);
        PropertyTag realKey = key;
        if (key == null)
        {
            realKey = new PropertyTag(0L);
        }
        pushIndexEntry(new IndexEntry(dataPosition, refNid, ne.getAligned(), realKey, getFormatType()));
    }

    /// <summary>
    /// Writes the bytes of a node, either through the existing block or as a new block.
    /// </summary>
    /// <param name="key"> The key of the record. </param>
    /// <param name="ne"> The existing block, or the zero position. </param>
    /// <param name="attachOffset">
    /// The offset to check for attached lists.
    /// </param>
    /// <param name="bytes"> The bytes to store. </param>
    final FilePosition writeNodeBytes(PropertyTag key, FilePosition ne, FilePosition attachOffset, byte[] bytes)
    {
        if (!ne.isZero())
        {
            AbstractCodec block = (AbstractCodec)resolveBlock(ne);
            if (!attachOffset.isZero())
            {
                return block.createWithKey(key, attachOffset, bytes, this).getNode();
            }
            return block.createDefault(key, bytes, this).getNode();
        }

        BlockHandle loc = writeBytesAsBlock(bytes, true);
        BlockEntry entry = new BlockEntry(loc, Array.boxing(bytes).getLength(), 2);
        pushBlockEntry(entry);

        return loc.getNode();
    }

    /// <summary>
    /// Writes a block item to the file.
    /// </summary>
    /// <param name="blk"> The data to write. </param>
    /// <returns> The resulting reference. </returns>
    final BlockHandle writeBlockItem(BlockItem blk)
    {         
        while (true)
        {            
            int bytesLength = 0;
            int paddingLength = 0;
            BlockHandle loc = null;
            long crc = 0;

            // Write a BlockItem at the current position.
            switch (blk.getTypeCode())
            {
                default:
                    break;

                case 0:
                    {
                        DataBlock db = (DataBlock)blk;
                        byte[] data = db.getData();
                        return writeBytesAsBlock(data, true);
                    }

                case 0x1:
                    {
                        DataChunk dc = (DataChunk)blk;
                        bytesLength = dc.getDataSize();

                        paddingLength = computePadding(bytesLength);

                        long res = allocator.allocate(bytesLength + paddingLength + 16);
                        writeStream.getBaseStream().seek(res, 0);
                        writeStream.writeByte(dc.getRevision());
                        writeStream.writeByte(dc.getFormatVersion());
                        writeStream.writeInt16(dc.getEntryCount());
                        writeStream.writeUInt32(dc.getTotalSize());
                        for (FilePosition res1 : (Iterable<FilePosition>) dc.getEntries())
                        {
                            writeStream.writeUInt64(res1.getAligned());
                        }
                        readStream.getBaseStream().seek(-bytesLength, 1);
                        byte[] written = readStream.readBytes(bytesLength);
                        crc = MapiUtils.computeHash(written);
                        BlockHandle loc1 = new BlockHandle(header.getIndexOffset() + 2, res, header.getPlatformKind());
                        loc = loc1;
                        break;
                    }

                case 0x2:
                    {
                        ChunkedBlock mb = (ChunkedBlock)blk;
                        bytesLength = mb.getDataSize();
                        paddingLength = computePadding(bytesLength);
                        long res = allocator.allocate(bytesLength + paddingLength + 16);
                        writeStream.getBaseStream().seek(res, 0);
                        writeStream.writeByte(mb.getLeafTag());
                        writeStream.writeByte(mb.getIndexTag());
                        writeStream.writeInt16(mb.getBlockCount());
                        writeStream.writeUInt32(mb.getDataLength());
                        for (FilePosition intermediate : (Iterable<FilePosition>) mb.getChildren())
                        {
                            writeStream.writeUInt64(intermediate.getAligned());
                        }
                        readStream.getBaseStream().seek(-bytesLength, 1);
                        byte[] written = readStream.readBytes(bytesLength);
                        crc = MapiUtils.computeHash(written);
                        BlockHandle loc1 = new BlockHandle(header.getIndexOffset() + 2, res, header.getPlatformKind());
                        loc = loc1;
                        break;
                    }

                case 0x3:
                    {
                        LeafPage le = (LeafPage)blk;
                        if (le.getRecords().size() <= 0x133)
                        {
                            bytesLength = le.getDataSize();
                            paddingLength = computePadding(bytesLength);
                            long res = allocator.allocate(bytesLength + paddingLength + 16);
                            writeStream.getBaseStream().seek(res, 0);
                            writeStream.writeByte(le.getKeyKind());
                            writeStream.writeByte(le.getValueKind());
                            writeStream.writeInt16(le.getRecords().size());
                            writeStream.writeInt32(0);
                            for (KeySource entry : (Iterable<KeySource>) le.getRecords())
                            {
                                writeStream.writeUInt64(entry.getKey().getKey() & 0xffffffffL);
                                writeStream.writeUInt64(entry.getStartPosition().getValue());
                                writeStream.writeUInt64(entry.getEndPosition().getValue());
                            }

                            readStream.getBaseStream().seek(-bytesLength, 1);
                            byte[] written = readStream.readBytes(bytesLength);
                            crc = MapiUtils.computeHash(written);
                            BlockHandle loc1 = new BlockHandle(header.getIndexOffset() + 2, res, header.getPlatformKind());
                            loc = loc1;
                            break;
                        }

                        // Too many records for one page: write them in pages and continue with an index node.
                        IGenericList entries = new List();
                        int numberOfNodes = le.getRecords().size() / 0x133 + 1;
                        for (int i = 0; i < numberOfNodes; i++)
                        {
                            IGenericList records = new List();
                            int recordsCount = (i == numberOfNodes - 1) ? (le.getRecords().size() - i * 0x133) : 0x133;
                            for (int j = i * 0x133; j < i * 0x133 + recordsCount; j++)
                            {
                                records.addItem((KeySource) le.getRecords().get_Item(j));
                            }
                            LeafPage leafPage = new LeafPage(records);
                            BlockHandle bref = writeBlockItem(leafPage);
                            entries.addItem(new ChildPointer(((KeySource) le.getRecords().get_Item(i * 0x133)).getKey().getKey(), bref.getNode().getValue(), 0));
                        }

                        blk = new IndexNode(entries);
                        continue;
                    }

                case 0x4:
                    {
                        IndexNode ie = (IndexNode)blk;
                        bytesLength = ie.getDataSize();
                        paddingLength = computePadding(bytesLength);
                        long res = allocator.allocate(bytesLength + paddingLength + 16);
                        writeStream.getBaseStream().seek(res, 0);
                        writeStream.writeByte(ie.getNodeKind());
                        writeStream.writeByte(ie.getLeafKind());
                        writeStream.writeInt16(ie.getEntries().size());
                        writeStream.writeInt32(0);
                        for (ChildPointer entry : (Iterable<ChildPointer>) ie.getEntries())
                        {
                            writeStream.writeUInt64(entry.getKey().getKey() & 0xffffffffL);
                            writeStream.writeUInt64(entry.getValue().getValue());
                        }
                        readStream.getBaseStream().seek(-bytesLength, 1);
                        byte[] written = readStream.readBytes(bytesLength);
                        crc = MapiUtils.computeHash(written);
                        BlockHandle loc1 = new BlockHandle(header.getIndexOffset() + 2, res, header.getPlatformKind());
                        loc = loc1;
                        break;
                    }

            }

            if (loc != null)
            {
                writeStream.writeBytes(new byte[paddingLength]);
                EntryInfo entryInfo = new EntryInfo(blk.getDataSize(), MapiUtils.xorFoldWith(loc.getSize(), loc.getNode()), crc, loc.getNode());
                blk.setInfo(entryInfo);
                writeStream.writeInt16(blk.getInfo().getWidth());
                writeStream.writeInt16(blk.getInfo().getHeight());
                writeStream.writeUInt32(blk.getInfo().getOffset());

                writeOffset(blk.getInfo().getPosition().getAligned());

                incrementPosition();
                if (blk.getTypeCode() == 0x3 || blk.getTypeCode() == 0x4)
                {
                    BlockEntry blockEntry = new BlockEntry(loc, bytesLength, 2);

                    pushBlockEntry(blockEntry);
                }
            }
            else
            {
                writeStream.seek(0, 1);
                writeStream.writeBytes(new byte[0]);
            }

            writeStream.flush();
            return loc;
        }
    }

    /// <summary>
    /// Writes bytes, possibly encoded, to newly allocated space in the file.
    /// </summary>
    /// <param name="bytes"> The bytes to write to file. </param>
    /// <param name="streamHeapOffset">
    /// true  if the bytes should be encoded according to the file type.
    /// </param>
    /// <returns> A reference to the block that was written. </returns>
    final BlockHandle writeBytesAsBlock(byte[] bytes, boolean streamHeapOffset)
    {
        int size = bytes.length + computePadding(bytes.length) + 16;

        long pos = allocator.allocate(size);
        BlockHandle loc = new BlockHandle(header.getIndexOffset(), pos, header.getPlatformKind());

        writeBlockBytes(bytes, loc, streamHeapOffset);

        FilePosition refBT = FilePosition.create(header.getIndexOffset(), header.getPlatformKind());
        BlockHandle loc2 = new BlockHandle(refBT.getAligned(), pos, header.getPlatformKind());
        incrementPosition();
        return loc2;
    }

    /// <summary>
    /// Writes the bytes of a block and its trailer to the file.
    /// </summary>
    /// <param name="blkInfo"> The data to write. </param>
    /// <param name="loc"> The block loc. </param>
    /// <param name="streamHeapOffset">
    /// true  if the bytes should be encoded according to the file type.
    /// </param>
    final void writeBlockBytes(byte[] blkInfo, BlockHandle loc, boolean streamHeapOffset)
    {
        FilePosition ref = loc.getNode();
        long loc2 = loc.getSize();
        writeStream.getBaseStream().seek(loc2, 0);

        if (streamHeapOffset)
        {
            if (header.getFileType() == 1)
            {
                MapiUtils.substituteBlocks(blkInfo, true);
            }
            else if (header.getFileType() == 2)
            {
                MapiUtils.applyCipher(blkInfo, ref.getAligned() & 0xffffffffL);
            }
        }

        long crc = MapiUtils.computeHash(blkInfo);
        writeStream.writeBytes(blkInfo);
        writeStream.writeBytes(new byte[computePadding(Array.boxing(blkInfo).getLength())]);
        writeStream.writeInt16(Array.boxing(blkInfo).getLength());
        writeStream.writeInt16(MapiUtils.xorFoldWith(loc2, ref));
        writeStream.writeUInt32(crc);
        writeOffset(ref.getAligned());
        writeStream.flush();
    }

    /// <summary>
    /// Creates a copy of a node table record with a new parent key.
    /// </summary>
    /// <param name="originalKey"> The key of the record. </param>
    /// <param name="newKey"> The new parent key. </param>
    final void replaceKey(PropertyTag originalKey, PropertyTag newKey)
    {
        IndexEntry oldEntry = findIndexEntry(originalKey);
        pushIndexEntry(new IndexEntry(oldEntry.getOffsetTag(), oldEntry.getPrimaryRef(), oldEntry.getSecondaryRef().getAligned(), newKey, 0));
    }

    /// <summary>
    /// Swaps the data of the two keys.
    /// </summary>
    /// <param name="one"> The first key to swap. </param>
    /// <param name="two"> The second key to swap. </param>
    final void swapKeys(PropertyTag one, PropertyTag two)
    {
        IndexEntry oneEntry = findIndexEntry(one);
        IndexEntry twoEntry = findIndexEntry(two);

        IndexEntry oneToTwo = new IndexEntry(one, twoEntry.getPrimaryRef(), twoEntry.getSecondaryRef().getAligned(), oneEntry.getBlockIndex(), getFormatType());
        IndexEntry twoToOne = new IndexEntry(two, oneEntry.getPrimaryRef(), oneEntry.getSecondaryRef().getAligned(), twoEntry.getBlockIndex(), getFormatType());

        pushIndexEntry(oneToTwo);
        pushIndexEntry(twoToOne);
    }

    /// <summary>
    /// Points the entry of the original key at the data of the new key.
    /// </summary>
    /// <param name="originalKey"> The current key. </param>
    /// <param name="newKey"> The key whose data is referenced. </param>
    final void moveEntry(PropertyTag originalKey, PropertyTag newKey)
    {
        IndexEntry orEntry = findIndexEntry(originalKey);
        IndexEntry newEntry = findIndexEntry(newKey);

        BlockEntry blockEntry = getBlockEntry(newEntry.getPrimaryRef());

        IndexEntry oneToTwo = new IndexEntry(originalKey, blockEntry.getLocator().getNode(), newEntry.getSecondaryRef().getAligned(), orEntry.getBlockIndex(), getFormatType());
        pushIndexEntry(oneToTwo);
        bumpRefCount(blockEntry);
    }

    final void addLink(short dataPosition, long ndAssoc, long key, long offset)
    {
        incrementCounter(dataPosition);
        PropertyTag blockIndex = newKey(dataPosition);
        addChildLink(offset, blockIndex.getKey(), ndAssoc, key);
    }

    final void addChildLink(long parentKey, long nid, long key, long offset)
    {
        PropertyTag parentTag = new PropertyTag(parentKey);
        IndexEntry entryParent = findIndexEntry(parentTag);
        BlockEntry blockEntry = getBlockEntry(entryParent.getPrimaryRef());

        saveIndexEntry(new IndexEntry(nid, blockEntry.getLocator().getNode().getAligned(), offset, key, header.getPlatformKind()));
        bumpRefCount(blockEntry);
    }

    final PropertyTag addEntryKey(FilePosition ref, short nodeType, PropertyTag parentKey, long offset)
    {
        incrementCounter(nodeType);
        PropertyTag newKey = newKey(nodeType);
        saveIndexEntry(new IndexEntry(newKey, ref, offset, parentKey, header.getPlatformKind()));
        return newKey;
    }
    /// <summary>
    /// Updates an entry in an index to point at a new data node and data block.
    /// </summary>
    /// <param name="key"> The key to edit. </param>
    /// <param name="primaryRef"> The data block the key should point at. </param>
    /// <param name="parentRef"> The data node the key should point at. </param>
    final void updateIndex(PropertyTag key, FilePosition primaryRef, FilePosition parentRef)
    {

        BlockEntry newBlock = getBlockEntry(primaryRef);
        IndexEntry newEntry = findIndexEntry(key);
        BlockEntry oldBlock = getBlockEntry(newEntry.getPrimaryRef());

        newEntry.setPrimaryRef(newBlock.getLocator().getNode());
        newEntry.setSecondaryRef(parentRef);
        pushIndexEntry(newEntry);
        writeEntryBlock(oldBlock, oldBlock.getSlot(), computePadding(oldBlock.getSlot() & 0xffff));
    }

    /// <summary>
    /// Adds a record to the index.
    /// </summary>
    /// <param name="dataPosition"> The key to add to the index. </param>
    /// <param name="primaryRef"> The data block to record. </param>
    /// <param name="parentRef"> The data node to record. </param>
    /// <param name="backPointer">
    /// The backpointer to set for newly created records.
    /// </param>
    final void addIndexEntry(PropertyTag dataPosition, FilePosition primaryRef, FilePosition parentRef, PropertyTag backPointer)
    {
        PropertyTag realBackPointer = backPointer;
        if (backPointer == null)
        {
            realBackPointer = new PropertyTag(0L);
        }
        saveIndexEntry(new IndexEntry(dataPosition, primaryRef.isZero() ? FilePosition.create(0L, getFormatType()) : primaryRef, parentRef.getAligned(), realBackPointer, getFormatType()));
    }

    /// <summary>
    /// Removes an entry from the index, and frees space in the data block.
    /// </summary>
    /// <param name="key"> The key to remove. </param>
    final void removeKey(PropertyTag key)
    {
        IndexEntry ne = findIndexEntry(key);
        releaseNodes(ne.getPrimaryRef(), ne.getSecondaryRef());
        setNodeRoot(key.getKey());
    }

    /// <summary>
    /// Releases the nodes referenced by a record.
    /// </summary>
    /// <param name="r"> The record whose nodes are released. </param>
    final void writeKeySource(KeySource r)
    {
        releaseNodes(r.getStartPosition(), r.getEndPosition());
    }

    /// <summary>
    /// Replaces a BlockEntry in the block index.
    /// </summary>
    /// <param name="key"> The key of the index entry. </param>
    /// <param name="newBlockEntry"> The Block to put in the block index. </param>
    final void updateBlockEntry(PropertyTag key, BlockEntry newBlockEntry)
    {
        IndexEntry ie = findIndexEntry(key);
        BlockEntry bte = getBlockEntry(ie.getPrimaryRef());

        ie.setPrimaryRef(newBlockEntry.getLocator().getNode());
        pushIndexEntry(ie);
        swapBlockEntries(bte, newBlockEntry);
    }

    /// <summary>
    /// Updates an entry in the node index, and a BlockEntry in the block index.
    /// </summary>
    /// <param name="ne"> The key of the entry to update. </param>
    /// <param name="be"> The block entry to reference and store. </param>
    final void replaceBlockEntry(PropertyTag ne, BlockEntry be)
    {
        IndexEntry newEntry = findIndexEntry(ne);
        newEntry.setPrimaryRef(be.getLocator().getNode());

        pushIndexEntry(newEntry);
        pushBlockEntry(be);
    }

    /// <summary>
    /// Releases a BlockEntry and stores a new one in its place.
    /// </summary>
    /// <param name="dataPosition"> The BlockEntry to release. </param>
    /// <param name="newBlockEntry"> The BlockEntry to store. </param>
    final void swapBlockEntries(BlockEntry dataPosition, BlockEntry newBlockEntry)
    {
        writeEntryBlock(dataPosition, dataPosition.getSlot(), computePadding(dataPosition.getSlot() & 0xffff));

        newBlockEntry.setLength(2);
        pushBlockEntry(newBlockEntry);
    }

    /// <summary>
    /// Stores an entry in the node index.
    /// </summary>
    final void pushIndexEntry(IndexEntry entry)
    {
        nodeIndex.replaceEntry(entry);
        nodeIndex.releaseAll();
    }


    /// <summary>
    /// Stores a BlockEntry in the block index.
    /// </summary>
    final void pushBlockEntry(BlockEntry bte)
    {
        List blockTip = new List();
        blockTip.addItem(bte);
        blockIndex.rebuildFromList(blockTip);
        blockIndex.releaseAll();
    }

    /// <summary>
    /// Stores a list of BlockEntries in the block index.
    /// </summary>
    /// <param name="ble"> The list of BlockEntries. </param>
    final void pushBlockEntries(IGenericList ble)
    {
        IGenericList blockTip = new List();
        Iterator iterator = ble.iterator();
        while (iterator.hasNext())
        {
            blockTip.addItem((BlockEntry) iterator.next());
        }

        blockIndex.rebuildFromList(blockTip);
        blockIndex.releaseAll();
    }

    /// <summary>
    /// Replaces the record of the second key in the list node of the first key
    /// with one pointing at the given reference.
    /// </summary>
    /// <param name="nidTip"> The list passed on to the list node. </param>
    /// <param name="nidSuper"> The new start position of the record. </param>
    /// <param name="key"> The key whose list node is updated. </param>
    /// <param name="key2"> The key of the record to replace. </param>
    final void updateLinks(IGenericList nidTip, FilePosition nidSuper, PropertyTag key, PropertyTag key2)
    {
        IndexEntry ie = findIndexEntry(key);
        BlockEntry sup = getBlockEntry(ie.getSecondaryRef());

        AbstractEntry upLink = (AbstractEntry)readBlockItem(sup);
        KeySource entry = upLink.buildFromFrame(key2, this);

        KeySource newRecord = new KeySource(entry.getKey().getKey(), nidSuper.getValue(), entry.getEndPosition().getValue(), getFormatType());
        upLink.fillResult(key, sup, newRecord, nidTip, this);
    }

    /// <summary>
    /// Writes the header using the fields found in the header object,
    /// then the checksums.
    /// </summary>
    final void writeHeader()
    {
        if (header != null)
        {
            readStream.getBaseStream().seek(0x28, 0);
            writeStream.writeUInt32(header.getFreeMapOffset());
            writeStream.seek(header.getLimitOffset(), 0);
            writeOffset(header.getIndexOffset());
            writeStream.getBaseStream().seek(header.getFlagsOffset(), 0);
            writeStream.writeUInt64(header.getEncryptionInfo().getMessageCount());
            writeStream.getBaseStream().seek(header.getBackPointerOffset(), 0);
            writeStream.writeUInt64(header.getEncryptionInfo().getSizeBytes());
            writeStream.getBaseStream().seek(header.getRootPageOffset(), 0);
            writeStream.writeUInt64(header.getEncryptionInfo().getLastModified());
            writeStream.getBaseStream().seek(header.getHeaderOffset(), 0);
            writeStream.writeUInt64(header.getEncryptionInfo().getNextUid());
            writeStream.seek(header.getSizeOffset(), 0);
            writeOffset(header.getRootOffset());
            writeStream.seek(header.getBlockOffset(), 0);
            writeBlockHandle(header.getEncryptionInfo().getPermanentFlags());
            writeStream.seek(header.getMapOffset(), 0);
            writeBlockHandle(header.getEncryptionInfo().getFlags());

            Iterator iterator = com.aspose.email.system.Enum.getValues(TypeCast.typeOf(PageIndexKind.class)).iterator();
            while (iterator.hasNext())
            {
                long pt = (Long) iterator.next();

                writeStream.seek(header.getCountOffset() + 4 * (int)pt, 0);
                writeStream.writeUInt32(header.getPageIndex()[(int)pt]);
            }
        }

        flushFreeSpace();


        readStream.getBaseStream().seek(8, 0);
        byte[] headerBytes = readStream.readBytes(471);
        long crc1 = MapiUtils.computeHash(headerBytes);
        writeStream.seek(4, 0);
        writeStream.writeUInt32(crc1);
        writeStream.flush();

        readStream.getBaseStream().seek(8, 0);
        byte[] extendedHeaderBytes = readStream.readBytes(516);
        long crc2 = MapiUtils.computeHash(extendedHeaderBytes);
        writeStream.seek(524, 0);
        writeStream.writeUInt32(crc2);
        writeStream.flush();
    }

    /// <summary>
    /// Increments the in-memory counter kept in the header.
    /// </summary>
    final void incrementFileSize()
    {
        if (header != null)
        {
            header.setFreeMapOffset(header.getFreeMapOffset() + 1L);
        }
    }

    final void incrementCounter(short pagetype)
    {
        header.getPageIndex()[pagetype] += 1L;
    }

    /// <summary>
    /// Closes the file, copying the data to the backing stream if one is set, and closing
    /// the associated readStream and writeStream (each one only if initialized).
    /// </summary>
    @Override
    public final void dispose()
    {
        close(true);
        GC.suppressFinalize(this);
    }

    final void saveToFile(String filePath)
    {        
        FileStream file = FontFileStreams.openWrite(filePath);
        try
        {
            readStream.getBaseStream().seek(0, 0);
            StreamCopier.copyStream(readStream.getBaseStream(), file);
        }
        finally
        {
            if (file != null) file.dispose();
        }
    }

    /// <summary>
    /// Writes the format marker and the client version to the file and the header.
    /// </summary>
    final void writeFormatMarker()
    {
        if (header.getFormatVersion() == 36)
        {
            throw new NotImplementedException();
        }

        // Write the format marker at offset 8.
        writeStream.seek(8, 0);
        writeStream.writeInt16(19795);
        getHeader().setSignature(19795);

        // Write the client version.
        writeStream.seek(2, 1);
        writeStream.writeInt16(19);
        getHeader().setClientVersion(19);
    }

    /// <summary>
    /// Measures the block at the given position.
    /// </summary>
    /// <param name="dataPosition"> The block to measure. </param>
    /// <returns> The size of the block. </returns>    
    final int measureNode(FilePosition dataPosition)
    {
        AbstractCodec block = (AbstractCodec)resolveBlock(dataPosition);
        return block.measure(this);
    }

    /// <summary>
    /// Creates a key of the given type from that type's current counter.
    /// </summary>
    /// <param name="key"> The type of node. </param>
    /// <returns> The created node key. </returns>
    final PropertyTag newKey(short key)
    {
        return new PropertyTag(key, header.getPageIndex()[key]);
    }

    /// <summary>
    /// Calls save on the block at the given position.
    /// </summary>
    /// <param name="blockPosition"> The position of the block. </param>
    final void flushNode(FilePosition blockPosition)
    {
        BlockItem block = resolveBlock(blockPosition);
        block.save(this);
    }

    /// <summary>
    /// Releases the block entry at the given position, if there is one.
    /// </summary>
    /// <param name="r"> The position of the block. </param>
    final void releaseNode(FilePosition r)
    {

        BlockEntry be = getBlockEntry(r);

        if (be != null)
        {
            BlockItem b = readBlockItem(be);
            writeEntryBlock(be, b.getInfo().getWidth(), b.getPaddingSize());
        }
    }

    /// <summary>
    /// Decrements the reference count of a BlockEntry that has more than two;
    /// otherwise removes it from the block index and zeroes its space.
    /// </summary>
    /// <param name="be"> The old BlockEntry. </param>
    /// <param name="writeLength"> The data length of the block. </param>
    /// <param name="availableSpace">
    /// The padding length of the block.
    /// </param>
    /// <returns> true if the space was released. </returns>
    final boolean writeEntryBlock(BlockEntry be, int writeLength, int availableSpace)
    {
        if ((be.getLength() & 0xffff) > 2)
        {
            dropRefCount(be);
            return false;
        }

        setBlockRoot(be.getLocator().getNode().getAligned());
        allocator.release((writeLength & 0xffff) + availableSpace + 16, be.getLocator().getSize());
        writeStream.getBaseStream().seek(be.getLocator().getSize(), 0);
        ByteArrays.writeZeros(writeStream.getBaseStream(), (writeLength & 0xffff) + availableSpace + 16);

        return true;
    }

    // ---------------------------------------------------------------------------------------
    // The members below are the names under which the other layers (the B-trees, the block
    // codecs, the heap and table readers and the message store) reach the operations above.
    // ---------------------------------------------------------------------------------------

    /// <summary>
    /// Returns the reader of the file.
    /// </summary>
    final BinaryReader getReader()
    {
        return getReadStream();
    }

    /// <summary>
    /// Returns the writer of the file, or null when the stream is read-only.
    /// </summary>
    final BinaryWriter getWriter()
    {
        return getWriteStream();
    }

    /// <summary>
    /// Returns the page format: 0 for Unicode files, 1 for ANSI files.
    /// </summary>
    final int getPageFormat()
    {
        return getFormatType();
    }

    /// <summary>
    /// Returns the store format: 0 for Unicode files, 1 for ANSI files.
    /// </summary>
    final int getStoreFormat()
    {
        return getFormatType();
    }

    /// <summary>
    /// Returns the kind of the file: 1 for an offline storage (OST) file, 0 for a personal storage (PST) file.
    /// </summary>
    final int getFormatFlags()
    {
        return header.getSignature() == 0x4F53 ? 1 : 0;
    }

    /// <summary>
    /// Reads the trailer of the page at the current position of the reader.
    /// </summary>
    final NodeLayout getNodeLayout()
    {
        return readTrailer();
    }

    /// <summary>
    /// Reads the block item at the given position.
    /// </summary>
    final BlockItem loadItem(FilePosition offset)
    {
        return resolveBlock(offset);
    }

    /// <summary>
    /// Reads the block item at the given position.
    /// </summary>
    final BlockItem getBlock(FilePosition offset)
    {
        return resolveBlock(offset);
    }

    /// <summary>
    /// Reads the block item at the given position.
    /// </summary>
    final BlockItem readBlock(FilePosition offset)
    {
        return resolveBlock(offset);
    }

    /// <summary>
    /// Reads the bytes of the block, or tree of blocks, with the given id.
    /// </summary>
    final byte[] readBlock(EntryId blockId)
    {
        return loadNodeBytes(blockId);
    }

    /// <summary>
    /// Returns the block index entry of the given position, or null.
    /// </summary>
    final BlockEntry findEntry(FilePosition offset)
    {
        return getBlockEntry(offset);
    }

    /// <summary>
    /// Returns the block index entry of the given position, or null.
    /// </summary>
    final BlockEntry getEntry(FilePosition offset)
    {
        return getBlockEntry(offset);
    }

    /// <summary>
    /// Returns the node index entry of the given node, or null.
    /// </summary>
    final IndexEntry getIndexEntry(PropertyTag key)
    {
        return findIndexEntry(key);
    }

    /// <summary>
    /// Looks up the record with the given key in the subnode list at the given position.
    /// </summary>
    final KeySource getKeySource(FilePosition offset, PropertyTag key)
    {
        return findRecord(offset, key);
    }

    /// <summary>
    /// Writes a block item to the file.
    /// </summary>
    final BlockHandle writeBlock(BlockItem block)
    {
        return writeBlockItem(block);
    }

    final BlockHandle writeChunk(DataChunk block)
    {
        return writeBlockItem(block);
    }

    final BlockHandle writeDataChunk(DataChunk block)
    {
        return writeBlockItem(block);
    }

    final BlockHandle writeChunkedBlock(ChunkedBlock block)
    {
        return writeBlockItem(block);
    }

    final BlockHandle allocateHandle(IndexNode block)
    {
        return writeBlockItem(block);
    }

    /// <summary>
    /// Writes bytes, encoded when asked, as a new data block.
    /// </summary>
    final BlockHandle writeData(byte[] bytes, boolean encode)
    {
        return writeBytesAsBlock(bytes, encode);
    }

    final BlockHandle writeBlock(byte[] bytes, boolean encode)
    {
        return writeBytesAsBlock(bytes, encode);
    }

    /// <summary>
    /// Writes bytes as a block, or a tree of blocks, and registers them in the block index.
    /// </summary>
    final FilePosition writeData(byte[] bytes)
    {
        return storeBytes(bytes);
    }

    final EntryId writeBlock(byte[] bytes)
    {
        return new EntryId(storeBytes(bytes).getValue());
    }

    /// <summary>
    /// Rewrites the bytes of an existing block in place.
    /// </summary>
    final void writeBlock(byte[] bytes, BlockHandle loc, boolean encode)
    {
        writeBlockBytes(bytes, loc, encode);
    }

    /// <summary>
    /// Writes the data of a node through its existing block, or as a new block.
    /// </summary>
    final FilePosition writeBlock(PropertyTag key, FilePosition existing, FilePosition attachOffset, byte[] bytes)
    {
        return writeNodeBytes(key, existing, attachOffset, bytes);
    }

    /// <summary>
    /// Stores a block entry in the block index.
    /// </summary>
    final void addEntry(BlockEntry entry)
    {
        pushBlockEntry(entry);
    }

    final void addBlockEntry(BlockEntry entry)
    {
        pushBlockEntry(entry);
    }

    final void addEntries(IGenericList entries)
    {
        pushBlockEntries(entries);
    }

    /// <summary>
    /// Releases the old block entry and stores the new one.
    /// </summary>
    final void replaceEntry(BlockEntry oldEntry, BlockEntry newEntry)
    {
        swapBlockEntries(oldEntry, newEntry);
    }

    final void replaceBlockEntry(BlockEntry oldEntry, BlockEntry newEntry)
    {
        swapBlockEntries(oldEntry, newEntry);
    }

    /// <summary>
    /// Points the node at a new block, releasing the block it used.
    /// </summary>
    final void updateKeyEntry(PropertyTag key, BlockEntry entry)
    {
        updateBlockEntry(key, entry);
    }

    final void updateEntry(PropertyTag key, BlockEntry entry)
    {
        updateBlockEntry(key, entry);
    }

    final void setNodeEntry(PropertyTag key, BlockEntry entry)
    {
        updateBlockEntry(key, entry);
    }

    /// <summary>
    /// Points the node at a new block and stores the block entry.
    /// </summary>
    final void setKeyEntry(PropertyTag key, BlockEntry entry)
    {
        replaceBlockEntry(key, entry);
    }

    final void addNodeEntry(PropertyTag key, BlockEntry entry)
    {
        replaceBlockEntry(key, entry);
    }

    /// <summary>
    /// Drops one reference of a block; when none is left the block is removed and its space freed.
    /// </summary>
    /// <returns> true if the space was released. </returns>
    final boolean releaseEntry(BlockEntry entry, int writeLength, int availableSpace)
    {
        return writeEntryBlock(entry, writeLength, availableSpace);
    }

    final boolean saveEntry(BlockEntry entry, int writeLength, int availableSpace)
    {
        return writeEntryBlock(entry, writeLength, availableSpace);
    }

    final boolean needsWrite(BlockEntry entry, int writeLength, int availableSpace)
    {
        return writeEntryBlock(entry, writeLength, availableSpace);
    }

    final boolean updateBlockEntry(BlockEntry entry, int writeLength, int availableSpace)
    {
        return writeEntryBlock(entry, writeLength, availableSpace);
    }

    /// <summary>
    /// Releases the block at the given position, if there is one.
    /// </summary>
    final void freeBlock(FilePosition position)
    {
        releaseNode(position);
    }

    final void releaseBlock(FilePosition position)
    {
        releaseNode(position);
    }

    final void freeChain(FilePosition position)
    {
        releaseNode(position);
    }

    final void release(FilePosition position)
    {
        releaseNode(position);
    }

    final void freeEntry(FilePosition position)
    {
        releaseNode(position);
    }

    final void releaseEntry(FilePosition position)
    {
        releaseNode(position);
    }

    /// <summary>
    /// Releases the blocks referenced by a subnode record.
    /// </summary>
    final void removeSubnode(KeySource record)
    {
        writeKeySource(record);
    }

    /// <summary>
    /// Writes a list of subnode records and, when a parent is given, links it to the parent.
    /// </summary>
    final FilePosition writeRecords(IGenericList records, PropertyTag parent)
    {
        return storeList(records, parent);
    }

    final EntryId writeSubnodes(IGenericList records, PropertyTag parent)
    {
        return new EntryId(storeList(records, parent).getValue());
    }

    /// <summary>
    /// Replaces a record of the subnode list of a node.
    /// </summary>
    final void mergeSubnodes(IGenericList records, FilePosition position, PropertyTag key, PropertyTag recordKey)
    {
        updateLinks(records, position, key, recordKey);
    }

    /// <summary>
    /// Stores a node index entry.
    /// </summary>
    final void writeIndexEntry(IndexEntry entry)
    {
        pushIndexEntry(entry);
    }

    /// <summary>
    /// Returns the data block reference of a node (the zero position if there is none).
    /// </summary>
    final FilePosition findChain(PropertyTag key)
    {
        return findNodeRef(key);
    }

    /// <summary>
    /// Returns the subnode block reference of a node (the zero position if there is none).
    /// </summary>
    final EntryId getNodeEntry(PropertyTag key)
    {
        return new EntryId(findNodeOffset(key).getValue());
    }

    /// <summary>
    /// Lists the positions of the data blocks of a subnode, in order.
    /// </summary>
    /// <param name="subnodes"> The subnode block of the node holding the subnode. </param>
    /// <param name="key"> The id of the subnode. </param>
    final IGenericList getBlockList(FilePosition subnodes, PropertyTag key)
    {
        IGenericList result = new List();
        KeySource record = findRecord(subnodes, key);
        if (record == null)
        {
            return result;
        }

        FilePosition start = record.getStartPosition();
        int count = measureNode(start);
        if (count <= 1)
        {
            result.addItem(start);
            return result;
        }

        for (int i = 0; i < count; i++)
        {
            result.addItem(findLinkAt(start, i));
        }
        return result;
    }

    /// <summary>
    /// Returns the number of data blocks of the block tree at the given position.
    /// </summary>
    final int getBlockCount(FilePosition position)
    {
        return measureNode(position);
    }

    /// <summary>
    /// Returns the position of the data block with the given index in the block tree at the given position.
    /// </summary>
    final FilePosition getBlockPosition(FilePosition position, int index)
    {
        return findLinkAt(position, index);
    }

    /// <summary>
    /// Reads the data of a node.
    /// </summary>
    final byte[] readData(PropertyTag key)
    {
        return loadBlockBytes(key);
    }

    /// <summary>
    /// Reads the data of the subnode with the given key from the subnode list at the given position.
    /// </summary>
    final byte[] readSubnode(FilePosition subnodes, PropertyTag key)
    {
        return loadNodeBytesFor(subnodes, key);
    }

    /// <summary>
    /// Looks up the subnode record with the given key in the subnode list at the given position.
    /// </summary>
    final KeySource findSubnode(FilePosition subnodes, PropertyTag key)
    {
        return findRecord(subnodes, key);
    }

    /// <summary>
    /// Looks up the subnode record of the given type in the subnode list at the given position.
    /// </summary>
    final KeySource findSubnodeByType(FilePosition subnodes, int type)
    {
        return findRecordAt(subnodes, type);
    }

    /// <summary>
    /// Reads the subnode records of a node.
    /// </summary>
    final IGenericList getSubnodes(PropertyTag key)
    {
        return readList(key);
    }

    /// <summary>
    /// Stores bytes as a new subnode record.
    /// </summary>
    final KeySource allocateNode(byte[] bytes)
    {
        return buildKeySource(bytes);
    }

    /// <summary>
    /// Counts one more node of the given type.
    /// </summary>
    final void advanceNodeId(short type)
    {
        incrementCounter(type);
    }

    final void reserveId(short type)
    {
        incrementCounter(type);
    }

    /// <summary>
    /// Creates a node id of the given type from that type's counter.
    /// </summary>
    final PropertyTag getNextNodeId(short type)
    {
        return newKey(type);
    }

    final PropertyTag nextId(short type)
    {
        return newKey(type);
    }

    /// <summary>
    /// Returns the address size of the records: 0 for Unicode files, 1 for ANSI files.
    /// </summary>
    final int getParentId()
    {
        return getFormatType();
    }

    /// <summary>
    /// Returns the parent node of a node.
    /// </summary>
    final PropertyTag resolveNode(PropertyTag key)
    {
        return findParentKey(key);
    }

    /// <summary>
    /// Lists the nodes of the given type under the given parent.
    /// </summary>
    final IGenericList enumerateChildren(PropertyTag parent, short type)
    {
        return collectMatching(parent, type);
    }

    /// <summary>
    /// Adds a node to the node index.
    /// </summary>
    final void writeNode(PropertyTag key, FilePosition dataRef, FilePosition subnodeRef, PropertyTag parent)
    {
        addIndexEntry(key, dataRef, subnodeRef, parent);
    }

    /// <summary>
    /// Points a node at new data and subnode blocks.
    /// </summary>
    final void updateNode(PropertyTag key, FilePosition dataRef, FilePosition subnodeRef)
    {
        updateIndex(key, dataRef, subnodeRef);
    }

    /// <summary>
    /// Stores the data of a node and registers the node, replacing its old data when asked.
    /// </summary>
    final void writeNodeData(byte[] data, PropertyTag key, PropertyTag parent, FilePosition subnodeRef, boolean replacing)
    {
        writeRecord(data, key, parent, subnodeRef, replacing);
    }

    final void storeNodeData(byte[] data, PropertyTag key, PropertyTag parent, FilePosition subnodeRef)
    {
        writeRecordEntry(data, key, parent, subnodeRef);
    }

    final void replaceNodeData(byte[] data, PropertyTag key, PropertyTag parent, FilePosition subnodeRef)
    {
        addIndexRecord(data, key, parent, subnodeRef);
    }

    /// <summary>
    /// Removes a node from the node index and frees its blocks.
    /// </summary>
    final void deleteNode(PropertyTag key)
    {
        removeKey(key);
    }

    /// <summary>
    /// Gives a node a new parent.
    /// </summary>
    final void relinkNode(PropertyTag key, PropertyTag parent)
    {
        replaceKey(key, parent);
    }

    /// <summary>
    /// Points a node at the data of another node.
    /// </summary>
    final void resetNode(PropertyTag key, PropertyTag source)
    {
        moveEntry(key, source);
    }

    /// <summary>
    /// Swaps the data of two nodes.
    /// </summary>
    final void swapNodes(PropertyTag one, PropertyTag two)
    {
        swapKeys(one, two);
    }

    /// <summary>
    /// Adds a node of the given type, linked to the data of another node.
    /// </summary>
    final void setNodeInfo(short type, long ndAssoc, long key, long offset)
    {
        addLink(type, ndAssoc, key, offset);
    }

    final void setNodeInfo(long parentKey, long nid, long key, long offset)
    {
        addChildLink(parentKey, nid, key, offset);
    }

    /// <summary>
    /// Copies the content of the file to the given path.
    /// </summary>
    final void setName(String filePath)
    {
        saveToFile(filePath);
    }

    /// <summary>
    /// Counts the change and writes the header.
    /// </summary>
    final void commit()
    {
        if (writeStream != null)
        {
            incrementFileSize();
            writeHeader();
        }
    }

    /// <summary>
    /// Writes the header and flushes the written data.
    /// </summary>
    final void flush()
    {
        if (writeStream != null)
        {
            writeHeader();
            writeStream.flush();
        }
    }

    /// <summary>
    /// Closes the file, copying the data to the backing stream if one is set.
    /// </summary>
    final void close()
    {
        close(true);
    }

    /// <summary>
    /// Flushes the free space allocator, if there is one.
    /// </summary>
    private void flushFreeSpace()
    {
        if (allocator != null)
        {
            allocator.flush();
        }
    }

    // Number of bytes that pad the value plus a 16-byte trailer to a multiple of 64.
    private static int computePadding(int intValue)
    {
        return Decimal.toInt32Unchecked(Decimal.product(MathUtil.round(Decimal.quotient(Decimal.fromInt32Value(intValue + 16),
                new Decimal("64")).copy()), Decimal.fromInt32Value(64))) - (intValue + 16);
    }

    private void close(boolean disposing)
    {
        if (disposing)
        {
            if (writeStream != null)
            {
                if (backingFile != null)
                {
                    writeStream.flush();
                    StreamUtil.copyTo(writeStream.getBaseStream(), backingFile);
                }
            }

            if (readStream != null)
            {
                readStream.close();
            }
            if (writeStream != null)
            {
                writeStream.close();
            }
        }
        readStream = null;
        writeStream = null;
    }


    private void initFromStream(Stream fileStream)
    {
        // validate the fileStream argument.
        if (fileStream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        if (!fileStream.canRead())
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[] {  }));
        }

        if (readStream == null)
        {
            readStream = new BinaryReader(fileStream);
        }
        // If fileStream support writing, we'll need a writeStream.
        if (fileStream.canWrite() && writeStream == null)
        {
            writeStream = new BinaryWriter(fileStream);
        }
        header = readHeader();
        blockIndex = new BTreeCache(this, header.getEncryptionInfo().getFlags());
        nodeIndex = new BTreeCache(this, header.getEncryptionInfo().getPermanentFlags());

        // If fileStream support writing, we'll need a new PageAllocator.
        if (fileStream.canWrite())
        {
            allocator = new PageAllocator(this);
        }
    }

    private void writeTrailer(int formatType)
    {
        writeStream.writeByte((byte)0);
        writeStream.writeByte((byte)1);
        writeStream.writeInt16(0);
        writeStream.writeInt32(1);

        int count = formatType == 0 ? 119 : 120;
        for (int i = 0; i < count; i++)
        {
            if (i == 0)
            {
                writeStream.writeUInt32(0xF8000000L);
            }
            else
            {
                writeStream.writeInt32(0);
            }
        }

        writeStream.writeBytes(new byte[12]);
        writeStream.writeByte((byte)0x86);
        writeStream.writeByte((byte)0x86);
        writeStream.writeInt16(0);
        writeStream.writeInt32(0);
        if (formatType == 0)
        {
            writeStream.writeUInt64(0x4200L);
        }
        else
        {
            writeStream.writeUInt32(0x4200L);
        }
    }

    private void writeBlockMarker(int typeId, int formatType)
    {
        long before = writeStream.getBaseStream().getPosition();
        byte[] nextBidBytes = new byte[496];

        if (typeId == 0x84)
        {
            nextBidBytes[0] = (byte)0xFFFFFFFF;
            nextBidBytes[1] = (byte)0xFFFFFFFF;
            if (this.header != null)
            {
                this.header.getEncryptionInfo().setMessageCount(this.header.getEncryptionInfo().getMessageCount() - 512L);
            }
        }

        if (typeId == 0x83)
        {
            java.util.Arrays.fill(nextBidBytes, (byte)0xFFFFFFFF);
            if (this.header != null)
            {
                this.header.getEncryptionInfo().setMessageCount(this.header.getEncryptionInfo().getMessageCount() - 512L);
            }
        }

        if (formatType == 1)
        {
            nextBidBytes = MapiUtils.concat(new byte[4], nextBidBytes);
        }

        long crc = MapiUtils.computeHash(nextBidBytes);

        writeStream.writeBytes(nextBidBytes);
        writeStream.writeByte((byte)typeId);
        writeStream.writeByte((byte)typeId);
        writeStream.writeInt16(0);
        writeStream.writeUInt32(crc);

        if (formatType == 0)
        {
            writeStream.writeUInt64(before);
        }
        else
        {
            writeStream.writeUInt32(before);
        }
    }

    private void writeFormatBlock(int formatType)
    {
        writeStream.writeInt32(0);

        if (formatType == 0)
        {
            writeStream.writeUInt64(0x42400L);
            writeStream.writeUInt64(0x4400L);
            writeStream.writeUInt64(0x3DC00L);
            writeStream.writeUInt64(0L);

            writeStream.writeDecimal(Decimal.fromInt32Value(0).copy());

            writeStream.writeDecimal(Decimal.fromInt32Value(0).copy());
        }
        else
        {
            writeStream.writeUInt32(0x42400L);
            writeStream.writeUInt32(0x4400L);
            writeStream.writeUInt32(0x3AF80L);
            writeStream.writeUInt32(0L);
            writeStream.writeUInt64(0L);
            writeStream.writeUInt64(0L);
        }

        writeStream.writeByte((byte)2);
        writeStream.writeByte((byte)0);
        writeStream.writeInt16(0);
    }

    private void writeHeaderPage(int formatType)
    {
        long offset = writeStream.getBaseStream().getPosition();
        if (offset != 0)
        {
            writeStream.seek(0, 0);
        }

        writeStream.writeInt32(0x4E444221);
        writeStream.writeInt32(0);
        writeStream.writeInt16(19795);
        writeStream.writeInt16(formatType == 0 ? 23 : 0x0f);
        writeStream.writeInt16(0x13);
        writeStream.writeByte((byte)1);
        writeStream.writeByte((byte)1);
        writeStream.writeUInt64(0L);

        if (formatType == 0)
        {
            writeStream.writeUInt64(0x100000004L);
            writeStream.writeUInt64(2L);
        }
        else
        {
            writeStream.writeUInt32(4L);
            writeStream.writeUInt32(2L);
        }

        writeStream.writeInt32(0);

        for (int i = 0; i < 0x20; i++)
        {

            switch (i)
            {
                case 3:
                    writeStream.writeInt32(0x4000);
                    break;

                case 4:
                    writeStream.writeInt32(0x010000);
                    break;

                case 8:
                    writeStream.writeInt32(0x8000);
                    break;

                default:
                    writeStream.writeInt32(0x400);
                    break;

            }
        }

        if (formatType == 0)
        {
            writeStream.writeInt64(0L);
        }

        writeFormatBlock(formatType);

        if (formatType == 0)
        {
            writeStream.writeInt32(0);
        }
        for (int i = 0; i < 0x40; i++)
        {
            writeStream.writeUInt32(0xFFFFFFFFL);
        }

        writeStream.writeByte((byte)0x80);
        writeStream.writeByte((byte)0x01);
        writeStream.writeInt16(0);

        if (formatType == 0)
        {
            writeStream.writeUInt64(4L);
            writeStream.writeInt32(0);
        }
        else
        {
            writeStream.writeInt64(0L);
            writeStream.writeInt32(0);
        }

        for (int i = 0; i < 9; i++)
        {
            writeStream.writeInt32(0);
        }
    }

    private PstHeader readHeader()
    {
        PstHeader headerObject = new PstHeader();
        headerObject.setMagic(readStream.readUInt32());
        headerObject.setCrc(readStream.readUInt32());
        headerObject.setSignature(readStream.readUInt16());
        headerObject.setFormatVersion(readStream.readUInt16());
        headerObject.setClientVersion(readStream.readUInt16());
        headerObject.setPlatformCreate(readStream.readByte());
        headerObject.setPlatformAccess(readStream.readByte());
        readStream.readUInt32();
        readStream.readUInt32();

        if (headerObject.getPlatformKind() == 0)
        {
            headerObject.setNodeOffset(readStream.readUInt64());
        }
        else
        {
            headerObject.setIndexOffset(readStream.readUInt32());
        }

        headerObject.setRootOffset(headerObject.getPlatformKind() == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL);
        headerObject.setFreeMapOffset(readStream.readUInt32());

        headerObject.setPageIndex(new long[32]);
        for (int filePageSlot = 0; filePageSlot < 32; filePageSlot++)
        {
            headerObject.getPageIndex()[filePageSlot] = readStream.readUInt32();
        }

        if (headerObject.getPlatformKind() == 0)
        {
            readStream.readUInt64();
            headerObject.setEncryptionInfo(readMailboxStatus(headerObject.getPlatformKind()));
            headerObject.setSizeLimit(readStream.readUInt32());

            readStream.readBytes(128);
            readStream.readBytes(128);

            headerObject.setEncryptMarker(readStream.readByte());
            headerObject.setFileType(readStream.readByte() & 0xff);
            readStream.readUInt16();
            headerObject.setIndexOffset(readStream.readUInt64());

            headerObject.setAltCrc(readStream.readUInt32());
            readStream.readBytes(3);
            readStream.readByte();
            readStream.readBytes(32);

        }
        else
        {
            headerObject.setEncryptionInfo(readMailboxStatus(headerObject.getPlatformKind()));
            readStream.readBytes(128);
            readStream.readBytes(128);

            headerObject.setEncryptMarker(readStream.readByte());
            headerObject.setFileType(readStream.readByte() & 0xff);
            readStream.readUInt16();
            readStream.readUInt16();
            readStream.readBytes(8);
            readStream.readUInt32();

            readStream.readBytes(3);
            readStream.readByte();
            readStream.readBytes(32);
        }

        long offset = readStream.getBaseStream().getPosition();
        if (!headerObject.isValidHeader(readStream))
        {
            throw new AsposeException(StringDecoder.decode(new byte[] {  }));
        }
        readStream.getBaseStream().seek(offset, 0);
        return headerObject;
    }

    private MailboxStatusData readMailboxStatus(int headerType)
    {
        MailboxStatusData dtype = new MailboxStatusData();
        readStream.readUInt32(); // Pad
        dtype.setSizeBytes(headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL);
        dtype.setLastModified(headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL);

        long u1 = readStream.getBaseStream().getPosition();
        dtype.setLastSeenUid(u1);

        dtype.setMessageCount(headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL);
        dtype.setNextUid(headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL);


        long bId = headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL;
        long size = headerType == 0 ? readStream.readInt64() : readStream.readInt32();
        BlockHandle bte = new BlockHandle(bId, size, headerType);
        dtype.setPermanentFlags(bte);

        bId = headerType == 0 ? readStream.readUInt64() : readStream.readUInt32() & 0xffffffffL;
        size = headerType == 0 ? readStream.readInt64() : readStream.readInt32();
        BlockHandle bte2 = new BlockHandle(bId, size, headerType);
        dtype.setFlags(bte2);

        long highScanCount = readStream.getBaseStream().getPosition();
        dtype.setHighestUid(highScanCount);

        dtype.setStatus(readStream.readByte() & 0xff);
        readStream.readByte();
        readStream.readUInt16();
        return dtype;
    }

    /// <summary>
    /// Reads a metadata block.
    /// </summary>
    final NodeLayout readTrailer()
    {
        NodeLayout bt = new NodeLayout();
        bt.setFlags(readStream.readByte() & 0xff);
        readStream.readByte();
        bt.setIndex(readStream.readUInt16());

        if (header.getPlatformKind() == 0)
        {
            bt.setOffset(readStream.readUInt32());
            long blockOffset = readStream.readUInt64();
            FilePosition r = new FilePosition(blockOffset);
            bt.setOwner(r);
        }
        else
        {
            FilePosition r = new FilePosition(readStream.readUInt32());
            bt.setOwner(r);
            bt.setOffset(readStream.readUInt32());
        }
        return bt;
    }

    /// <summary>
    /// Reads the trailer of a block.
    /// </summary>
    /// <returns> The trailer read. </returns>
    private EntryInfo readNodeRef()
    {
        int width = readStream.readUInt16();
        int height = readStream.readUInt16();
        long offset;
        FilePosition position;

        if (header.getPlatformKind() == 0)
        {
            offset = readStream.readUInt32();
            position = new FilePosition(readStream.readUInt64());
        }
        else
        {
            position = new FilePosition(readStream.readUInt32());
            offset = readStream.readUInt32();
        }

        return new EntryInfo(width, height, offset, position);
    }

    /// <summary>
    /// Reads and decodes a data block, using the cache when possible.
    /// </summary>
    private DataBlock readDataBlock(BlockEntry bte)
    {
        DataBlock b = null;
        b = (DataBlock)decodedCache.get(bte.getLocator().getNode().getValue());
        if (b != null)
        {
            return b.copy();
        }
        byte[] data = readStream.readBytes(bte.getSlot() & 0xffff);

        if (header.getFileType() == 1)
        {
            MapiUtils.substituteBlocks(data, false);
        }
        else if (header.getFileType() == 2)
        {
            long offset = bte.getLocator().getNode().getAligned();
            MapiUtils.applyCipher(data, offset & 0xffffffffL);
        }

        int headerLengthSize = getFormatType() == 0 ? 16 : 12;
        int trailerPaddingSize = ((bte.getSlot() & 0xffff) + headerLengthSize) % 64 != 0 ?
                (((((bte.getSlot() & 0xffff) + headerLengthSize) / 64) + 1) << 6) - ((bte.getSlot() & 0xffff) + headerLengthSize) : 0;

        readStream.readBytes(trailerPaddingSize);
        EntryInfo ref = readNodeRef();

        b = new DataBlock(data, trailerPaddingSize, ref);
        decodedCache.put(bte.getLocator().getNode().getValue(), b.copy());
        return b;
    }

    private byte[] decompressBytes(byte[] input, int size)
    {
        MemoryStream memCompressed = new MemoryStream(input);
        try
        {
            InflateStream poolStr = new InflateStream(memCompressed, 1, true);
            try
            {
                byte[] memOut = new byte[size];
                poolStr.read(memOut, 0, size);
                return memOut;
            }
            finally
            {
                poolStr.dispose();
            }
        }
        finally
        {
            memCompressed.dispose();
        }
    }

    private BlockItem resolveBlockItem(PropertyTag position)
    {
        IndexEntry nbkEntry = findIndexEntry(position);
        return resolveBlock(nbkEntry.getPrimaryRef());
    }

    private DataChunk readDataChunk(BlockEntry bte, byte[] data)
    {
        DataChunk dc = new DataChunk();

        requireLength(data, 8);
        dc.setEntryCount(BitConverter.toUInt16(data, 2));

        dc.setTotalSize(BitConverter.toUInt32(data, 4));

        requireLength(data, 8 + (long) dc.getEntryCount() * (header.getPlatformKind() == 0 ? 8 : 4));
        FilePosition[] entries = new FilePosition[dc.getEntryCount()];
        if (header.getPlatformKind() == 0)
        {
            for (int index = 0; index < entries.length; index++)
            {
                long val = BitConverter.toUInt64(data, 8 + (index << 3));
                entries[index] = new FilePosition(val);
            }
        }
        else if (header.getPlatformKind() == 1)
        {
            for (int index = 0; index < entries.length; index++)
            {
                long val = BitConverter.toUInt32(data, 8 + (index << 2));
                entries[index] = new FilePosition(val);
            }
        }
        dc.getEntries().addRange(Array.toGenericList(entries));

        dc.setPadding(computeBlockPadding(bte));

        readStream.readBytes(dc.getPaddingSize());
        dc.setInfo(readNodeRef());
        return dc;
    }

    private ChunkedBlock readChunkedBlock(BlockEntry bte, byte[] data)
    {
        ChunkedBlock mb = new ChunkedBlock();
        requireLength(data, 8);
        mb.setBlockCount(BitConverter.toUInt16(data, 2));
        mb.setDataLength(BitConverter.toUInt32(data, 4));

        requireLength(data, 8 + (long) mb.getBlockCount() * (header.getPlatformKind() == 0 ? 8 : 4));
        FilePosition[] entries = new FilePosition[mb.getBlockCount()];
        if (header.getPlatformKind() == 0)
        {
            for (int index = 0; index < entries.length; index++)
            {
                long val = BitConverter.toUInt64(data, 8 + (index << 3));
                entries[index] = new FilePosition(val);
            }
        }
        else if (header.getPlatformKind() == 1)
        {
            for (int index = 0; index < entries.length; index++)
            {
                long val = BitConverter.toUInt32(data, 8 + (index << 2));
                entries[index] = new FilePosition(val);
            }
        }
        mb.getChildren().addRange(Array.toGenericList(entries));

        mb.setPadding(computeBlockPadding(bte));
        readStream.readBytes(mb.getPaddingSize());
        mb.setInfo(readNodeRef());
        return mb;
    }

    /// <summary>
    /// Computes the number of padding bytes needed to round the block
	/// to its allocation unit.
	/// </summary>
    /// <param name="bte"> The BlockEntry from which length information is drawn. </param>
    /// <returns> The number of padding bytes needed. </returns>
    private int computeBlockPadding(BlockEntry bte)
    {
        int padding = 0;
        CompactLeafEntry compactEntry = null;
        compactEntry = TypeCast.asType(bte, CompactLeafEntry.class);


        if (compactEntry == null)
        {
            if (((bte.getSlot() & 0xffff) + 16) % 64 != 0)
            {
                padding = (((((bte.getSlot() & 0xffff) + 16) / 64) + 1) << 6) - ((bte.getSlot() & 0xffff)
                        + 16);
            }
        }
        else
        {
            if (((bte.getSlot() & 0xffff) + 16 + 8) % 512 != 0)
            {
                padding = (((((bte.getSlot() & 0xffff) + 16 + 8) / 512) + 1) << 9) - ((bte.getSlot()
                        & 0xffff) + 16 + 8);
            }
        }
        return padding;
    }


    private LeafPage readLeafPage(BlockEntry bte, byte[] data)
    {
        LeafPage le = new LeafPage();
        requireLength(data, 4);
        le.setCount(BitConverter.toUInt16(data, 2));
        if (header.getPlatformKind() == 0)
        {
            requireLength(data, 8 + (long) le.getCount() * 24);
            for (int index = 0; index < le.getCount(); index++)
            {
                int baseOffset = index * 24;
                long key = BitConverter.toUInt32(data, baseOffset + 8);

                long start = BitConverter.toUInt64(data, baseOffset + 16);

                long end = BitConverter.toUInt64(data, baseOffset + 24);

                le.addRecord(new KeySource(key, start, end, 0));
            }
        }
        else if (header.getPlatformKind() == 1)
        {
            requireLength(data, 4 + (long) le.getCount() * 12);
            for (int index = 0; index < le.getCount(); index++)
            {
                int baseOffset = index * 12;
                long key = BitConverter.toUInt32(data, baseOffset + 4);
                long start = BitConverter.toUInt32(data, baseOffset + 8);
                long end = BitConverter.toUInt32(data, baseOffset + 12);
                le.addRecord(new KeySource(key, start, end, 1));
            }
        }
        le.setPadding(computeBlockPadding(bte));
        readStream.readBytes(le.getPaddingSize());
        le.setInfo(readNodeRef());
        return le;
    }



    private IndexNode readIndexNode(BlockEntry bte, byte[] data)
    {
        IndexNode ie = new IndexNode();
        requireLength(data, 4);
        ie.setCount(BitConverter.toUInt16(data, 2));
        requireLength(data, header.getPlatformKind() == 0 ? 8 + (long) ie.getCount() * 16 : 4 + (long) ie.getCount() * 8);
        for (int index = 0; index < ie.getCount(); index++)
        {
            long key, value;
            if (header.getPlatformKind() == 0)
            {
                int offset = (index) << 4;
                key = BitConverter.toUInt32(data, offset + 8);
                value = BitConverter.toUInt64(data, offset + 16);
            }
            else
            {
                int offset = (index) << 3;
                key = BitConverter.toUInt32(data, offset + 4);
                value = BitConverter.toUInt32(data, offset + 8);
            }

            ie.addEntry(new ChildPointer(key, value, header.getPlatformKind()));
        }


        ie.setPadding(computeBlockPadding(bte));
        readStream.readBytes(ie.getPaddingSize());
        ie.setInfo(readNodeRef());
        return ie;
    }

    /// <summary>
    /// Ensures that the block data holds at least the given number of bytes.
    /// </summary>
    private static void requireLength(byte[] data, long length)
    {
        if (data == null || data.length < length)
        {
            throw new AsposeException("Block data is shorter than its header requires.");
        }
    }

    /// <summary>
    /// Writes an offset as 8 bytes, or as 4 bytes in the earlier format.
    /// </summary>
    /// <param name="value"> The offset to write. </param>
    final void writeOffset(long value)
    {
        if (header.getPlatformKind() == 0)
        {
            writeStream.writeUInt64(value);
        }
        else
        {
            writeStream.writeInt32((int)value);
        }
    }

    /// <summary>
    /// Writes a signed value as 8 bytes, or as 4 bytes in the earlier format.
    /// </summary>
    /// <param name="value"> The value to write. </param>
    private void writeOffsetInt(long value)
    {
        if (header.getPlatformKind() == 0)
        {
            writeStream.writeInt64(value);
        }
        else
        {
            writeStream.writeInt32((int)value);
        }
    }

    /// <summary>
    /// Writes the node reference and the size of a BlockHandle to the file
    /// in the width of the file's format.
    /// </summary>
    /// <param name="bref"> The BlockHandle to write. </param>
    private void writeBlockHandle(BlockHandle bref)
    {
        if (header.getPlatformKind() == 0)
        {
            FilePosition r = bref.getNode();
            writeStream.writeUInt64(r.getAligned());
            writeStream.writeInt64(bref.getSize());
        }
        else
        {
            writeStream.writeInt32((int)bref.getNode().getAligned());
            writeStream.writeInt32((int)bref.getSize());
        }
    }

    /// <summary>
    /// Advances the index offset kept in the header.
    /// </summary>
    private void incrementPosition()
    {
        header.setIndexOffset(header.getIndexOffset() + 4L);
    }

    private DataBlock readCompactBlock(CompactLeafEntry bte)
    {
        byte[] blkInfo = readStream.readBytes(bte.getSlot() & 0xffff);
        byte[] blockBytes = bte.getSlot() < bte.getExtraField()
                ? decompressBytes(blkInfo, bte.getExtraField() & 0xffff)
                : blkInfo;

        int trailerPaddingSize = ((bte.getSlot() & 0xffff) + 16 + 8) % 512 != 0
                ? (((((bte.getSlot() & 0xffff) + 16 + 8) / 512) + 1) << 9) - ((bte.getSlot() & 0xffff)
                        + 16 + 8)
                : 0;

        readStream.readBytes(trailerPaddingSize);
        EntryInfo ref = readNodeRef();
        return new DataBlock(blockBytes, trailerPaddingSize, ref);
    }


    private BlockItem readBlockItem(BlockEntry bte)
    {
        BlockItem blk = null;

        readStream.getBaseStream().seek(bte.getLocator().getSize(), 0);
        CompactLeafEntry compactBte = TypeCast.asType(bte, CompactLeafEntry.class);
        byte[] blkInfo;

        if (compactBte != null)
        {
            if (!bte.getLocator().getNode().isFlagSet())
            {
                return readCompactBlock(compactBte);
            }
            else
            {
                blkInfo = readStream.readBytes(bte.getSlot() & 0xffff);

                byte[] blockBytes = compactBte.getSlot() < compactBte.getExtraField()
                        ? decompressBytes(blkInfo, compactBte.getExtraField() & 0xffff)
                        : blkInfo;

                blkInfo = blockBytes;
            }
        }
        else
        {
            if (!bte.getLocator().getNode().isFlagSet())
            {
                return readDataBlock(bte);
            }
            else
            {
                blkInfo = readStream.readBytes(bte.getSlot() & 0xffff);
            }
        }

        requireLength(blkInfo, 2);
        byte ndType = blkInfo[0];
        byte ndClass = blkInfo[1];

        if (ndType == 0x01)
        {
            if (ndClass == 0x01)
            {
                return readDataChunk(bte, blkInfo);
            }
            else if (ndClass == 0x02)
            {
                return readChunkedBlock(bte, blkInfo);
            }
        }
        else if (ndType == 0x02)
        {
            if (ndClass == 0x00)
            {
                return readLeafPage(bte, blkInfo);
            }
            else if (ndClass == 0x01)
            {
                return readIndexNode(bte, blkInfo);
            }
        }
        return blk;
    }

    /// <summary>
    /// Removes a BlockEntry from the block index.
    /// </summary>
    /// <param name="position"> The offset whose block is to be removed. </param>
    private void setBlockRoot(long position)
    {
        blockIndex.removeEntry(position);
        blockIndex.releaseAll();
    }

    /// <summary>
    /// Removes an entry from the node index.
    /// </summary>
    /// <param name="key"> The key whose node is to be removed. </param>
    private void setNodeRoot(long key)
    {
        nodeIndex.removeEntry(key);
        nodeIndex.releaseAll();
    }

    /// <summary>
    /// Increases the number of references to a given block by 1.
    /// </summary>
    /// <param name="be"> The block whose reference count will be incremented. </param>
    private void bumpRefCount(BlockEntry be)
    {
        be.setLength(be.getLength() + 1);
        saveBlockEntry(be);
    }

    /// <summary>
    /// Decreases the number of references to a given block by 1.
    /// </summary>
    /// <param name="be"> The block whose reference count will be decremented. </param>
    private void dropRefCount(BlockEntry be)
    {
        be.setLength(be.getLength() - 1);
        saveBlockEntry(be);
    }

    /// <summary>
    /// Saves a BlockEntry to the block index.
    /// </summary>
    /// <param name="bte"> The block entry to write. </param>
    private void saveBlockEntry(BlockEntry bte)
    {
        
        blockIndex.replaceEntry(bte);
        blockIndex.releaseAll();
    }

    /// <summary>
    /// Saves an IndexEntry to the node index.
    /// </summary>
    /// <param name="ne"> The IndexEntry to add to the index. </param>
    private void saveIndexEntry(IndexEntry ne)
    {
        IGenericList idlist = new List();

        idlist.addItem(ne);
        nodeIndex.rebuildFromList(idlist);
        nodeIndex.releaseAll();
    }

    /// <summary>
    /// Calls save on the block of a node and, if present, on the block attached to it.
    /// </summary>
    /// <param name="primaryRef"> The node from which to remove data. </param>
    /// <param name="parentRef"> The attached node from which to remove data (optional). </param>
    private void releaseNodes(FilePosition primaryRef, FilePosition parentRef)
    {
        BlockItem prim = resolveBlock(primaryRef);
        prim.save(this);

        if (!parentRef.isZero())
        {
            BlockItem par = resolveBlock(parentRef);
            par.save(this);
        }
    }


}
