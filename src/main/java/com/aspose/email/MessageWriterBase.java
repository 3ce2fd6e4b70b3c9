package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

abstract class MessageWriterBase
{
	protected MessageWriterBase()
	{
	}

	abstract void close();
	abstract Stream getStream();
	abstract void writeHeader(String name, String value);
	abstract void writeHeaders(HeaderCollection value);
	abstract byte[] getNewLine();
	abstract void setNewLine(byte[] value);

	// Writes the headers; the same as writeHeaders
	final void setHeaders(HeaderCollection value)
	{
		writeHeaders(value);
	}

	// Gets the line end the writer writes; the same as getNewLine
	final byte[] getBytes()
	{
		return getNewLine();
	}

	// Sets the line end the writer writes; the same as setNewLine
	final void setBytes(byte[] value)
	{
		setNewLine(value);
	}
	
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

	// Keeps the error of the writer (the same as setError)
	final void setException(com.aspose.email.system.exceptions.Exception value)
	{
		setError(value);
	}
}
