package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * 
 * Represents a block list
 */
class MapiBlockList extends List<Long> {
    
    // Initializes a new instance of the class.
    MapiBlockList() {
        super();
    }
    
    /**
     * 
     * Initializes a new instance of the 
     * MapiBlockList
     * class from the whole stream, one entry per 4 bytes.
     * 
     * @param stream
     * 
     */
    MapiBlockList(Stream stream) {
        super();
        stream.setPosition(0);
        readItems(stream, (int) stream.getLength() / 4);
    }
    
    // Reads itemCount 32-bit values from the stream.
    final void readItems(Stream stream, int itemCount) {
        BinaryReader reader = new BinaryReader(stream, Encoding.getUnicode());
        for (int i = 0; i < itemCount; i++) {
            addItem(reader.readUInt32());
        }
    }
    
    // Writes the items to a new memory stream.
    final MemoryStream toStream() {
        MemoryStream stream = new MemoryStream();
        BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());
        for(long i = 0; (i & 0xffffffffL) < size(); i++) {
            writer.writeInt32(itemAt(i) & 0xffffffffL);
        }
        return stream;
    }
    
    // Returns the entry of the chain that follows the given sector.
    final long getNext(long sector) {
        return itemAt(sector);
    }

    // Returns the value at specified position.
    final long itemAt(long position) {
        return super.get_Item((int) position);
    }
}
