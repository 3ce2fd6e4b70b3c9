package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailDomainRequest extends GmailRequestBase
{
	/**
	 * Initializes a new instance of the GmailDomainRequest class.
	 * 
	 * @param client
	 *            Gmail client.
	 * @param parameter
	 *            Value whose part before '@' is used.
	 */
	public GmailDomainRequest(IBaseGmailClient client, String domain, String parameter)
	{
		super(client);

		this.path = StringFormatter.format(StringDecoder.decode(new byte[]{}),
			new Object[]
			{ domain, StringFormatter.split(parameter, '@')[0] });
		this.commandName = StringDecoder.decode(new byte[]{});
	}
}
