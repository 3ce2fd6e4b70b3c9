package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Cryptographic error for an operation used in an unexpected way.
 */
public class CryptographicUnexpectedOperationException extends CryptographicException
{
	public CryptographicUnexpectedOperationException()
	{
		super();
	}

	public CryptographicUnexpectedOperationException(String message)
	{
		super(message);
	}

	public CryptographicUnexpectedOperationException(String message,
					Throwable cause)
	{
		super(message, cause);
	}
	
	/**
	 * The message is built from the format with insert filling its first placeholder.
	 */
	public CryptographicUnexpectedOperationException(String format, String insert)
    {
        super(StringFormatter.format(format, insert));
    }
}
