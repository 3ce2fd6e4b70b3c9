/*
 * Defers saving one message: the constructor keeps the client and entry id, and writeTo has
 * ExchangeClient.saveMessageInternal write that message into the Stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveWriter extends Resettable
{
	final String entryId;
	final ExchangeClient client;

	MessageSaveWriter(final ExchangeClient client, final OutputStream stream, final String entryId)
	{
		super(stream);
		this.client = client;
		this.entryId = entryId;
	}

	@Override
	public void writeTo(final Stream stream)
	{
		client.saveMessageInternal(entryId, stream);
	}
}
