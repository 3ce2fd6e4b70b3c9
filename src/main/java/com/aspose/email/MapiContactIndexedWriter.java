/*
 * Binds a contact and a save-format value to a stream-backed Resettable. Its save override writes
 * the contact, in that format, into the Stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiContactIndexedWriter extends Resettable
{
	final MapiContact contact;
	final int saveFormat;
	MapiContactIndexedWriter(MapiContact contact, OutputStream stream, int saveFormat)
	{
		super(stream);
		this.contact = contact;
		this.saveFormat = saveFormat;
	}

	@Override
	public void save(Stream stream)
	{
		contact.writeToStream(stream, saveFormat);
	}
}
