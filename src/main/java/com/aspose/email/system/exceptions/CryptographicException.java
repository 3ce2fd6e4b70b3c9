package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Unchecked exception for errors in cryptographic operations.
 */
public class CryptographicException extends SystemException
{
	public CryptographicException()
	{
		super("Error occurred during a cryptographic operation.");
	}

	/**
	 * The error code is discarded and no message is set, so the message comes from the parent's
	 * no-argument constructor.
	 */
	public CryptographicException(int errorCode)
	{

	}

	public CryptographicException(String message)
	{
		super(message);
	}

	public CryptographicException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * The message is built from the format with insert filling its first placeholder.
	 */
	public CryptographicException(String format, String insert)
	{
		super(StringFormatter.format(format, insert));
	}
}
