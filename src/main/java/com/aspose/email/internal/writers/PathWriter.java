package com.aspose.email.internal.writers;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.records.ListRecord;
import com.aspose.email.internal.records.ObjectEntry;
import com.aspose.email.internal.records.VersionInfo;

/**
 * Writes a list as a packed header word, then an entry count, then each entry through
 * RecordWriter.
 */
public class PathWriter {

	public static void writePath(ListRecord list, BinaryWriter writer) {
		PathWriter.writeHeader(list.getVersionInfo(), writer);
        // The count comes from getCount while the loop walks getEntries, so the two must agree for
        // the written count to match the entries that follow.
        writer.writeUInt32((long) list.getCount());
		for (ObjectEntry entry : list.getEntries()) {
			RecordWriter.write(entry, writer);
		}
	}

	static void writeHeader(VersionInfo header, BinaryWriter writer) {
        // The signature goes above the low 12 bits and the version into them, so signature 0x5 and
        // version 0x2 give 0x5002. A version above 0xFFF would spill into the signature bits.
        writer.writeInt32(header.getSignature() << 12 | header.getFormatVersion());
    }
}
