package com.aspose.email;

/**
 * Names of the elements the Google contacts service answers with.
 */
final class GoogleConstants
{
	/** The local name of the element that holds an entry's id. */
	static final String ID_ELEMENT = StringDecoder.decode(new byte[]{});

	private GoogleConstants()
	{
	}
}
