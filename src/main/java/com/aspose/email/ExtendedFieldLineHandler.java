/*
 * Line callback used by ResponseParser.readErrorWithLog. For each object key it reads the string
 * value from the shared reader and stores it in the one-element output array that matches the
 * key's index in ResponseParser.keywords.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ExtendedFieldLineHandler extends Predicate
{
	final StreamReader reader;
	final String[] firstOut;
	final String[] secondOut;
	final String[] thirdOut;
	final String[] fourthOut;
	final String[] fifthOut;
	final ResponseParser owner;
	ExtendedFieldLineHandler(ResponseParser owner, StreamReader reader, String[] firstOut, String[] secondOut, String[] thirdOut, String[] fourthOut, String[] fifthOut)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.firstOut = firstOut;
		this.secondOut = secondOut;
		this.thirdOut = thirdOut;
		this.fourthOut = fourthOut;
		this.fifthOut = fifthOut;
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


		// The value is read before the switch, so keys with no output still consume their value
		// and keep the reader in step.
		owner.readString(reader, value);

		// Indices 0 to 4 each map to one output; other indices are ignored.
		switch (ResponseParser.keywords.indexOf(parameter))
		{
			case 0:
				firstOut[0] = value[0];
				break;
			case 1:
				secondOut[0] = value[0];
				break;
			case 2:
				thirdOut[0] = value[0];
				break;
			case 3:
				fourthOut[0] = value[0];
				break;
			case 4:
				fifthOut[0] = value[0];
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
