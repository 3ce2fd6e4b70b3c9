/*
 * Converts between a sector-based compound storage and a tree of ExportContext objects whose
 * values are nested contexts or MemoryStreams. Reading parses the header, loads the main and mini
 * sector tables and the directory, loads the root's mini stream, then rebuilds the tree
 * breadth-first through two parallel queues. Writing flattens rootProperties into directory
 * entries while copying stream data, then writes the mini stream, its table, the directory and the
 * main table, and the header last at offset 0. The header, both tables and the mini stream are
 * instance state shared by these steps.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/** 
 Represents a compound file.
 This object contains a list of entries that can contain 
 stream data or nested compound file objects. Entries 
 represent by <see cref="com.aspose.email.CompoundFileDirectoryEntry" /> objects contained 
 in <see cref="com.aspose.email.DirectoryEntryList" /> 
 and ordered in the program as a binary tree. 
*/
class CompoundFile
{
    private Stream baseStream;
    private ArchiveHeader header;
    private MapiBlockWriter blockWriter;
    private MapiBlockList miniBlockList;
    private DirectoryEntryList entries;
    private MemoryStream miniStream;
    private ExportContext rootProperties;
    /**
     * Kept in step by enqueue: the n-th entry in entryQueue pairs with the n-th context in
     * propertiesQueue, which receives that entry's value.
     */
    private final com.aspose.email.internal.collections.Queue entryQueue = new com.aspose.email.internal.collections.Queue();
    private final com.aspose.email.internal.collections.Queue propertiesQueue = new com.aspose.email.internal.collections.Queue();

    /** 
     Initializes a new instance of the <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param id Identifier of the compound file.
    */
    public CompoundFile(Guid id)
    {
        this(new ExportContext(id.copy()));
    }

    /** 
     Initializes a new instance of the <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param properties Root storage properties.
    */
    public CompoundFile(ExportContext properties)
    {
        this.rootProperties = properties;
    }

    /** 
     Initializes a new instance of the <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param file File name.
    */
    public CompoundFile(String file)
    {
        readFile(file);
    }

    /** 
     Initializes a new instance of the <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param storage Binary storage
    */
    public CompoundFile(Stream storage)
    {
        read(storage);
    }

    /** 
     Loads a compound file from a file path and name and stores it as a <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param file The compound file's name and file path.
    */
    public final void readFile(String file)
    {

        FileStream inStream = null;
        try
        {
            inStream = com.aspose.email.internal.io.FileHelper.openRead(file);
            Metered.reportStreamConsumption(inStream);

            read(inStream);
        }
        finally
        {
            if (inStream != null) inStream.dispose();
        }
    }

    /** 
     Loads a compound file from a stream and stores it as a <see cref="com.aspose.email.CompoundFile" /> object.
     
     @param storage The compound file's stream.
    */
    public final void read(Stream storage)
    {
        DebugLog.check(storage != null);

        this.baseStream = storage;
        this.baseStream.setPosition(0);

        this.header = new ArchiveHeader(new BinaryReader(this.baseStream, Encoding.getUnicode()));
        this.blockWriter = new MapiBlockWriter(this.baseStream, this.header);
        // Must be loaded before any chain is followed, because readStream and loadDirectory ask it
        // for next sectors.
        this.blockWriter.load();
        // The mini sector table is itself a main-stream chain that starts at header.lastOffset and
        // is getTotalSize() bytes long.
        this.miniBlockList = new MapiBlockList(readStream(this.header.lastOffset, this.header.getTotalSize(), true));

        loadDirectory();

        CompoundFileDirectoryEntry root = (CompoundFileDirectoryEntry) this.entries.get_Item(0);
        // With a start sector of 0xFFFFFFFF the root has no mini stream to load.
        if (root.startSector != 4294967295L)
        {
            this.miniStream = readStream(root.startSector, (int) root.streamSize, true);
        }

        // Recursively copy information.
        enqueue(root, null);
        // The root is queued without a parent context because a type 5 entry stores its context in
        // rootProperties instead.
        processQueue();
    }

