package com.aspose.email.system.exceptions;

/**
 * Unchecked exception for authentication failures.
 */
public class AuthenticationException extends SystemException
{
	/**
	 * Initializes a new instance of the AuthenticationException
	 * class with default properties.
	 */
	public AuthenticationException()
	{
		super("Authentication exception.");
	}

	/**
	 * Initializes a new instance of the AuthenticationException
	 * class with a specified message that describes the error.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 */
	public AuthenticationException(String message)
	{
		super(message);
	}

	/**
	 * Initializes a new instance of the AuthenticationException
	 * class with a specified error message and a reference to the inner
	 * exception that is the cause of this exception.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param e
	 *            The exception that is the cause of the current exception, or
	 *            null if no inner exception is specified.
	 */
	public AuthenticationException(String message, java.lang.Exception e)
	{
		// The cause may be null when there is no inner exception.
		super(message, e);
	}
}
