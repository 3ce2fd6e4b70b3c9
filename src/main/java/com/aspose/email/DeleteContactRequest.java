package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class DeleteContactRequest extends GmailContactRequestBase
{
	/**
	 * Initializes a new instance of the DeleteContactRequest class.
	 * 
	 * @param client
	 *            Gmail client.
	 * @param key
	 *            Resource key.
	 */
	DeleteContactRequest(IBaseGmailClient client, String key)
	{
		super(client);

		ResourceId resource = ResourceId.parse(key);
		this.url = resource.getKey(); // sent as a request header by GmailContactRequestBase
		this.path = StringFormatter.replace(StringFormatter.replace(StringFormatter.normalize(resource.getId()),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{})),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));
		this.commandName = StringDecoder.decode(new byte[]{});
	}
}
