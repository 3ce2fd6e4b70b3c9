package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents byte array tag value.
*/
public final class ByteArrayValue extends TiffDataType
{
	private byte[] rawBytes;

	/**
	 Initializes a new instance of the ByteArrayValue.

	 @param tagId Tag Id
	*/
	public ByteArrayValue(int tagId)
	{
		super(tagId);
	}

	/**
	 Gets the raw values.
	*/
	public final byte[] getRawBytes()
	{
	    return rawBytes;
	}
	public final void setRawBytes(byte[] value)
	{
	    rawBytes = value;
	}

	/**
	 Gets the number of values.

	 @return The number of bytes held.
	*/
	@Override
	public final long getCount()
	{
		long count = 0;
		if (rawBytes != null)
		{
			count = TypeCast.toUnsignedInt(rawBytes.length, 9);
		}
		return count;
	}


	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 7;
	}

	/**
	 Gets the raw value: zero when the bytes fit in four bytes, else the byte count.
	*/
	@Override
	public final long getRawValue()
	{
		long rawValue = getCount();
		if (TypeCast.toUnsignedInt(rawValue, 10) <= 4L)
		{
			rawValue = 0;
		}
		return rawValue;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return rawBytes;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, byte[].class))
		{
			throw new ArgumentException("Only byte array is supported.");
		}
		rawBytes = TypeCast.as(value, byte[].class);
	}
	/**
	 Writes the value of tagged image file format.

	 @param dataStream TIFF file stream
	 @return Offset value
	*/
	@Override
	public final long readOffset(BinaryStreamIO dataStream)
	{
	    if (null == dataStream)
	        throw new ArgumentNullException("dataStream");
		long offset = 0;
		if (rawBytes != null && rawBytes.length > 4)
		{
			dataStream.writeRaw(rawBytes);
			offset = TypeCast.toUnsignedInt(rawBytes.length, 9);
		}
		return offset;
	}

	/**
	 Reads the tag value.

	 @param dataStream The stream to read TIFF data from.
	 @param count The count of values for this value.
	*/
	@Override
	protected final void readData(BinaryStreamIO dataStream, long count)
	{
		if (TypeCast.toUnsignedInt(count, 10) <= 4L)
		{
			rawBytes = new byte[(int)TypeCast.toUnsignedInt(count, 10)];
			dataStream.readFully(rawBytes);
		}
		else
		{
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
			rawBytes = dataStream.readBytes(count);
		}
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream, long dataoffset)
	{
		byte[] byteArr;
		if (TypeCast.toUnsignedInt(getCount(), 10) > 4L)
		{
		    dataStream.writeLong(dataoffset);
		}
		else
		{
			if (rawBytes != null)
			{
				dataStream.writeRaw(rawBytes);
				byteArr = new byte[4 - rawBytes.length];
				dataStream.writeRaw(byteArr);
            }
			else
			{
				byteArr = new byte[4];
				dataStream.writeRaw(byteArr);
			}
		}
	}


	/**
	 Returns a new instance.

	 @return new instance
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new ByteArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((ByteArrayValue)obj).rawBytes = ArrayHelper.copy(rawBytes);
		super.copyTo(obj);
	}
}
