/*
 * SystemException subtype for an ambiguous match, with a fixed default message or a caller's
 * message and cause.
 */
package com.aspose.email.system.exceptions;

public class AmbiguousMatchException extends SystemException
{
	public AmbiguousMatchException()
	{
		super("Ambiguous match found.");
	}

	public AmbiguousMatchException(String message)
	{
		super(message);
	}

	public AmbiguousMatchException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
