/*
 * ArgumentException that can also carry the rejected value and append it to the message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;

public class ArgumentOutOfRangeException extends ArgumentException
{
	/**
	 * Set only by the three-argument constructor; null otherwise.
	 */
	private Object actualValue;

	public ArgumentOutOfRangeException()
	{
		super("Specified argument was out of the range of valid values.");
	}

	public ArgumentOutOfRangeException(String paramName)
	{
		super("Specified argument was out of the range of valid values.",
						paramName);
	}

	public ArgumentOutOfRangeException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ArgumentOutOfRangeException(String paramName, String message)
	{
		super(message, paramName);
	}

	public ArgumentOutOfRangeException(String paramName, Object actualValue,
					String message)
	{
		super(message, paramName);
		this.actualValue = actualValue;
	}

	@Override
	public String getMessage()
	{
		// Without a value, the message is ArgumentException's, including any parameter-name line.
		if (actualValue == null)
			return super.getMessage();

		String actualText = StringFormatter.format("Actual value was {0}.",
						actualValue);

		// A null base message leaves the value text alone. Otherwise, message "Too big", name "n"
		// and value 12 give three lines: "Too big", "Parameter name: n", "Actual value was 12.".
		if (super.getMessage() == null)
			return actualText;
		else
			return super.getMessage() + "\n" + actualText;
	}
}
