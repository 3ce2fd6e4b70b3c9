/*
 * Pairs a byte array with the encoding held by the base class and turns the bytes into text in
 * toString.
 */
package com.aspose.email;

class EncodedByteArray extends EncodedValue
{
	private final byte[] data;

	public EncodedByteArray(byte[] data, com.aspose.email.internal.encoding.Encoding encoding)
	{
		super(encoding);
		// The array is kept as given, not copied, so later changes to it show up in getData and
		// toString.
		this.data = data;
	}

	public final byte[] getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		com.aspose.email.internal.encoding.Encoding encoding = getEncoding();
		// Without an encoding, the bytes are read as ASCII.
		if (encoding == null)
		{
			encoding = com.aspose.email.internal.encoding.Encoding.getASCII();
		}

		byte[] buffer = data;
		// Null data is decoded as zero bytes instead of failing.
		if (buffer == null)
		{
			buffer = new byte[0];
		}

		return encoding.getString(buffer);
	}
}
