/*
 * Reads a list record as three consecutive int32 values (count, flags and values), 12 bytes in
 * all; values here is a single integer.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.ListRecord;

class ListReader
{
	public static ListRecord readList(BinaryReader reader) {
            final ListRecord list = new ListRecord();

            list.setCount(reader.readInt32());
            list.setFlags(RecordReader.readInt(reader));
            list.setValues(RecordReader.readInt(reader));
            return list;
        }
}
