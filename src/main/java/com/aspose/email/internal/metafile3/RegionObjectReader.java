/*
 * Reads a region header value and an Int32 count, then a single root node whose children hold the
 * rest of the region tree.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ListRecord;
import com.aspose.email.internal.records.ObjectEntry;
import com.aspose.email.internal.io.BinaryReader;

public class RegionObjectReader {

    public static ListRecord readRegion(final BinaryReader reader) {
        final ListRecord record = new ListRecord();
        record.setHeaderValue(IntegerValueReader.readIntegerValue(reader));
        record.setCount(reader.readInt32());
        // The array has one slot, whatever the count read above.
        final ObjectEntry[] entries = new ObjectEntry[1];
        entries[0] = RegionNodeReader.readNode(reader);
        record.setEntries(entries);
        return record;
    }
}
