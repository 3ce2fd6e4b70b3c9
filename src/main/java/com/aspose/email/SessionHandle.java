/*
 * Wraps an HTTP response so callers can read its status, headers and body stream, and release it
 * through dispose or close.
 */
package com.aspose.email;

import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class SessionHandle implements IDisposable
{
	private final HttpWebResponse handle;

	public SessionHandle(HttpWebResponse handle, Logger loggerObject)
	{
		this.handle = handle;
	}

	@Override
	public void dispose()
	{
		// Only dispose tolerates a null response; every other method calls straight through and
		// needs a non-null one.
		if (handle != null)
		{
			handle.dispose();
		}
	}

	public final int getStatusCode()
	{
		return handle.getStatusCode();
	}

	public final String getStatusDescription()
	{
		return handle.getStatusDescription();
	}

	public final Stream getResponseStream()
	{
		return handle.getResponseStream();
	}

	public final WebHeaderCollection getHeaders()
	{
		return handle.getHeaders();
	}

	public final void close()
	{
		handle.close();
	}
}
