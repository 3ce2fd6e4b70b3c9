/*
 * Binds a contact and its ContactSaveOptions to a stream-backed Resettable. Its save override
 * writes the contact's content into the given Stream, using those options.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiContactOptionsWriter extends Resettable
{
	final MapiContact contact;
	final ContactSaveOptions options;
	MapiContactOptionsWriter(MapiContact contact, OutputStream stream, ContactSaveOptions options)
	{
		super(stream);
		this.contact = contact;
		this.options = options;
	}

	@Override
	public void save(Stream stream)
	{
		contact.writeContent(stream, this.options);
	}
}
