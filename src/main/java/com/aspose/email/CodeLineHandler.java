package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class CodeLineHandler extends Predicate
{
	final StreamReader reader;
	final MutableText[] builders;
	final int[] codeOut;
	final String[] textOut;
	final ResponseParser owner;
	CodeLineHandler(ResponseParser owner, StreamReader reader, MutableText[] builders, int[] codeOut, String[] textOut)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.builders = builders;
		this.codeOut = codeOut;
		this.textOut = textOut;
	}
/**
 * Handles the line. 
 * <p>Reads the message text, the list of errors or the status code, depending on the key.</p>
 * 
 * @param parameter - The parameter.
 * 
 * @return always true.
 */
	public boolean handleLine(String parameter)
	{


		switch (ResponseParser.keywords.indexOf(parameter))
		{
			case 2:
				owner.readString(reader, textOut);
				break;
			case 5:
				owner.readArray(reader, new ErrorTextAppender(this));
				break;
			case 6:
				owner.readInt(reader, codeOut);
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
