package com.aspose.email;

import com.aspose.email.internal.net.RequestState;
import com.aspose.email.internal.net.TransferResponse;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class SessionHandle implements IDisposable
{
	private final TransferResponse handle;

	public SessionHandle(TransferResponse handle, Logger loggerObject)
	{
		this.handle = handle;
	}

	@Override
	public void dispose()
	{
		if (handle != null)
		{
			handle.dispose();
		}
	}

	public final int getStatus()
	{
		return handle.getStatus();
	}

	public final String getMessage()
	{
		return handle.getMessage();
	}

	public final Stream getStream()
	{
		return handle.getStream();
	}

	public final RequestState getState()
	{
		return handle.getState();
	}

	public final void complete()
	{
		handle.complete();
	}
}
