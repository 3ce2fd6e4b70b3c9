/*
 * Reads width then height as 32-bit integers, 8 bytes in all, into a size record.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.SizeRecord;
import com.aspose.email.internal.io.BinaryReader;

public class SizeReader2 {

	public static SizeRecord readSize(final BinaryReader reader) {
		final SizeRecord size = new SizeRecord();
		size.setWidth(reader.readInt32());
		size.setHeight(reader.readInt32());
		return size;
	}
}
