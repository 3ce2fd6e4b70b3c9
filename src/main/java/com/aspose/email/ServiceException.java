package com.aspose.email;

/**
 * Thrown when a call to the licensing service fails: carries the HTTP status code of the
 * response (or an internal code when there was no response) and the values the failure
 * concerns.
 */
class ServiceException extends RuntimeException
{
	private final int statusCode;

	private final String[] parameters;

	public ServiceException(int statusCode, String message)
	{
		super(message);
		this.statusCode = statusCode;
		this.parameters = new String[0];
	}

	public ServiceException(int statusCode, String[] parameters)
	{
		super(joinParameters(parameters));
		this.statusCode = statusCode;
		this.parameters = parameters == null ? new String[0] : parameters;
	}

	public ServiceException(int statusCode, String[] parameters, String message, Throwable cause)
	{
		super(message, cause);
		this.statusCode = statusCode;
		this.parameters = parameters == null ? new String[0] : parameters;
	}

	/**
	 * Gets the status code of the failure.
	 */
	public int getStatusCode()
	{
		return statusCode;
	}

	/**
	 * Gets the values the failure concerns.
	 */
	public String[] getParameters()
	{
		return parameters;
	}

	private static String joinParameters(String[] parameters)
	{
		if (parameters == null)
		{
			return null;
		}
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < parameters.length; i++)
		{
			if (i > 0)
			{
				text.append(", ");
			}
			text.append(parameters[i]);
		}
		return text.toString();
	}
}
