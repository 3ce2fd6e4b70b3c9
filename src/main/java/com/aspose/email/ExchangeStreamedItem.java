package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
* Represents a stream which can be saved in ApplicationData item part.
*/
public final class ExchangeStreamedItem
{
	private String itemId;
	/// 
	/// Gets or sets the unique identifier of Exchange Streamed Item.
	/// 
	/// Unique identifier of Exchange Streamed Item.
	public final String getItemId()
	{ 
		return itemId;
	}

	public final void setItemId(String value) 
	{ 
		itemId = value;
	}

	/// 
	/// Gets or sets the stream data encoding.
	/// 
	/// The encoding value of the data.
	public final java.nio.charset.Charset getDataEncoding() 
	{
		return Encoding.getCharset(getEncoding()); 
	}

	final Encoding getEncoding()
	{
		return dataEncoding;
	}

	public final void setDataEncoding(java.nio.charset.Charset value) 
	{
		setEncoding(Encoding.getEncodingByCharset(value));
	}

	final void setEncoding(Encoding value)
	{
		dataEncoding = value;
	}
	private Encoding dataEncoding = Encoding.getUtf8();

	/// 
	/// Gets or sets the byte array which comprises the Exchange Item data.
	/// 
	/// The byte array which comprises the Exchange Item data.
	/// ArgumentNullException if the value is null.
	public final byte[] getData() 
	{ 
		return data; 
	}
	public final void setData(byte[] value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		data = value;
	}
	private byte[] data;
}
