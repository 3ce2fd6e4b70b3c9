/*
 * Sends a free/busy query as the request body and parses the reply. getRequestBody turns the query
 * stored at construction into text and encodes it as UTF-8. parseContent reads the response into a
 * FreebusyResponse, which getFreebusy returns and which is null until a response has been parsed.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class FreebusyRequest extends GmailRequestBase
{
	private final FreebusyQuery query;

	private FreebusyResponse freebusy;

	public FreebusyRequest(IBaseGmailClient client, FreebusyQuery query)
	{
		super(client);
		path = StringDecoder.decode(new byte[] {});
		commandName = StringDecoder.decode(new byte[] {});
		this.query = query;
	}

	@Override
	protected byte[] getRequestBody()
	{
		String json = new FreebusyQueryWriter().toText(query);
		return Encoding.getUtf8().getBytes(json);
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		FreebusyResponse[] freebusyRef = { freebusy };
		new FreebusyParser().readResponses(stream, freebusyRef);
		freebusy = freebusyRef[0];
	}

	public final FreebusyResponse getFreebusy()
	{
		return freebusy;
	}
}
