/*
 * Binds a message to a stream-backed Resettable. Its save override writes the message into the
 * given Stream through saveAsTnefStream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiMessageWriter extends Resettable
{
	final MapiMessage message;
	MapiMessageWriter(MapiMessage message, OutputStream stream)
	{
		super(stream);
		this.message = message;
	}

	@Override
	public void save(Stream stream)
	{
		message.saveAsTnefStream(stream);
	}
}
