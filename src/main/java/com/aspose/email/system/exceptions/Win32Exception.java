package com.aspose.email.system.exceptions;

/**
 * Throws an exception for a native (operating system) error code.
 */
public class Win32Exception extends ExternalException
{
	private final int nativeErrorCode;

	public Win32Exception()
	{
		this(0x80004005);
	}

	public Win32Exception(int error)
	{
		this(error, "Unknown error (0x" + Integer.toHexString(error) + ")");
	}

	public Win32Exception(int error, String message)
	{
		super(message);
		this.nativeErrorCode = error;
	}

	public Win32Exception(String message)
	{
		this(0x80004005, message);
	}

	public Win32Exception(String message, Throwable inner)
	{
		super(message, inner);
		this.nativeErrorCode = 0x80004005;
	}

	/**
	 * Gets the native error code associated with this exception.
	 */
	public int getNativeErrorCode()
	{
		return nativeErrorCode;
	}
}
