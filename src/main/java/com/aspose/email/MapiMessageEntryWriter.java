/*
 * Binds a message to a stream-backed Resettable. Its save override delegates to the message's
 * saveToStream for the given Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiMessageEntryWriter extends Resettable
{
	final MapiMessage message;
	MapiMessageEntryWriter(MapiMessage message, OutputStream stream)
	{
		super(stream);
		this.message = message;
	}

	@Override
	public void save(Stream stream)
	{
		message.saveToStream(stream);
	}
}
