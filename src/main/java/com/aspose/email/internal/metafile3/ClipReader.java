/*
 * Reads a clip type, then float points only when the record's count is above zero, so a zero count
 * leaves the points unset.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ClipRecord;
import com.aspose.email.internal.io.BinaryReader;

class ClipReader {

	public static ClipRecord readClip(final BinaryReader reader) {
		final ClipRecord clip = new ClipRecord();
		clip.setType(reader.readInt32());
		if (clip.getCount() > 0) {
			clip.setPoints(PointFReader.readPointFArray(clip.getCount(), reader));
		}
		return clip;
	}
}
