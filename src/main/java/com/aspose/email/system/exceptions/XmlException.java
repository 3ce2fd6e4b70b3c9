package com.aspose.email.system.exceptions;

/**
 * Returns detailed information about the last XML exception: the message and, where known, the
 * line and position where the error occurred.
 */
public class XmlException extends SystemException
{
	private int lineNumber;
	private int linePosition;

	public XmlException()
	{
		super("An XML error has occurred.");
	}

	public XmlException(String message)
	{
		super(message);
	}

	public XmlException(String message, Throwable inner)
	{
		super(message, inner);
	}

	public XmlException(String message, Throwable inner, int lineNumber, int linePosition)
	{
		super(message, inner);
		this.lineNumber = lineNumber;
		this.linePosition = linePosition;
	}

	public int getLineNumber()
	{
		return lineNumber;
	}

	public int getLinePosition()
	{
		return linePosition;
	}
}
