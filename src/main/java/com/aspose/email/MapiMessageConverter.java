/*
 * Turns a MapiMessage into a MailMessage. A message with no embedded message goes through the base
 * conversion. Otherwise the message is loaded from the first attachment's bytes, and the outer
 * message's envelope is then copied onto it with copyEnvelope.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class MapiMessageConverter extends MessageConverter
{

	@Override
	MailMessage convertMessage(MapiMessage message)
	{
		if ((message == null))
		{
			// A null message throws before any check or conversion runs.
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (!Check.hasEmbeddedMessage(message))
		{
			return super.convertMessage(message);
		}
		return fromAttachment(message);
	}

	final MailMessage fromAttachment(MapiMessage message)
	{
		// The first attachment holds the whole message.
		MapiAttachment tnef = message.getAttachments().get_Item(0);
		MailMessage tempVar = MailMessage.loadFromStream(new MemoryStream(tnef.getBinaryData()));
		// The envelope is copied after loading, so its values come from the outer MapiMessage and
		// not only from the attachment.
		copyEnvelope(tempVar, message);
		return tempVar;
	}

	@Override
	MessageConverter getConverter()
	{
		return new MapiMessageConverter();
	}
}
