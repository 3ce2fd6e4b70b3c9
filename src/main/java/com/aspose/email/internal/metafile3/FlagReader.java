/*
 * Reads a float value, then a 32-bit int that means enabled only when positive, so zero and
 * negative values mean disabled.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.FlagRecord;
import com.aspose.email.internal.io.BinaryReader;

public class FlagReader {

	public static FlagRecord readFlag(final BinaryReader reader) {
		final FlagRecord record = new FlagRecord();
		record.setValue(reader.readSingle());
		record.setEnabled(reader.readInt32() > 0);
		return record;
	}
}
