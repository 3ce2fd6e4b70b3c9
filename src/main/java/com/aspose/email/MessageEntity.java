/*
 * Builds a message entity from a header collection, which must not be null in the one-argument
 * form, and lets the entity's content stream be replaced as its preamble.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

class MessageEntity extends MultipartEntity
{
	MessageEntity(HeaderCollection headers)
	{
		if (headers == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		this.headers = headers;
	}

	MessageEntity(HeaderCollection headers, List attacments)
	{
		super(headers, attacments);
	}

	final void setPreamble(Stream value)
	{
		// Closes any stream held before and stores the new one unchanged; null just clears it.
		if (content != null)
		{
			content.close();
			content = null;
		}

		content = value;
	}
}
