/*
 * Wraps one HttpWebRequest created from the given address and forwards each setting to it
 * unchanged, except that setting the content length also reports that count to Metered. Callers
 * configure the request through the setters and may write a body through getRequestStream. They
 * then fetch the reply with getResponse, or with beginGetResponse followed by endGetResponse. Both
 * response paths wrap the reply in a SessionHandle for reading and disposal.
 */
package com.aspose.email;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.net.AuthenticationModule;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.io.Stream;

class ClientWrapper
{
	private final HttpWebRequest client;

	public ClientWrapper(String name, Logger loggerObject)
	{
		// The cast needs WebRequest.create to return an HTTP request for this address; any other
		// request type makes the constructor throw ClassCastException.
		client = (HttpWebRequest) WebRequest.create(name);
	}

	public final void setSendChunked(boolean value)
	{
		client.setSendChunked(value);
	}

	public final void setAllowAutoRedirect(boolean value)
	{
		client.setAllowAutoRedirect(value);
	}

	public final void setKeepAlive(boolean value)
	{
		client.setKeepAlive(value);
	}

	public final void setCookieContainer(AuthenticationModule value)
	{
		client.setCookieContainer(value);
	}

	public final CertificateCollection getClientCertificates()
	{
		return client.getClientCertificates();
	}

	/**
	 * Sets the User-Agent header of the request (the client's fixed product text; the request
	 * has no user name of its own - credentials go through setCredentials).
	 */
	public final void setUserAgent(String value)
	{
		client.setUserAgent(value);
	}

	public final void addRange(String value, int offset, int size)
	{
		client.addRange(value, offset, size);
	}

	public final void setMethod(String value)
	{
		client.setMethod(value);
	}

	public final WebHeaderCollection getHeaders()
	{
		return client.getHeaders();
	}

	public final void setContentLength(long value)
	{
		client.setContentLength(value);

		// The count is reported when the length is declared, before any body bytes are written.
		Metered.reportBytesConsumed(value);
	}

	public final void setContentType(String value)
	{
		client.setContentType(value);
	}

	public final void setCredentials(ICredentials value)
	{
		client.setCredentials(value);
	}

	public final void setProxy(WebProxy value)
	{
		client.setProxy(value);
	}

	public final void setPreAuthenticate(boolean value)
	{
		client.setPreAuthenticate(value);
	}

	public final void setTimeout(int value)
	{
		client.setTimeout(value);
	}

	public final Stream getRequestStream()
	{
		return client.getRequestStream();
	}

	public final SessionHandle getResponse()
	{
		HttpWebResponse handle = client.getResponse();

		return new SessionHandle(handle, null);
	}

	public final IAsyncResult beginGetResponse(AsyncCallback handler, Object state)
	{
		return client.beginGetResponse(handler, state);
	}

	/**
	 * result must be the value returned by beginGetResponse on this same wrapper.
	 */
	public final SessionHandle endGetResponse(IAsyncResult result)
	{
		return new SessionHandle(client.endGetResponse(result), null);
	}
}
