/*
 * Gmail contact request built from a resource key: the key's id becomes the request path, and its
 * key part is kept for the query.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.http.QueryParameters;

class DeleteContactPhotoRequest extends GmailContactRequestBase
{

	private String parameter = null;

	DeleteContactPhotoRequest(IBaseGmailClient client, String key)
	{
		super(client);

		ResourceId resource = ResourceId.parse(key);
		this.path = resource.getId();
		this.parameter = resource.getKey();
		this.commandName = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void addParameters(QueryParameters w)
	{
		super.addParameters(w);

		String value = parameter;
		if (value == null)
		{
			value = "";
		}
		// The parameter is added only when it is non-blank, so a null or whitespace-only key is
		// skipped; the value sent is not trimmed.
		if (!"".equals(StringFormatter.trim(value)))
		{
			w.add(StringDecoder.decode(new byte[]{}), parameter);
		}
	}

}
