/*
 * Sends one request and reads a single name/value entry from the response, keeping only the value,
 * which getValue returns.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class GmailStringRequest extends GmailRequestBase
{
	private String value;

	public GmailStringRequest(IBaseGmailClient client, String value)
	{
		super(client);
		path = StringFormatter.concat(new String[] {});
		commandName = StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		// The entry's name is read into nameRef but not kept.
		String[] nameRef = new String[]
		{ null };
		String[] valueRef = new String[]
		{ value };
		new GmailResponseParser().readEntry(stream, nameRef, valueRef);
		value = valueRef[0];
	}

	public final String getValue()
	{
		return value;
	}
}
