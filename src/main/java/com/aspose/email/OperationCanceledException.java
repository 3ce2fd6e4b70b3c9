package com.aspose.email;

/** 
 Thrown when an operation has been canceled.
*/
public class OperationCanceledException extends AsposeException
{
	/** 
	 <p>Initializes a new instance of the class.</p>
	*/
	public OperationCanceledException()
	{
		super("Operation has been canceled");
	}

	/** 
	 <p>Initializes a new instance of the class with a specified error message.</p>
	 
	 @param message Error message.
	*/
	public OperationCanceledException(String message)
	{
		super(message);
	}

	public OperationCanceledException(String format, Object... args)
	{
		this(com.aspose.email.internal.contracts.StringFormatter.format(format, args));
	}
	public OperationCanceledException(String message, com.aspose.email.system.exceptions.Exception inner)
	{
		super(message, inner);
	}
}
