package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;

/** 
 Represents a buffer with names of named properties.
*/
class PropertyNameBuffer
{
	/** 
	 Creates a new instance of PropertyNameBuffer class from the byte
	 buffer.
	 
	 @param data A byte buffer to use.
	*/
	public PropertyNameBuffer(byte[] data)
	{
		this.data = data;
	}

	public PropertyNameBuffer()
	{
		this.data = new byte[0];
	}

	/** 
	 Retrieves the serialized name buffer data.
	*/
	private byte[] data;
	public final byte[] getData()
	{
		return data; 
	}

	/** 
	 Computes the hash code of the specified string.
	 
	 @param value The string to calculate the hash code of.
	 @return The hash code of the specified string.
	*/
	public final long getStringId(String value)
	{
		return MapiUtils.computeHash(Encoding.getUnicode().getBytes(value));
	}

	/** 
	 Adds a string to the name store.
	 
	 @param value String to be added.
	 @return The offset of the string inside of property buffer.
	*/
	public final long addString(String value)
	{
		// Note: name must be encoded in UCS2
		byte[] nameStr = Encoding.getUnicode().getBytes(value);
		// pads the length-prefixed name to a multiple of 4 bytes
		int paddingSize = Decimal.toInt32(Decimal.product(MathUtil.round(Decimal.quotient(Decimal.fromInt32Value(4 + Array.boxing(nameStr).getLength()), new Decimal("4")).copy()), Decimal.fromInt32Value(4))) - (4 + Array.boxing(nameStr).getLength());
		byte[] padding = new byte[paddingSize];

		int oldLength = 0;
		if (data != null)
		{
			oldLength = data.length;
		}

		int newLength = 4 + nameStr.length + padding.length;
		byte[] newArray = new byte[newLength + oldLength];
		if (data != null)
		{
			Array.copy(Array.boxing(data), Array.boxing(newArray), data.length);
		}

		Array.copy(Array.boxing(BitConverter.getBytesInt32(nameStr.length)), 0, Array.boxing(newArray), oldLength, 4);
		Array.copy(Array.boxing(nameStr), 0, Array.boxing(newArray), oldLength + 4, nameStr.length);

		if (paddingSize != 0)
		{
			Array.copy(Array.boxing(padding), 0, Array.boxing(newArray), oldLength + 4 + nameStr.length, paddingSize);
		}

		data = newArray;
		return oldLength;
	}

	/** 
	 Assigns names from the buffer to custom (named) properties.
	 
	 @param namedProperties List of named properties to process.
	*/
	public final void resolveNames(List namedProperties)
	{
		for (Object item : namedProperties)
		{
			MapiNamedProperty namedProperty = (MapiNamedProperty)item;
			if (namedProperty.getKind() == 1)
			{
				long nameOffset = namedProperty.propertyId & 0xffffffffL;
				if (data == null || nameOffset + 4L > data.length)
				{
					continue;
				}

				long len = BitConverter.toUInt32(data, (int)nameOffset);
				if (len > data.length - nameOffset - 4L)
				{
					continue;
				}

				byte[] nameBytes = new byte[(int)len];
				Array.copy(Array.boxing(data), nameOffset + 4L, Array.boxing(nameBytes), 0L, (int)len);
				String name = Encoding.getUnicode().getString(nameBytes);
				if (!StringFormatter.isNullOrEmpty(name))
				{
					namedProperty.setNameId(name);
				}
			}
		}
	}
}
