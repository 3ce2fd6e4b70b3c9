package com.aspose.email;

/**
 Describes an error in MIME data: a part or a buffer that breaks the limits of the format.
*/
public class MimeException extends com.aspose.email.system.exceptions.Exception
{
	/** 
	 Initializes a new instance of the {@link MimeException} class.
	*/
	public MimeException()
	{
		super("The MIME data is not valid.");
	}

	/** 
	 Initializes a new instance of the {@link MimeException} class.
	 
	 @param message The message.
	*/
	public MimeException(String message)
	{
		super(message);
	}
}
