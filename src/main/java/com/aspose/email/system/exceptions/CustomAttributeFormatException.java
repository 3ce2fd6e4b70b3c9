/*
 * FormatException subtype with a fixed default message for an invalid custom attribute binary
 * format.
 */
package com.aspose.email.system.exceptions;

public class CustomAttributeFormatException extends FormatException
{
	public CustomAttributeFormatException()
	{
		super("Binary format of the specified custom attribute was invalid.");
	}

	public CustomAttributeFormatException(String message)
	{
		super(message);
	}

	public CustomAttributeFormatException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
