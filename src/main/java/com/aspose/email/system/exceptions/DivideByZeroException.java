/*
 * ArithmeticException subtype with a fixed default message for division by zero.
 */
package com.aspose.email.system.exceptions;

public class DivideByZeroException extends ArithmeticException
{
	public DivideByZeroException()
	{
		super("Attempted to divide by zero.");
	}

	public DivideByZeroException(String message)
	{
		super(message);
	}

	public DivideByZeroException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
