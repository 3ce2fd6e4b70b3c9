/*
 * Reads a size record as three int32 values in the order width, height and depth, 12 bytes in all.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.SizeRecord;

public class SizeReader
{
	public static SizeRecord readSize(BinaryReader reader) {
            final SizeRecord size = new SizeRecord();
            size.setWidth(reader.readInt32());
            size.setHeight(reader.readInt32());
            size.setDepth(reader.readInt32());
            
            return size;
        }
}
