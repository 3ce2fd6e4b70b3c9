package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents signed integer array tag value.
*/
public final class SignedIntArrayValue extends ArrayPropertyValue
{
	private int[] signedIntValues;

	/**
	 Initializes a new instance of the SignedIntArrayValue.

	 @param tagId Tag Id
	*/
	public SignedIntArrayValue(int tagId)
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
		return Array.boxing(signedIntValues);
	}

	/**
	 Gets the size of an element.

	 @return The size of an element in bytes.
	*/
	@Override
	public final long getElementSize()
	{
		return 4;
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 9;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return signedIntValues;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, int[].class))
		{
			throw new ArgumentException("Only signed integer array is supported.");
		}
		signedIntValues = TypeCast.as(value, int[].class);
	}

	@Override
	public final long readOffset(BinaryStreamIO dataStream)
	{
		if(null == dataStream)
			throw new ArgumentNullException("dataStream");
		long offset = 0;
		if(signedIntValues != null && signedIntValues.length > 1)
		{
			dataStream.writeInts(signedIntValues);
			offset = TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(signedIntValues.length, 9), 10) << 2, 10);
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
        if(TypeCast.toUnsignedInt(Long.valueOf(count), 10) == 1L)
        {
            signedIntValues = dataStream.readInts(1);
        }
        else
        {
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
			signedIntValues = dataStream.readInts(count);
        }
	}
	/**
	 Returns a new instance.

	 @return new instance.
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new SignedIntArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((SignedIntArrayValue)obj).signedIntValues = ArrayHelper.duplicate(signedIntValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    dataStream.writeInts(signedIntValues);
	    byte[] uu = new byte[4 - (((signedIntValues.length << 2) & 0xFFFFFFFF))];
	    dataStream.writeRaw(uu);
	}
}
