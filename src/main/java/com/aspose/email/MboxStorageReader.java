package com.aspose.email;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Abstract base class which provides mechanism to read emails from Mbox file. This class is <b>not thread safe</b>.
*/
public abstract class MboxStorageReader implements IDisposable
{
	private boolean disposed;
	private final boolean leaveOpen;
	private final Stream stream;
	private long currentDataSize;

	/** 
	 Initializes a new instance of the MboxStorageReader class based on the specified stream.
	 
	 @param stream The stream containing Mbox details.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	protected MboxStorageReader(InputStream stream, boolean leaveOpen)
	{
		this(Stream.fromJava(stream), leaveOpen);
	}
	
	MboxStorageReader(Stream stream, boolean leaveOpen)
	{
		if (stream == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		
		this.leaveOpen = leaveOpen;
		this.stream = stream;
	}

	/** 
	 Initializes a new instance of the MboxStorageReader class based on the specified file name.
	 
	 @param fileName The Mbox file name.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	protected MboxStorageReader(String fileName, boolean leaveOpen)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		FileStream fileStream = null;
		try
		{
			fileStream = new FileStream(fileName, 3, 1);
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
	 Gets underlying stream or null if the MboxStorageReader object does not have a Stream instance.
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
	 Returns the current message data size in bytes.
	*/
	public final long getCurrentDataSize()
	{
		return currentDataSize;
	}

	protected final void setCurrentDataSize(long value)
	{
		currentDataSize = value;
	}

	/** 
	 Reads the next <see cref="T:com.aspose.email.MailMessage" /> instance from Mbox file.
	 
	 @return Returns the instance of <see cref="T:com.aspose.email.MailMessage" /> if message is constructed from the Mbox successfully.
	*/
	public abstract MailMessage readNextMessage();

	/** 
	 Reads the next <see cref="T:com.aspose.email.MailMessage" /> instance from Mbox file.
	 
	 @param fromAddresses The array whose first element receives the From line of the message from Mbox.
	 @return Returns the instance of <see cref="T:com.aspose.email.MailMessage" /> if message is constructed from the Mbox successfully.
	*/
	public abstract MailMessage readNextMessage(String[] fromAddresses);

	/** 
	 Releases the all resources used.
	*/
	@Override
	public final void dispose()
	{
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
}
