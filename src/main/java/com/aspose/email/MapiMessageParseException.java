package com.aspose.email;

/**
 Describes the {@link com.aspose.email.MapiMessage} parsing error.
*/
public class MapiMessageParseException extends com.aspose.email.system.exceptions.Exception
{
	/** 
	 Initializes a new instance of the {@link MapiMessageParseException} class.
	*/
	public MapiMessageParseException()
	{
	}

	/** 
	 Initializes a new instance of the {@link MapiMessageParseException} class.
	 
	 @param message The message.
	*/
	public MapiMessageParseException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the {@link MapiMessageParseException} class.
	 
	 @param format The format.
	 @param innerException The inner exception.
	*/
	public MapiMessageParseException(String format, Throwable innerException)
	{
		super(format, innerException);
	}
}
