package com.aspose.email;

import com.aspose.email.internal.net.NetRequest;
import com.aspose.email.internal.net.RequestHandler;
import com.aspose.email.internal.net.RequestOptions;
import com.aspose.email.internal.net.RequestState;
import com.aspose.email.internal.net.TransferRequest;
import com.aspose.email.internal.net.TransferResponse;
import com.aspose.email.internal.session.Session;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.io.Stream;

class ClientWrapper
{
	private final TransferRequest client;

	public ClientWrapper(String name, Logger loggerObject)
	{
		client = (TransferRequest) NetRequest.create(name);
	}

	public final void setPassive(boolean value)
	{
		client.setPassive(value);
	}

	public final void setBinary(boolean value)
	{
		client.setBinary(value);
	}

	public final void setAutoClose(boolean value)
	{
		client.setAutoClose(value);
	}

	public final void setHandler(RequestHandler value)
	{
		client.setHandler(value);
	}

	public final Session getSession()
	{
		return client.getSession();
	}

	public final void setUserName(String value)
	{
		client.setUserName(value);
	}

	public final void sendRange(String value, int offset, int size)
	{
		client.sendRange(value, offset, size);
	}

	public final void setPassword(String value)
	{
		client.setPassword(value);
	}

	public final RequestState getState()
	{
		return client.getState();
	}

	public final void setTimeout(long value)
	{
		client.setTimeout(value);

		Metered.reportBytesConsumed(value);
	}

	public final void setLocation(String value)
	{
		client.setLocation(value);
	}

	public final void setCredentials(ICredentials value)
	{
		client.setCredentials(value);
	}

	public final void setOptions(RequestOptions value)
	{
		client.setOptions(value);
	}

	public final void setEnabled(boolean value)
	{
		client.setEnabled(value);
	}

	public final void setBufferSize(int value)
	{
		client.setBufferSize(value);
	}

	public final Stream getStream()
	{
		return client.getStream();
	}

	public final SessionHandle open()
	{
		TransferResponse handle = (TransferResponse) client.getResponse();

		return new SessionHandle(handle, null);
	}

	public final IAsyncResult beginOperation(AsyncCallback handler, Object state)
	{
		return client.beginOperation(handler, state);
	}

	public final SessionHandle endOperation(IAsyncResult result)
	{
		return new SessionHandle((TransferResponse) client.endOperation(result), null);
	}
}
