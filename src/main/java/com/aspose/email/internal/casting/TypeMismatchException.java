package com.aspose.email.internal.casting;

import com.aspose.email.system.exceptions.InvalidCastException;

/**
 * Thrown when an object is not of the type an operation expects (the comparison of a TIFF data
 * type with an object of another type, for one).
 */
public class TypeMismatchException extends InvalidCastException
{
	public TypeMismatchException()
	{
		super();
	}

	public TypeMismatchException(String message)
	{
		super(message);
	}
}
