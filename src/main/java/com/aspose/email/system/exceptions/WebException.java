package com.aspose.email.system.exceptions;

import com.aspose.email.internal.net.HttpWebResponse;

/**
 * The exception that is thrown when an error occurs while accessing the network through a
 * pluggable protocol. The status tells what failed (as the .NET WebExceptionStatus numbers: 0
 * success, 1 name resolution failure, 2 connect failure, 3 receive failure, 4 send failure, 7
 * protocol error, 14 timeout, 16 unknown error); the response, when any, is what the server sent.
 */
public class WebException extends InvalidOperationException
{
	private final int status;
	private final HttpWebResponse response;

	public WebException()
	{
		this("An error occurred while sending the request.");
	}

	public WebException(String message)
	{
		this(message, null, 16, null);
	}

	public WebException(String message, Throwable inner)
	{
		this(message, inner, 16, null);
	}

	public WebException(String message, int status)
	{
		this(message, null, status, null);
	}

	public WebException(String message, Throwable inner, int status, HttpWebResponse response)
	{
		super(message, inner);
		this.status = status;
		this.response = response;
	}

	/**
	 * Gets the status of the response.
	 */
	public int getStatus()
	{
		return status;
	}

	/**
	 * Gets the response that the remote host returned, or null when none was received.
	 */
	public HttpWebResponse getResponse()
	{
		return response;
	}
}
