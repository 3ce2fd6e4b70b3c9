/*
 * Binds a message and its SaveOptions to a stream-backed Resettable. Its save override writes the
 * message into the given Stream, as those options direct.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiMessageOptionsWriter extends Resettable
{
	final MapiMessage message;
	final SaveOptions options;
	MapiMessageOptionsWriter(MapiMessage message, OutputStream stream, SaveOptions options)
	{
		super(stream);
		this.message = message;
		this.options = options;
	}

	@Override
	public void save(Stream stream)
	{
		message.writeToStream(stream, this.options);
	}
}
