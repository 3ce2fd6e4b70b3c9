package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

abstract class MessageWriterBase
{
	protected MessageWriterBase()
	{
	}

	abstract void initialize();
	abstract Stream getStream();
	abstract void addHeader(String name, String value);
	abstract void setHeaders(HeaderCollection value);
	abstract byte[] getBytes();
	abstract void setBytes(byte[] value);
	
	private Encoding context;
	private com.aspose.email.system.exceptions.Exception error;
	
	Logger getLogger()
	{
		return null;
	}

	final Encoding getContext()
	{
		return context;
	}
	final void setContext(Encoding value)
	{
		context = value;
	}

	final void setError(com.aspose.email.system.exceptions.Exception value)
	{
		error = value;
	}
}
