/*
 * ArgumentException for a null argument, defaulting to a fixed message.
 */
package com.aspose.email.system.exceptions;

public class ArgumentNullException extends ArgumentException
{
	public ArgumentNullException()
	{
		super("Value cannot be null.");
	}

	public ArgumentNullException(String paramName)
	{
		super("Value cannot be null.", paramName);
	}

	public ArgumentNullException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Takes the parameter name first and the message second, the reverse of ArgumentException's
	 * two-string constructor.
	 */
	public ArgumentNullException(String paramName, String message)
	{
		super(message, paramName);
	}
}
