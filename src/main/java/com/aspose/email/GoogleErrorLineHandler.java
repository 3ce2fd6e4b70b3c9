package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GoogleErrorLineHandler extends Predicate
{
	final StreamReader reader;
	final GoogleClientException[] result;
	final ResponseParser owner;
	GoogleErrorLineHandler(ResponseParser owner, StreamReader reader, GoogleClientException[] result)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.result = result;
	}
/**
 * Handles the google line. 
 * 
 * @param parameter - The parameter.
 * 
 * @return true, if the key matched and the error was read, 
 * false otherwise.
 */
	public boolean handleGoogleLine(String parameter)
	{
		String value = StringFormatter.normalize(parameter);

		if (!StringDecoder.decode(new byte[]{}).equals(value))
			return false;

		String[] message = new String[]{null};
		int[] errorCode = new int[1];

		owner.readErrorCode(reader, message, errorCode);

		result[0] = new GoogleClientException(errorCode[0], message[0]);

		return true;

	}
	@Override
	public boolean invoke(Object d)
	{
		return handleGoogleLine((String)d);
	}
}