    /** 
     Writes the <see cref="com.aspose.email.CompoundFile" /> object data to a stream.
     
     @param stream Binary storage stream.
    */
    public final void write(Stream stream)
    {
        DebugLog.check(stream != null);

        this.baseStream = stream;
        this.header = new ArchiveHeader();
        // Skips the first sector so data lands after the header, which is written last at offset 0
        // once all offsets are known.
        this.baseStream.setPosition(this.header.getTable().getSectorSize());

        this.blockWriter = new MapiBlockWriter(stream, this.header);
        this.miniBlockList = new MapiBlockList();
        this.miniStream = new MemoryStream();

        this.entries = new DirectoryEntryList();
        // Stream data is written while entries are built, so the mini stream is complete only
        // after this returns.
        buildEntries(this.rootProperties, null);

        // The root entry at index 0 gets the mini stream's start and length before the directory
        // is serialized.
        if (this.miniStream.getLength() > 0)
        {
            ((CompoundFileDirectoryEntry) this.entries.get_Item(0)).startSector = writeStream(this.miniStream, true);
            ((CompoundFileDirectoryEntry) this.entries.get_Item(0)).streamSize = this.miniStream.getLength();

            // writeStreamChain resets the count to 0, so header.sectorCount ends as the number of
            // sectors used by the mini table.
            int[] alignment = new int[1];
            alignment[0] = this.header.sectorCount;
            this.header.lastOffset = writeStreamChain(this.miniBlockList.toStream(), true, alignment);
            this.header.sectorCount = alignment[0];
        }
        else
        {
            this.header.lastOffset = 4294967294L;
        }

        // The directory's start sector goes in header.fileSize, where loadDirectory looks for it.
        this.header.fileSize = writeStream(this.entries.serialize(this.header.getTable()), true);
        // Saved after the last chain is written, since every main-stream write appends to
        // blockWriter.
        this.blockWriter.save();

        this.baseStream.setPosition(0);
        this.header.writeHeader(new BinaryWriter(this.baseStream, Encoding.getUnicode()));
        this.baseStream.setPosition(this.baseStream.getLength());
    }

    /** 
     Returns the root properties of a file object. 
     This property will contain all the names, properties, and 
     elements of the 1st level of depth in the binary tree. 
    */
    public final ExportContext getRootProperties()
    {
        return this.rootProperties;
    }

    private void buildEntries(ExportContext properties, CompoundFileDirectoryEntry entry)
    {
        // A null entry marks the top call; the root is added first so it takes index 0.
        if (entry == null)
        {
            entry = new CompoundFileDirectoryEntry(StringDecoder.decode(new byte[]{}), true, properties.getClassId().copy());
            this.entries.addItem(entry);
        }
        if (properties.size() > 0)
        {
            // The first child is the next entry added, so its index is the current size. Example:
            // root with A (a context holding stream x) then B gives root.childId 1, A at 1 with
            // childId 2, x at 2, A.rightSiblingId 3 and B at 3; the last key gets no right
            // sibling.
            entry.childId = this.entries.size();
        }
        int i = 0;
        for (String key : (Iterable<String>) properties.getKeys())
        {
            CompoundFileDirectoryEntry child;
            Object value = properties.getValue(key);
            if ((value instanceof ExportContext))
            {
                ExportContext nested = com.aspose.email.internal.types.TypeCast.asType(value, ExportContext.class);

                child = new CompoundFileDirectoryEntry(key, false, nested.getClassId().copy());

                this.entries.addItem(child);
                buildEntries(nested, child);
            }
            else if ((value instanceof MemoryStream))
            {
                MemoryStream stream = com.aspose.email.internal.types.TypeCast.asType(value, MemoryStream.class);

                child = new CompoundFileDirectoryEntry(key, 2, stream.getLength());

                this.entries.addItem(child);
                child.startSector = writeStream(stream, false);
            }
            else
            {
                // Any value other than an ExportContext or MemoryStream stops the build.
                throw new InvalidOperationException(
                    StringDecoder.decode(new byte[]{}));
            }

            if (i < properties.size() - 1)
            {
                child.rightSiblingId = this.entries.size();
            }
            i++;
        }
    }

