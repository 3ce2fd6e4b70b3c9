/*
 * SystemException subtype that can record the offending parameter's name and append it to the
 * message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;

public class ArgumentException extends SystemException
{
	/**
	 * Null unless a constructor taking paramName is used.
	 */
	private String paramName;

	public ArgumentException()
	{
		super("Value does not fall within the expected range.");
	}

	public ArgumentException(String message)
	{
		super(message);
	}

	public ArgumentException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ArgumentException(String message, String paramName)
	{
		super(message);
		this.paramName = paramName;
	}

	public ArgumentException(String message, String paramName, Throwable cause)
	{
		super(message, cause);
		this.paramName = paramName;
	}

	@Override
	public String getMessage()
	{
		// A null or empty name leaves the message as is; otherwise "Bad value" with name "count"
		// becomes "Bad value", a line break, then "Parameter name: count".
		if (paramName != null && paramName.length() > 0)
		{
			return super.getMessage() + "\n"
						+ StringFormatter.format("Parameter name: {0}", paramName);
		}
		else
		{
			return super.getMessage();
		}
	}

	public String getParamName()
	{
		return paramName;
	}
}
