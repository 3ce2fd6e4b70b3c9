package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class FieldLineHandler extends Predicate
{
	final StreamReader reader;
	final String[] codeOut;
	final String[] messageOut;
	final String[] detailOut;
	final ResponseParser owner;
	FieldLineHandler(ResponseParser owner, StreamReader reader, String[] codeOut, String[] messageOut, String[] detailOut)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.codeOut = codeOut;
		this.messageOut = messageOut;
		this.detailOut = detailOut;
	}
/**
 * Handles the line. 
 * <p>Reads the value and stores it in the output matching the key.</p>
 * 
 * @param parameter - The parameter.
 * 
 * @return always true.
 */
	public boolean handleLine(String parameter)
	{
		String[] value = new String[]{null};


		owner.readString(reader, value);

		switch (ResponseParser.keywords.indexOf(parameter))
		{
			case 0:
				codeOut[0] = value[0];
				break;
			case 1:
				messageOut[0] = value[0];
				break;
			case 2:
				detailOut[0] = value[0];
				break;
		}

		return true;
	}
	@Override
	public boolean invoke(Object d)
	{
		return handleLine((String)d);
	}
}
