/*
 * IOException subtype with a fixed default message for an unavailable drive.
 */
package com.aspose.email.system.exceptions;

public class DriveNotFoundException extends IOException
{
	public DriveNotFoundException()
	{
		super("Attempted to access a drive that is not available.");
	}

	public DriveNotFoundException(String message)
	{
		super(message);
	}

	public DriveNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
