/*
 * Exception type for security support provider failures that can carry a numeric error code. The
 * code is set only by the package-private (int, String) constructor; the single-string constructor
 * passes zero to it, and every other constructor leaves the code at its default of zero.
 */
package com.aspose.email;

/** 
* Security support provider exception.
*/
public class SSPIException extends AsposeException
{
	private int errorCode;
	
	public SSPIException()
	{
		
	}
	
	public SSPIException(String message)
	{
		this(0, message);
	}
	
	public SSPIException(String format, Object ... args)
	{
		super(com.aspose.email.internal.contracts.StringFormatter.format(format, args));
	}
	
	SSPIException(int errorCode, String message)
	{
		// A nonzero code selects a decoded format that takes both the code and the message as
		// arguments, while zero selects a format that takes the message alone.
		super(errorCode != 0 ? com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(errorCode), message}) : com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{message}));
		this.errorCode = errorCode;
	}
	
	public SSPIException(String message, com.aspose.email.system.exceptions.Exception innerException)
	{
		super(message, innerException);
	}
	
	public SSPIException(com.aspose.email.system.exceptions.Exception innerException)
	{
		super(innerException);
	}
	
	public final int getErrorCode()
	{
		return errorCode;
	}
}
