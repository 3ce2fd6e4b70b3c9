/*
 * Binds a contact to a stream-backed Resettable. Its save override writes the contact as a vCard
 * into the Stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiContactWriter extends Resettable
{
	final MapiContact contact;
	MapiContactWriter(MapiContact contact, OutputStream stream)
	{
		super(stream);
		this.contact = contact;
	}

	@Override
	public void save(Stream stream)
	{
		contact.writeVCard(stream);
	}
}
