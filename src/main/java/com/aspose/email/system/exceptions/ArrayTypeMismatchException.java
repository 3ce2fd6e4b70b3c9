/*
 * SystemException subtype with a fixed default message for an element accessed as a type
 * incompatible with the array.
 */
package com.aspose.email.system.exceptions;

public class ArrayTypeMismatchException extends SystemException
{
	public ArrayTypeMismatchException()
	{
		super("Attempted to access an element as a type incompatible with the array.");
	}

	public ArrayTypeMismatchException(String message)
	{
		super(message);
	}

	public ArrayTypeMismatchException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
