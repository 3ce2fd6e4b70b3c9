/*
 * Holds a list of entries and three lists of binary records, and converts them to one byte array
 * and back. toBytes builds a fresh 12-byte header from the current list sizes and a shared id
 * counter, then appends the entries, second, third and last records in that order. read decodes
 * that header first and uses its counts to know how many items of each kind follow, in the same
 * order. The position and remaining length are passed through one-element arrays so each nested
 * reader can advance them.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class ArchiveFile
{
    private ArchiveEntryList entries = new ArchiveEntryList();
    private ItemList lastRecords = new ItemList();
    private ItemList secondRecords = new ItemList();
    private ItemList thirdRecords = new ItemList();
    private ArchiveHeader header = new ArchiveHeader();
    
    public ArchiveFile(String name, int flags)
    {
        this();
        ArchiveEntry entry = new ArchiveEntry(name, flags);
        entries.addItem(entry);
    }
    
    public ArchiveFile(ArchiveEntry entry)
    {
        this();
        entries.addItem(entry);
    }
    
    public ArchiveFile()
    {
    }
    
    /**
     * The setter names differ from the slots they fill. In byte order the header holds id, flags,
     * entry count, second count, third count and last count, which is the order read consumes
     * them. Sizes are cut to 16 bits, so 65537 entries would be recorded as 1.
     */
    private ArchiveHeader buildHeader()
    {
        ArchiveHeader header = new ArchiveHeader();
        // Each call takes a new id from the shared counter, so two toBytes calls on the same file
        // produce different first fields.
        header.setSectionCountE(nextId());
        header.setSectionCountD((getEntries().size() & 0xFFFF));
        header.setFlag(true);
        header.setFlagValue(0);
        header.setSectionCountC((thirdRecords.size() & 0xFFFF));
        header.setFlagsCount((lastRecords.size() & 0xFFFF));
        header.setSectionCountB((secondRecords.size() & 0xFFFF));
        return header;
    }
    
    final byte[] toBytes()
    {
        MemoryStream ms = new MemoryStream(256);
        try
        {
            byte[] data = buildHeader().toBytes();
            ms.write(data, 0, data.length);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext())
            {
                ((ArchiveEntry)iterator.next()).write(ms);
            }
            iterator = secondRecords.iterator();
            while (iterator.hasNext())
            {
                ((BinaryRecord)iterator.next()).write(ms);
            }
            iterator = thirdRecords.iterator();
            while (iterator.hasNext())
            {
                ((BinaryRecord)iterator.next()).write(ms);
            }
            iterator = lastRecords.iterator();
            while (iterator.hasNext())
            {
                ((BinaryRecord)iterator.next()).write(ms);
            }
            ms.close();
            return ms.toArray();
        }
        finally
        {
            // Running in finally, dispose releases the stream even when an item write throws.
            ms.dispose();
        }
    }
    
    static ArchiveFile read(byte[] buffer, int position, int length)
    {
        ArchiveFile af = new ArchiveFile();
        // These one-element arrays act as in/out arguments: each reader moves pos forward and len
        // down by what it consumed, and the loop copies them back before the next item.
        int[] pos = new int[]{position};
        int[] len = new int[]{length};
        af.header = ArchiveHeader.read(buffer, pos, len);
        position = pos[0];
        length = len[0];
        // getSectionCountE returns the slot that buildHeader fills with the entry count.
        for (int i = 0; i < (af.header.getSectionCountE() & 0xFFFF); i++)
        {
            pos[0] = position;
            len[0] = length;
            ArchiveEntry entry = ArchiveEntry.read(buffer, pos, len);
            af.entries.addItem(entry);
            position = pos[0];
            length = len[0];
        }
        for (int i = 0; i < (af.header.getSectionCountC() & 0xFFFF); i++)
        {
            pos[0] = position;
            len[0] = length;
            BinaryRecord bin = BinaryRecord.read(buffer, pos, len);
            af.secondRecords.addItem(bin);
            position = pos[0];
            length = len[0];
        }
        for (int i = 0; i < (af.header.getSectionCountD() & 0xFFFF); i++)
        {
            pos[0] = position;
            len[0] = length;
            BinaryRecord bin = BinaryRecord.read(buffer, pos, len);
            af.thirdRecords.addItem(bin);
            position = pos[0];
            length = len[0];
        }
        for (int i = 0; i < (af.header.getFlagsCount() & 0xFFFF); i++)
        {
            pos[0] = position;
            len[0] = length;
            BinaryRecord bin = BinaryRecord.read(buffer, pos, len);
            af.lastRecords.addItem(bin);
            position = pos[0];
            length = len[0];
        }
        return af;
    }
    
    private static int idSeed;
    
    /**
     Returns the next identifier from a shared counter.
    */
    static int nextId()
    {
        // Increments the counter shared by every ArchiveFile before returning it, so the first
        // call in a process returns 1.
        if ((((++idSeed)) & 65535) > 65535)
        {
            idSeed = 100;
            return idSeed;
        }
        
        return idSeed;
    }
    
    public final ArchiveEntryList getEntries()
    {
        return entries;
    }
    
    public final ItemList getLastRecords()
    {
        return lastRecords;
    }
    
    public final ItemList getSecondRecords()
    {
        return secondRecords;
    }
    
    public final ItemList getThirdRecords()
    {
        return thirdRecords;
    }
    
    /**
     * Reads the second-records count from the header decoded by read. A file built by a
     * constructor keeps a header whose counts are all zero, so it returns 0.
     */
    public final int getRecordCount()
    {
        return header.getSectionCountC();
    }
}
