/*
 * Base Gmail request that checks a response body for a Google error before handing the body to a
 * parsing hook. processResponse throws a GoogleClientException that wraps any error it finds.
 * Otherwise it gives a fresh UTF-8 reader over the same bytes to parseContent, which does nothing
 * unless a subclass overrides it.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.StreamReader;

class GmailRequestBase extends GmailCommand
{
	public GmailRequestBase(IBaseGmailClient client) {
		super(client);
	}

	@Override
	public String getContentType() {
		return StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void processResponse(String contentType, byte[] responseBytes, com.aspose.email.internal.encoding.MutableText parseBuffer)
	{
		MemoryStream ms = new MemoryStream(responseBytes);
		StreamReader reader = new StreamReader(ms, com.aspose.email.internal.encoding.Encoding.getUtf8());
		GoogleClientException[] error = { null };
		new ResponseParser().readGoogleError(reader, error);

		if (error[0] != null) {
			throw new GoogleClientException(error[0].getMessage(), error[0]);
		}

		// The first reader was consumed by the error check, so a new stream starts parsing again
		// at the first byte.
		ms = new MemoryStream(responseBytes);
		reader = new StreamReader(ms, com.aspose.email.internal.encoding.Encoding.getUtf8());
		parseContent(reader, parseBuffer);
	}

	protected void parseContent(StreamReader streamReader, com.aspose.email.internal.encoding.MutableText parseBuffer)
	{
	}
}
