/*
 * Serializes an object entry as its offset, written as an unsigned 32-bit value, followed by a
 * child body whose writer is picked by that same offset.
 */
package com.aspose.email.internal.writers;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.records.ObjectEntry;
import com.aspose.email.internal.records.ObjectNode;
import com.aspose.email.internal.records.PairNode;

public class RecordWriter {

	public static void write(ObjectEntry objectEntry, BinaryWriter writer) {
		writer.writeUInt32((long) objectEntry.getOffset());
		// Offsets 1 to 5 treat the child as a PairNode, 0x10000000 writes it as a value and
		// 0x10000001 writes it as an object node. Any other offset writes only the four offset
		// bytes.
		switch (objectEntry.getOffset())
		{
		  case 1:
		  case 2:
		  case 3:
		  case 4:
		  case 5:
		    PairNodeWriter.write((PairNode) objectEntry.getChild(), writer);
		    return;
		  case 0x10000000:
		    ValueWriter.write(objectEntry.getChild(), writer);
		    break;
		  case 0x10000001:
		    ObjectNodeWriter.write(objectEntry.getChild(), writer);
		    break;
		}
	}
}