    /**
     * Appends the bytes to the main or mini stream, pads them to a whole unit, records next-sector
     * links in the matching table and returns the first sector id; sectorCount[0] receives the
     * units used.
     */
    private long writeStreamChain(MemoryStream chain, boolean useMainStream, int[] sectorCount)
    {
        sectorCount[0] = 0;
        if (chain.getLength() == 0)
            return 4294967294L;
        MapiBlockList list;
        boolean z;
        // Main storage is used when forced or when header.isOffsetOutOfRange reports the length as
        // too large for the mini stream.
        if ((z = header.isOffsetOutOfRange(chain.getLength()) || useMainStream))
            list = this.blockWriter;
        else
            list = this.miniBlockList;

        Stream output;
        int aligment;
        if (z)
        {
            output = this.baseStream;
            aligment = this.header.getTable().getSectorSize();
        }
        else
        {
            output = this.miniStream;
            aligment = 64;
        }

        long offset = this.header.getTable().toSectorId(output.getPosition(), z);

        chain.setPosition(0);
        StreamCopier.copyStream(chain, output);
        Alignments.alignStream(output, aligment);
        // Example: 130 bytes with a unit of 64 pad to 192 and count 3 sectors.
        sectorCount[0] = Alignments.ceilDiv(chain.getLength(), aligment);

        // Adds offset+1 up to offset+count-1, one link for each sector but the last; with a count
        // of 3 that is offset+1 and offset+2, and the masks keep them unsigned 32-bit.
        for (long i = 1L; (i & (0xFFFFFFFFL)) < sectorCount[0]; i++)
            list.addItem((offset & 0xFFFFFFFFL) + (i & 0xFFFFFFFFL));

        list.addItem(4294967294L);

        return offset;
    }

    private long writeStream(MemoryStream chain, boolean useMainStream)
    {
        return writeStreamChain(chain, useMainStream, new int[1]);
    }

    private void loadDirectory()
    {
        DebugLog.check(this.header != null,
                StringDecoder.decode(new byte[]{}));
        DebugLog.check(this.blockWriter != null,
                StringDecoder.decode(new byte[]{}));

        this.entries = new DirectoryEntryList();
        BinaryReader reader = new BinaryReader(this.baseStream, Encoding.getUnicode());
        // Each directory entry takes 128 bytes, so a 512-byte sector holds 4 entries.
        int entryCount = this.header.getTable().getSectorSize() / 128;
        // Follows the directory chain from header.fileSize to the end marker, reading every slot
        // of each sector.
        for (long startSid = this.header.fileSize; startSid != 4294967294L; startSid = this.blockWriter.getNext(startSid))
        {
            this.baseStream.setPosition(this.header.getTable().getSectorOffset(startSid, true));
            for (int i = 0; i < entryCount; i++)
            {
                this.entries.addItem(new CompoundFileDirectoryEntry(reader));
            }
            // Stop on a sector that links back to itself.
            if (this.blockWriter.getNext(startSid) == startSid)
            {
                break;
            }
        }
    }

