/*
 * IOException subtype with a fixed default message for a path that is not on the disk.
 */
package com.aspose.email.system.exceptions;

public class DirectoryNotFoundException extends IOException
{
	public DirectoryNotFoundException()
	{
		super("Attempted to access a path that is not on the disk.");
	}

	public DirectoryNotFoundException(String message)
	{
		super(message);
	}

	public DirectoryNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
