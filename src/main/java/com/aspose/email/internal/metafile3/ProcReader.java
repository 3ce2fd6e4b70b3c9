/*
 * Reads a 32-bit size, then an extra record through ExtraReader, without checking the size against
 * the bytes read.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ProcRecord;
import com.aspose.email.internal.io.BinaryReader;

class ProcReader {

	public static ProcRecord readProc(final BinaryReader reader) {
		final ProcRecord proc = new ProcRecord();
		proc.setSize(reader.readInt32());
		proc.setExtra(ExtraReader.readExtra(reader));
		return proc;
	}
}
