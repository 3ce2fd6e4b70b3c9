package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents signed short array tag value.
*/
public final class SignedShortArrayValue extends ArrayPropertyValue
{
	private short[] signedShortValues;

	/**
	 Initializes a new instance of the SignedShortArrayValue.

	 @param tagId Tag Id
	*/
	public SignedShortArrayValue(int tagId)
	{
		super(tagId);
	}

    public final void setSignedShortValues(short[] value)
	{
	    signedShortValues = value;
	}
	
	/**
	 Gets the values as an array.

	 @return The boxed values.
	*/
	@Override
	public final Array toArray()
	{
		return Array.boxing(signedShortValues);
	}

	/**
	 Gets the size of an element.

	 @return The element size in bytes.
	*/
	@Override
	public final long getElementSize()
	{
		return 2;
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 8;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return signedShortValues;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, short[].class))
		{
			throw new ArgumentException("Only signed short array is supported.");
		}
		signedShortValues = TypeCast.as(value, short[].class);
	}
	/**
	 Writes the value of tagged image file format.

	 @param dataStream TIFF file stream
	 @return Offset value
	*/
	@Override
	public final long readOffset(BinaryStreamIO dataStream)
	{
		if(null == dataStream)
			throw new ArgumentNullException("dataStream");
		long offset = 0;
		if(signedShortValues != null && signedShortValues.length > 2)
		{
			dataStream.writeShorts(signedShortValues);
			offset = TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(signedShortValues.length, 9), 10) << 1, 10);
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
		if (TypeCast.toUnsignedInt(count, 10) <= 2L)
		{
			signedShortValues = dataStream.readShorts(count);
		}
		else
		{
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
			signedShortValues = dataStream.readShorts(count);
		}
	}
	/**
	 Returns a new instance.

	 @return new instance
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new SignedShortArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((SignedShortArrayValue)obj).signedShortValues = ArrayHelper.copy(signedShortValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    dataStream.writeShorts(signedShortValues);
	    byte[] uu = new byte[4 - ((((signedShortValues.length) << 1) & 0xFFFFFFFF))];
	    dataStream.writeRaw(uu);
	}
}