    /**
     * Reads streamSize bytes by following a sector chain from location and returns them in a new
     * MemoryStream; the choice of storage and unit matches writeStreamChain.
     */
    private MemoryStream readStream(long location, int streamSize, boolean useMainStream)
    {
        // A long size above Integer.MAX_VALUE turns negative in the callers' int casts; this check
        // and the length check below reject sizes the storage cannot hold.
        if (streamSize < 0)
        {
            throw new InvalidOperationException("Invalid stream size.");
        }
        MapiBlockList list;
        boolean z;
        if ((z = header.isOffsetOutOfRange(streamSize) || useMainStream))
            list = this.blockWriter;
        else
            list = this.miniBlockList;
        Stream storage;
        int offset;
        if (z)
        {
            storage = this.baseStream;
            offset = this.header.getTable().getSectorSize();
        }
        else
        {
            storage = this.miniStream;
            offset = 64;
        }

        if (streamSize > storage.getLength())
        {
            throw new InvalidOperationException("Invalid stream size.");
        }
        MemoryStream buffer = new MemoryStream(streamSize);
        buffer.setLength(streamSize);

        int remaining = streamSize;
        int offsetIterator = 0;
        long position = storage.getPosition();

        for (long sector = location; sector != 4294967294L; sector = list.getNext(sector))
        {
            long sectorOffset = this.header.getTable().getSectorOffset(sector, z);

            // The storage is moved only when the next sector is not where the last read ended; an
            // offset at or past the storage's length is ignored and reading continues from the
            // current position.
            if (position != sectorOffset)
            {
                if (sectorOffset < storage.getLength())
                {
                    position = sectorOffset;
                    storage.setPosition(sectorOffset);
                }
            }
            // Checked at the top of each pass so a chain longer than the data stops once
            // streamSize bytes are read.
            if ((remaining) == 0)
            {
                break;
            }
            // Example: streamSize 100 with unit 64 reads 64 bytes, then 36, then stops on the next
            // pass. If the chain ends first, the rest of the buffer is not written.
            int pos = com.aspose.email.internal.contracts.MathUtil.min(offset, remaining);
            int readCount = storage.read(buffer.getBuffer(), offsetIterator, pos);
            // A short read is only logged; the counters still advance by the full amount.
            if (readCount != pos)
            {
                DebugLog.debug(StringDecoder.decode(new byte[]{}));
            }

            remaining -= pos;
            offsetIterator += pos;
            position += pos;
        }
        return buffer;
    }

    private void enqueue(CompoundFileDirectoryEntry entry, ExportContext properties)
    {
        this.entryQueue.enqueue(entry);
        this.propertiesQueue.enqueue(properties);
    }

    private void processQueue()
    {
        while (this.entryQueue.size() != 0)
        {
            CompoundFileDirectoryEntry entry = (CompoundFileDirectoryEntry) this.entryQueue.dequeue();

            ExportContext properties = (ExportContext) this.propertiesQueue.dequeue();
            // The flag marks entries already visited; meeting one again logs and ends the whole
            // walk, which stops loops in sibling or child links.
            if (entry.flagged)
            {
                DebugLog.debug(StringDecoder.decode(new byte[]{}));
                break;
            }
            else
            {
                entry.flagged = true;
            }
            // Copy Right sibling.
            CompoundFileDirectoryEntry sibling;
            if ((sibling = this.entries.tryGetEntry(entry.rightSiblingId)) != null)
            {
                enqueue(sibling, properties);
            }
            // Copy Left sibling.
            if ((sibling = this.entries.tryGetEntry(entry.leftSiblingId)) != null)
            {
                enqueue(sibling, properties);
            }
            // Copy Child or Content.
            switch (entry.objectType)
            {
                // Types 1 and 5 become new contexts with their class id; type 5 replaces
                // rootProperties, type 1 is stored under its name in the parent, and the first
                // child is queued into the new context.
                case 1:
                case 5:
                {
                    ExportContext nested = new ExportContext(entry.clsid.copy());
                    if (entry.objectType == 5)
                    {
                        this.rootProperties = nested;
                    }
                    else
                    {
                        properties.setValue(entry.name, nested);
                    }
                    CompoundFileDirectoryEntry child = this.entries.tryGetEntry(entry.childId);
                    if (child != null)
                    {
                        enqueue(child, nested);
                    }
                    break;
                }
                case 2:
                {
                    // When a name repeats within one context, only the first stream read is kept;
                    // passing false lets the size pick the mini or main stream.
                    if (properties.getValue(entry.name) == null)
                    {
                        properties.setValue(entry.name, readStream(entry.startSector, (int) entry.streamSize, false));
                    }
                    break;
                }
                default:
                    throw new InvalidOperationException(
                        StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
