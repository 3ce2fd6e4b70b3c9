/*
 * Keeps a compound file's directory records in index order, looks them up by 32-bit id, and writes
 * all of them into one memory stream padded out to a whole number of sectors.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class DirectoryEntryList extends List
{
    final CompoundFileDirectoryEntry getEntry(long index)
    {
        return (CompoundFileDirectoryEntry)super.get_Item((int)index);
    }

    final CompoundFileDirectoryEntry tryGetEntry(long index)
    {
        // The no-entry id 0xffffffff and any id at or past the end give null instead of failing,
        // so link ids can be followed directly.
        if (index == 0xffffffffL || (index & 0xffffffffL) >= size())
        {
            return null;
        }
        return getEntry(index);
    }

    final MemoryStream serialize(SectorInfo align)
    {
        // The sum of the entries' stream sizes only sets the initial capacity of the output
        // stream.
        long dataLength = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext())
        {
            dataLength += ((CompoundFileDirectoryEntry)iterator.next()).streamSize;
        }

        MemoryStream newStream = new MemoryStream((int)dataLength);
        BinaryWriter writer = new BinaryWriter(newStream, Encoding.getUnicode());
        for (long i = 0; (i & 0xffffffffL) < size(); i++)
        {
            getEntry(i).write(writer);
        }
        CompoundFileDirectoryEntry fillingEntry = new CompoundFileDirectoryEntry();
        // Unused default records are appended until the length is a multiple of the sector size;
        // for example, 5 records of 128 bytes with 512-byte sectors get 3 fillers, reaching 1024
        // bytes.
        while ((newStream.getLength() % align.getSectorSize()) != 0)
        {
            fillingEntry.write(writer);
        }

        return newStream;
    }
}
