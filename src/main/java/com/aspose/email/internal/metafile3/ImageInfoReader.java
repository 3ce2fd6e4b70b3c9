/*
 * Reads a 32-bit count, then a path with PathReader, into a path record; PenReader2 uses this for
 * one of its entry codes.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PathRecord;
import com.aspose.email.internal.io.BinaryReader;

class ImageInfoReader {

	public static PathRecord readImageInfo(final BinaryReader reader) {
		final PathRecord record = new PathRecord();
		record.setCount(reader.readInt32());
		record.setPath(PathReader.readPath(reader));
		return record;
	}
}
