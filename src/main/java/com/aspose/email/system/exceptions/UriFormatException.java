package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an invalid Uniform Resource Identifier (URI) is detected.
 */
public class UriFormatException extends FormatException
{
	public UriFormatException()
	{
		super("Invalid URI: The format of the URI could not be determined.");
	}

	public UriFormatException(String message)
	{
		super(message);
	}

	public UriFormatException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
