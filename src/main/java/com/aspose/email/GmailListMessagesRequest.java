package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailListMessagesRequest extends GmailRequestBase
{
	/**
	 * Initializes a new instance of the GmailListMessagesRequest class.
	 * 
	 * @param client
	 *            Gmail client.
	 */
	public GmailListMessagesRequest(IBaseGmailClient client, String parameter)
	{
		super(client);

		this.path = StringFormatter.concat(new String[] {});
		this.commandName = StringDecoder.decode(new byte[] {});
	}
}
