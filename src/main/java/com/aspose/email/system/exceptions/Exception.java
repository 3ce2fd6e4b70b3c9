package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;

/**
 * Unchecked base exception; hResult holds an integer error code that defaults to 0.
 */
public class Exception extends RuntimeException
{
	int hResult;

	public Exception()
	{
		super("Exception of type System.Exception was thrown.");
	}

	public Exception(String message)
	{
		super(message);
	}

	public Exception(String message, Throwable inner)
	{
		super(message, inner);
	}

	public Exception(Throwable inner)
	{
		super(inner);
	}

	public Throwable getInnerException()
	{
		return getCause();
	}

	/**
	 * Gets the runtime type of the current instance.
	 * 
	 * @return Type The exact runtime type of the current instance.
	 */
	public SystemType getType()
	{
		return TypeCast.typeOf(this.getClass());
	}

	/**
	 * Same as setHResult.
	 */
	protected void setErrorCode(int hr)
	{
		this.setHResult(hr);
	}

	protected int getHResult()
	{
		return hResult;
	}

	protected void setHResult(int hResult)
	{
		this.hResult = hResult;
	}

	/**
	 * Creates and returns a string representation of the current exception.
	 * 
	 * @return A string representation of the current exception.
	 */
	@Override
	public String toString()
	{
		// Layout: class, then ": message" if non-empty, then the cause's text ending in an
		// end-of-inner-trace marker, then one stack frame per line.
		String text;
		String message = getMessage();
		if (message != null && message.length() > 0)
			text = getClass().toString() + ": " + message;
		else
			text = getClass().toString();
		if (this.getCause() != null)
		{
			// Only the cause's toString is included, not its stack frames.
			text = text + " ---> " + getCause().toString() + Environment.newLine
							+ "   --- End of inner exception stack trace ---";
		}
		if (this.getStackTrace() != null && this.getStackTrace().length > 0)
		{
			for (StackTraceElement e : this.getStackTrace())
			{
				text = text + Environment.newLine + e.toString();
			}
		}
		return text;
	}
}
