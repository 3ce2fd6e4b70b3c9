package com.aspose.email;

/** 
 Thrown when operation required to perform on the object that has been deleted.
*/
public class ObjectDisposedException extends AsposeException
{
	/** 
	 <p>Initializes a new instance of the class.</p>
	*/
	public ObjectDisposedException()
	{
		super("Object has been disposed.");
	}

	/** 
	 <p>Initializes a new instance of the class with a specified error message.</p>
	 
	 @param message Error message.
	*/
	public ObjectDisposedException(String message)
	{
		super(message);
	}

	public ObjectDisposedException(String format, Object... args)
	{
		this(com.aspose.email.internal.contracts.StringFormatter.format(format, args));
	}
	public ObjectDisposedException(String message, com.aspose.email.system.exceptions.Exception inner)
	{
		super(message, inner);
	}
}
