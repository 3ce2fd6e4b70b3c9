package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.RegexUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Provides mechanism to read emails from MBOXRD file. This class is <b>not thread safe</b>.
*/
public final class MboxrdStorageReader extends MboxStorageReader
{
	private static final byte[] mboxPrefix = {};
	private static final byte[] fromPrefix = {};
	private static final String firstHeaderMarker = StringDecoder.decode(new byte[] {});
	private static final String secondHeaderMarker = StringDecoder.decode(new byte[] {});
	private static final String thirdHeaderMarker = StringDecoder.decode(new byte[] {});
	private static final String fourthHeaderMarker = StringDecoder.decode(new byte[] {});

	/** 
	 Initializes a new instance of the MboxrdStorageReader class based on the specified stream.
	 
	 @param stream The stream containing MBOXRD details.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	public MboxrdStorageReader(InputStream stream, boolean leaveOpen)
	{
		this(Stream.fromJava(stream), leaveOpen);
	}
	
	MboxrdStorageReader(Stream stream, boolean leaveOpen)
	{	
		super(stream, leaveOpen);
	}

	/** 
	 Initializes a new instance of the MboxrdStorageReader class based on the specified file name.
	 
	 @param fileName The MBOXRD file name.
	 @param leaveOpen If set to true, leaves the stream open is true. Otherwise, closes the stream.
	*/
	public MboxrdStorageReader(String fileName, boolean leaveOpen)
	{
		super(fileName, leaveOpen);
	}

	/** 
	 Reads the next <see cref="T:com.aspose.email.MailMessage" /> instance from MBOXRD file.
	 
	 @param fromAddresses The array whose first element receives the "From" line of the message from MBOXRD.
	 @return Returns the instance of <see cref="T:com.aspose.email.MailMessage" /> if message is constructed from the MBOXRD successfully.
	*/
	@Override
	public final MailMessage readNextMessage(String[] fromAddresses)
	{
		return readMessage(fromAddresses);
	}

	/** 
	 Reads the next <see cref="T:com.aspose.email.MailMessage" /> instance from MBOXRD file.
	 
	 @return Returns the instance of <see cref="T:com.aspose.email.MailMessage" /> if message is constructed from the MBOXRD successfully.
	*/
	@Override
	public final MailMessage readNextMessage()
	{
		String[] fromAddresses = {StringFormatter.EMPTY};
		return readMessage(fromAddresses);
	}

	/** 
	 Returns total count of items in the MBOXRD.
	 
	 @return Count of items in the MBOXRD.
	*/
	public final int getTotalItemsCount()
	{
		int count = 0;
		long currentPosition = getStream().getPosition();
		byte[] lineBuf;
		while ((lineBuf = readLine(getStream())) != null)
		{
			if ((startsWithPrefix(lineBuf, mboxPrefix) && isFromLine(lineBuf))|| java.util.Arrays.equals(lineBuf, fromPrefix))
			{
				count++;
			}
		}	
		getStream().setPosition(currentPosition);
		return count;
	}

	private MailMessage readMessage(String[] fromAddresses)
	{
		String value = StringFormatter.EMPTY;
		fromAddresses[0] = value;
		long lastPos = 0;
		boolean foundMessage = false;
		setCurrentDataSize(0);
		MemoryStream ms = new MemoryStream();
		try
		{
			byte[] lineBuf;
			while ((lineBuf = readLine(getStream())) != null)
			{
				if ((startsWithPrefix(lineBuf, mboxPrefix) && isFromLine(lineBuf)) || java.util.Arrays.equals(lineBuf, fromPrefix))
				{
					DebugLog.debug(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[] {}), LongHelper.formatLong(getStream().getPosition())}));
					foundMessage = true;
					if (ms.getLength() > 0)
					{
						getStream().setPosition(lastPos);// rewind							
						break;
					}
					
					fromAddresses[0] = Encoding.getASCII().getString(lineBuf);
				}
				
				if (foundMessage)
				{
					if (!(startsWithPrefix(lineBuf, mboxPrefix) && isFromLine(lineBuf)))											
						ms.write(lineBuf, 0, lineBuf.length);
				}
				
				lastPos = getStream().getPosition();
			}
			
			if (ms.getLength() <= 0)
			{
				return null;
			}
			
			setCurrentDataSize(ms.getLength());
			final MailMessage mailMessage = MailMessage.loadFromStreamWithOptions(ms, new EmlLoadOptions());
			Metered.reportBytesConsumed(getCurrentDataSize());
			return mailMessage;
		}
		finally
		{
			ms.dispose();
		}
	}

	private static boolean isFromLine(byte[] line)
	{
		if (line == null)
		{
			return false;
		}
		
		String text = Encoding.getASCII().getString(line);
		if (RegexUtil.matches(text, firstHeaderMarker) || RegexUtil.matches(text, secondHeaderMarker) || RegexUtil.matches(text, thirdHeaderMarker) || RegexUtil.matches(text, fourthHeaderMarker))
		{
			return true;
		}
		
		return false;
	}

	private static byte[] readLine(Stream stream)
	{
		List<Byte> ls = new List<Byte>(100);
		int bVal;
		while ((bVal = stream.readByte()) != -1)
		{
			ls.addItem((byte)bVal);
			if (bVal == 10)
			{
				break;
			}
			
		}
		
		if (ls.size() > 0)
		{
			byte[] result = new byte[ls.size()];
	        Array.copy((Array.boxing(ls.toArray(new Byte[0]))), 0, (Array.boxing(result)), 0, result.length);
	        return result;
		}
		
		
		return null;
	}

	private static boolean startsWithPrefix(byte[] buf, byte[] prefix)
	{
		if (buf == null || buf.length < prefix.length)
		{
			return false;
		}
		
		// A leading carriage return is skipped
		int extraSpaces = 0;
		for (int i = 0; i < prefix.length; i++)
		{
			if (i == 0 && buf[i] == 13)
				extraSpaces++;
			else if (buf[i] != prefix[i - extraSpaces])
				return false;
		}
		
		return true;
	}
}
