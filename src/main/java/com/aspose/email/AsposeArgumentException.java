/*
 * Argument exception whose constructors pass through to AsposeException; the varargs form formats
 * its message first.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

public class AsposeArgumentException extends AsposeException
{
	public AsposeArgumentException()
	{
	}

	public AsposeArgumentException(String message)
	{
		super(message);
	}

	public AsposeArgumentException(String format, Object...args)
	{
		super(StringFormatter.format(format, args));
	}

	public AsposeArgumentException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public AsposeArgumentException(Throwable cause)
	{
		// A null cause gives a null message; otherwise the cause's own message is reused.
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
