/*
 * Handles one key token while a free/busy response is parsed, and fills the FreebusyResponse held
 * in a one-element array so the caller sees the object created here. The token's position in
 * FreebusyParser.keywords picks the branch, and each branch reads its value from the shared reader
 * through the parser. Tokens at other positions do nothing here, and invoke always returns true.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class FreebusyResponseHandler extends Predicate
{
	final FreebusyResponse[] responses;
	final StreamReader reader;
	final FreebusyParser parser;

	FreebusyResponseHandler(FreebusyParser parser, FreebusyResponse[] responses, StreamReader reader)
	{
		this.parser = parser;
		this.responses = responses;
		this.reader = reader;
	}

	@Override
	public boolean invoke(Object token)
	{
		return handleToken(token != null ? ((String) token) : null);
	}

	public boolean handleToken(String token)
	{
		String[] values = new String[] { null };
		// The response is created on the first token, so one exists even if no recognized key
		// follows.
		if (responses[0] == null)
		{
			responses[0] = new FreebusyResponse();
		}

		switch (FreebusyParser.keywords.indexOf(token))
		{
			case 5:
				parser.readString(reader, values);
				// The kind value must equal FreebusyResponse.KIND; any other value throws
				// GoogleClientException.
				if (!FreebusyResponse.KIND.equals(values[0]))
				{
					throw new GoogleClientException(StringExtensions.format("'{0}' object type has been read, but '{1}' is expected", new Object[] { values[0], FreebusyResponse.KIND }));
				}
				break;
			case 6:
				parser.readString(reader, values);
				responses[0].setTimeMinDateTime(DateTime.parse(values[0]).Clone());
				break;
			case 7:
				parser.readString(reader, values);
				responses[0].setTimeMaxDateTime(DateTime.parse(values[0]).Clone());
				break;
			case 3:
				// Calendars and groups are read into the collections the response already owns.
				parser.readCalendars(reader, responses[0].getCalendars());
				break;
			case 8:
				parser.readGroups(reader, responses[0].getGroups());
		}
		return true;
	}
}
