package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailNamedRequest extends GmailRequestBase
{
	/**
	 * Initializes a new instance of the GmailNamedRequest class.
	 * 
	 * @param client
	 *            Gmail client.
	 */
	public GmailNamedRequest(IBaseGmailClient client, String label, String parameter)
	{
		super(client);

		this.path = StringFormatter.format(StringDecoder.decode(new byte[]{}),
			new Object[]
			{ label, parameter });
		this.commandName = StringDecoder.decode(new byte[]{});
	}
}
