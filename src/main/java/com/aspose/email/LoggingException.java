package com.aspose.email;

/// <summary>
/// Represents all exception thrown while logging and configuring log.
/// </summary>
public class LoggingException extends com.aspose.email.system.exceptions.Exception {
	
	/**
	* Initializes a new instance of the LoggingException class.
	*/
	public LoggingException()
	{
	}
	
	/**
	* Initializes a new instance of the LoggingException class with a specified error message.
	* 
	* @param message Message describing exception.
	*/
	public LoggingException(String message)
	{
		super(message);
	}
	
	/**
	* Initializes a new instance of the LoggingException class with a specified error message
	* and a reference to the inner exception that is the cause of this exception.
	* 
	* @param message Message describing exception.
	* @param inner Inner exception.
	*/
	public LoggingException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
