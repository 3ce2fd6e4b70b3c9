package com.aspose.email;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 Abstract base class which provides mechanism to export {@literal mailmessages} into Mbox files. This class is <b>not thread safe</b>.
*/
public abstract class MboxStorageWriter implements IDisposable
{
	private boolean disposed;
	private final boolean leaveOpen;
	private final Stream stream;
	private OutputStream outputStream ;
	long flushedPosition;

	/** 
	 Initializes a new instance of the MboxStorageWriter class that buffers data and copies it to the specified output stream on flush.
	*/
	protected MboxStorageWriter(OutputStream stream, boolean leaveOpen)
	{
		this(new MemoryStream(), leaveOpen);
		this.outputStream = stream;
		this.flushedPosition = 0;
	}
	
	/** 
	 Initializes a new instance of the MboxStorageWriter class based on the specified stream.
	 
	 @param stream The stream to be written.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	MboxStorageWriter(Stream stream, boolean leaveOpen)
	{
		if (stream == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		
		this.leaveOpen = leaveOpen;
		this.stream = stream;
		this.flushedPosition = 0;
	}

	/** 
	 Initializes a new instance of the MboxStorageWriter class based on the specified file name.
	 
	 @param fileName The file name to be written.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	protected MboxStorageWriter(String fileName, boolean leaveOpen)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		FileStream fileStream = null;
		try
		{
			fileStream = new FileStream(fileName, 4, 3);
			this.leaveOpen = leaveOpen;
			stream = fileStream;
		}
		catch (RuntimeException ex)
		{
			if (fileStream != null)
				fileStream.close();
			
			throw ex;
		}
	}

	/** 
	 Gets underlying stream or null if the MboxStorageWrite object does not have a Stream instance.
	*/
	public InputStream getBaseStream()
	{
		return null;
	}

	Stream getStream()
	{
		return this.stream;
	}

	/** 
	 Writes <see cref="T:com.aspose.email.MailMessage" />  file into Mbox file.
	 
	 @param message Message to write.
	*/
	public abstract void writeMessage(MailMessage message);

	/** 
	 Writes <see cref="T:com.aspose.email.MailMessage" />  file into Mbox file.
	 
	 @param message Message to write.
	 @param fromAddresses The tuples contain message.From address and the From line that will be added to Mbox, the From line from Mbox.
	*/
	public abstract void writeMessage(MailMessage message, String[] fromAddresses);

	/** 
	 Releases the all resources used.
	*/
	@Override
	public final void dispose()
	{
		flush();
		dispose(true);
		GC.suppressFinalize(this);
	}
	
	protected void dispose(boolean disposing)
	{
		if (!disposed)
		{
			if (disposing)
			{
				if (!leaveOpen)
				{
					stream.dispose();
				}
				
			}
			
		}
		
		disposed = true;
	}
	
	public void flush()
	{
		if (this.outputStream != null)
		{
			StreamUtil.copyFrom(stream, outputStream, flushedPosition);
			flushedPosition = stream.getPosition();
		}
		else
		{
		    stream.flush();
		}
	}
}
