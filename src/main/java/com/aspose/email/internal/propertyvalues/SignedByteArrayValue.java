package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents signed byte array tag value.
*/
public final class SignedByteArrayValue extends ArrayPropertyValue
{
	private byte[] signedByteValues;

	/**
	 Initializes a new instance of the SignedByteArrayValue.

	 @param tagId Tag Id
	*/
	public SignedByteArrayValue(int tagId)
	{
		super(tagId);
	}

	/**
	 Gets the values as an array.

	 @return The boxed values.
	*/
	@Override
	public final Array toArray()
	{
		return Array.boxing(signedByteValues);
	}

	/**
	 Gets the size of an element.

	 @return The element size in bytes.
	*/
	@Override
	public final long getElementSize()
	{
		return 1;
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 6;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return signedByteValues;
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
			throw new ArgumentException("Only signed byte array is supported.");
		}
		signedByteValues = TypeCast.as(value, byte[].class);
	}
	/**
	 Writes the value of tagged image file format.

	 @param dataStream TIFF file stream
	 @return Offset value.
	*/
	@Override
	public final long readOffset(BinaryStreamIO dataStream)
	{
		if(null == dataStream)
			throw new ArgumentNullException("dataStream");
		long offset = 0;
		if(signedByteValues != null && signedByteValues.length > 4)
		{
			dataStream.writeBytes(signedByteValues);
			offset = TypeCast.toUnsignedInt(signedByteValues.length, 9);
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
			signedByteValues = dataStream.readLargeBytes(count);
		}
		else
		{
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
			signedByteValues = dataStream.readLargeBytes(count);
		}
	}
	/**
	 Returns a new instance.

	 @return new instance
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new SignedByteArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((SignedByteArrayValue)obj).signedByteValues = ArrayHelper.duplicate(signedByteValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    dataStream.writeBytes(signedByteValues);
	    byte[] uu = new byte[4 - signedByteValues.length];
	    dataStream.writeRaw(uu);
	}
}
