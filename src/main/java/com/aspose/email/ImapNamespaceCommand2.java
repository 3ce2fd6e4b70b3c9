package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ImapNamespaceCommand2 extends ContactRequestBase2
{
	/**
	 * Initializes a new instance of the ImapNamespaceCommand2 class.
	 * 
	 * @param client
	 *            Gmail client.
	 * @param key
	 *            Resource key.
	 */
	ImapNamespaceCommand2(IBaseGmailClient client, String key)
	{
		super(client);

		ResourceId resource = ResourceId.parse(key);
		this.url = resource.getKey(); // sent as a request header by ContactRequestBase2
		this.path = StringFormatter.replace(StringFormatter.replace(StringFormatter.normalize(resource.getId()),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{})),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));
		this.commandName = StringDecoder.decode(new byte[]{});
	}
}
