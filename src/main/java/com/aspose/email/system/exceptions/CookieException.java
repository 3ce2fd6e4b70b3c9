/*
 * FormatException subtype whose constructors all delegate unchanged to FormatException.
 */
package com.aspose.email.system.exceptions;

public class CookieException extends FormatException
{
	public CookieException()
	{
		super();
	}

	public CookieException(String message)
	{
		super(message);
	}

	public CookieException(String message, Exception e)
	{
		super(message, e);
	}
}
