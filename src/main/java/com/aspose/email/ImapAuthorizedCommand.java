package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.web.ParameterCollection;

class ImapAuthorizedCommand extends ContactRequestBase2
{

	private String parameter = null;

	ImapAuthorizedCommand(IBaseGmailClient client, String key)
	{
		super(client);

		ResourceId resource = ResourceId.parse(key);
		this.requestUri = resource.getId();
		this.parameter = resource.getKey();
		this.requestType = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void writeParameters(ParameterCollection w)
	{
		super.writeParameters(w);

		String value = parameter;
		if (value == null)
		{
			value = "";
		}
		if (!"".equals(StringFormatter.trim(value)))
		{
			w.add(StringDecoder.decode(new byte[]{}), parameter);
		}
	}

}
