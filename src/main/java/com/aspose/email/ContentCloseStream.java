package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.io.Stream;

/**
 * The content stream a MIME writer hands out: writes go to the wrapped (encoding) stream, and closing it
 * only tells the writer, once, through the handler; the writer then flushes it and goes on with the next part.
 */
class ContentCloseStream extends StreamWrapper
{
	private final EventHandler onClose;
	private boolean closed;

	ContentCloseStream(Stream stream, EventHandler onClose)
	{
		super(stream);
		this.onClose = onClose;
	}

	@Override
	public void close()
	{
		if (!this.closed)
		{
			this.closed = true;
			if (this.onClose != null)
			{
				this.onClose.invoke(this, new EventArgs());
			}
		}
	}
}
