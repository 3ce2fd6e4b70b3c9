/*
 * Adapts a message object to a resettable writer. The base class receives the output stream, and
 * write hands serialization to the message with the stored format version.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageObjectStreamWriter extends Resettable
{
	final MessageObject message;
	final int formatVersion;

	MessageObjectStreamWriter(MessageObject message, OutputStream stream, int formatVersion)
	{
		super(stream);
		this.message = message;
		this.formatVersion = formatVersion;
	}

	@Override
	public void write(Stream stream)
	{
		message.writeTo(stream, formatVersion);
	}
}
