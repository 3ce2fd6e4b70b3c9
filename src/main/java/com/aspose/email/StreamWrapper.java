/*
 * Stream that passes every read, write, seek, length, position and asynchronous call straight to
 * one wrapped Stream, with no buffer or position of its own. The stream is set only by the
 * one-argument constructor. After the no-argument constructor it is null; close and dispose allow
 * that, but every other member needs a stream.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

class StreamWrapper extends StreamCopier
{
	private Stream stream;

	StreamWrapper()
	{
	}

	StreamWrapper(Stream value)
	{
		// Stores the reference as given, and null is not rejected here.
		this.stream = value;
	}

	final Stream getStream()
	{
		return this.stream;
	}

	@Override
	public boolean canRead()
	{
		return this.stream.canRead();
	}

	@Override
	public boolean canSeek()
	{
		return this.stream.canSeek();
	}

	@Override
	public boolean canWrite()
	{
		return this.stream.canWrite();
	}

	@Override
	public long getLength()
	{
		return this.stream.getLength();
	}

	@Override
	public long getPosition()
	{
		return this.stream.getPosition();
	}

	@Override
	public void setPosition(long value)
	{
		this.stream.setPosition(value);
	}

	@Override
	public IAsyncResult beginRead(byte[] buffer, int offset, int length, AsyncCallback callback, Object state)
	{
		return this.stream.beginRead(buffer, offset, length, callback, state);
	}

	@Override
	public IAsyncResult beginWrite(byte[] buffer, int offset, int length, AsyncCallback callback, Object state)
	{
		return this.stream.beginWrite(buffer, offset, length, callback, state);
	}

	@Override
	public int endRead(IAsyncResult asyncResult)
	{
		// A null result is rejected here with ArgumentNullException instead of being passed to the
		// wrapped stream; endWrite checks the same way.
		if (asyncResult == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		return this.stream.endRead(asyncResult);
	}

	@Override
	public void endWrite(IAsyncResult asyncResult)
	{
		if (asyncResult == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		this.stream.endWrite(asyncResult);
	}

	@Override
	public void close()
	{
		if (this.stream != null)
		{
			this.stream.close();
		}
	}

	@Override
	protected void dispose(boolean disposing)
	{
		// The wrapped stream is disposed only when disposing is true. The base dispose runs in
		// both cases, after the wrapped stream.
		if (disposing && this.stream != null)
		{
			this.stream.dispose();
		}
		
		super.dispose(disposing);
	}

	@Override
	public void flush()
	{
		this.stream.flush();
	}

	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		return this.stream.read(buffer, offset, count);
	}

	@Override
	public long seek(long offset, int origin)
	{
		return this.stream.seek(offset, origin);
	}

	@Override
	public void setLength(long value)
	{
		this.stream.setLength(value);
	}

	@Override
	public void write(byte[] buffer, int offset, int count)
	{
		this.stream.write(buffer, offset, count);
	}
}
