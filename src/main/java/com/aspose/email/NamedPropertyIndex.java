/*
 * Keeps a growable byte array of fixed 8-byte entries, each packing a name id, a kind bit, an
 * index and an entry number. allocateId and allocatePropertyId append one entry and hash bytes
 * into a property id. getNamedProperties reads every entry back, decoding each as a
 * MapiNamedProperty at position times 8.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

// Holds the packed 8-byte entries of the named property map.
class NamedPropertyIndex
{
    /**
     * Length is expected to be a multiple of 8; the stream constructor takes the array as given.
     */
    private byte[] data;
    
    public NamedPropertyIndex(byte[] stream)
    {
        data = stream;
    }
    
    public NamedPropertyIndex()
    {
        data = new byte[0];
    }
    
    public final byte[] getData()
    {
        return data;
    }
    
    public final List getNamedProperties()
    {
        List mp = new List();
        
        if (data.length == 0)
        {
            return mp;
        }
        
        // Integer division drops trailing bytes short of a full entry, so 20 bytes give 2 entries.
        int items = (getData().length / 8);
        
        for (int j = 0; j < items; j++)
        {
            MapiNamedProperty readNamedProperty = readNamedPropertyAt(j);
            mp.addItem(readNamedProperty);
        }
        
        return mp;
    }
    
    private MapiNamedProperty readNamedProperty(int offset)
    {
        if (data.length == 0)
        {
            return null;
        }
        
        if (offset < 0 || offset > getData().length)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        MapiNamedProperty p = new MapiNamedProperty();
        p.readBytes(getData(),offset);
        return p;
    }
    
    private MapiNamedProperty readNamedPropertyAt(int index)
    {
        // Shifting by 3 multiplies by the entry size: index 2 starts at byte 16.
        int offset = index << 3;
        
        if (offset < getData().length)
        {
            return readNamedProperty(offset);
        }
        
        return null;
    }
    
    // Adds a new stub for a named property, generating a property id from
    // the given entry bytes and recording the ints provided.
    public final long allocatePropertyId(long nameId, int kind, int index, byte[] namedId)
    {
        // The count is taken before appending, so the new entry's number equals its position: with
        // 24 bytes held it is 3.
        byte[] allocBytes = buildEntry(nameId, kind, index, (getData().length / 8));
        long h1 = BitConverter.toUInt32(namedId, 0);
        long h2 = BitConverter.toUInt32(namedId, 4);
        
        data = MapiUtils.concat(data, allocBytes);
        // Since & binds tighter than ^, this is h1 XOR the low 16 bits of h2, taken mod 251, so
        // ids fall between 0x1000 and 0x10FA; h1 5 and h2 0x10003 give 5^3 = 6 and id 0x1006.
        long propId = 0x1000 + (h1 & 0xffffffffL ^ h2 & 0xffffffffL & 0xFFFF) % 251;
        return MapiUtils.combineInts((int)propId,0x102) & 0xffffffffL;
    }
    
    public final long allocateId(long nameId, int kind, int index)
    {
        byte[] allocBytes = buildEntry(nameId, kind, index, (getData().length / 8));
        // Unlike allocatePropertyId, the hash here covers the new entry's own bytes.
        long h1 = BitConverter.toUInt32(allocBytes, 0);
        long h2 = BitConverter.toUInt32(allocBytes, 4);
        
        data = MapiUtils.concat(data, allocBytes);
        long propId = 0x1000 + (h1 & 0xffffffffL ^ h2 & 0xffffffffL & 0xFFFF) % 251;
        return MapiUtils.combineInts((int)propId, 0x102) & 0xffffffffL;
    }
    
    public final byte[] buildEntry(long nameId, int kind, int index, int entry)
    {
        byte[] allocBytes = new byte[8];
        // Bytes 0-3 hold the name id, bytes 6-7 the entry number and bytes 4-5
        // the index shifted left 1 with the kind in the lowest bit.
        
        com.aspose.email.internal.contracts.ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(nameId)), 0, Array.boxing(allocBytes), 0, 4);
        // Only the first two of the entry's four bytes are kept.
        com.aspose.email.internal.contracts.ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(entry)), 0, Array.boxing(allocBytes), 6, 2);
        // Kind is ORed into the low bit, so it must be 0 or 1; index 2 with kind 1 gives 5.
        com.aspose.email.internal.contracts.ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt16((index << 1) | kind)), 0, Array.boxing(allocBytes), 4, 2);
        return allocBytes;
    }
}
