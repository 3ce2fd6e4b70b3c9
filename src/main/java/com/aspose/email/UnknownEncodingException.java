package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

/**
 * Thrown when no encoding can be loaded for a code page: names the code page's number and name.
 */
class UnknownEncodingException extends AsposeArgumentException
{
	private final int codePage;

	private final String name;

	UnknownEncodingException(int codePage, String name)
	{
		super("No encoding is available for the code page " + IntFormatter.format(codePage)
				+ (name == null ? "" : " (" + name + ")") + ".");
		this.codePage = codePage;
		this.name = name;
	}

	/**
	 * Gets the number of the code page.
	 */
	final int getCodePage()
	{
		return codePage;
	}

	/**
	 * Gets the name of the code page.
	 */
	final String getName()
	{
		return name;
	}
}
