package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailListLabelsRequest extends GmailRequestBase
{
	/**
	 * Initializes a new instance of the GmailListLabelsRequest class.
	 * 
	 * @param client
	 *            Gmail client.
	 */
	public GmailListLabelsRequest(IBaseGmailClient client, String label)
	{
		super(client);

		this.path = StringFormatter.concat(new String[] {});
		this.commandName = StringDecoder.decode(new byte[] {});
	}
}
