/*
 * Defers saving a note: the destination stream goes to the base class, and writeTo later saves the
 * note at the stored target version.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiNoteWriter extends Resettable
{
	MapiNoteWriter(MapiNote note, OutputStream dstStream, int targetVersion)
	{
		super(dstStream);
		this.note = note;
		this.index = targetVersion;
	}

	final MapiNote note;
	final int index;

	@Override
	public void writeTo(Stream dstStream)
	{
		note.saveToStream(dstStream, index);
	}
}
