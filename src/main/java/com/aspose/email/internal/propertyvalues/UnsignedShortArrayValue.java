package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents unsigned short array tag value.
*/
public final class UnsignedShortArrayValue extends ArrayPropertyValue
{
	private int[] ushortValues;

	/**
	 Initializes a new instance of the UnsignedShortArrayValue.

	 @param tagId Tag Id
	*/
	public UnsignedShortArrayValue(int tagId)
	{
		super(tagId);
	}

	/**
	 Gets the unsigned short values.
	*/
	public final int[] getUshortValues()
	{
	    return ushortValues;
	}

	/**
	 Sets the unsigned short values.
	*/
	public final void setUshortValues(int[] value)
	{
	    ushortValues = value;
	}

	/**
	 Gets the size of an element.

	 @return The size of an element in bytes.
	*/
	@Override
	public final long getElementSize()
	{
		return 2;
	}

	/**
	    Gets the values as an array.
	*/
	@Override
	public final Array toArray()
	{
		return Array.boxing(ushortValues);
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 3;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return ushortValues;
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
			throw new ArgumentException("Only ushort array is supported.");
		}
        ushortValues = TypeCast.as(value, int[].class);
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
		if(ushortValues != null && ushortValues.length > 2)
		{
			dataStream.writeUShorts(ushortValues);
			offset = TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(ushortValues.length, 9), 10) << 1, 10);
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
			ushortValues = dataStream.readUShorts(count);
		}
		else
		{
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
			ushortValues = dataStream.readUShorts(count);
		}
	}
	/**
	 Returns a new instance.

	 @return new instance.
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new UnsignedShortArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((UnsignedShortArrayValue)obj).ushortValues = ArrayHelper.copy(ushortValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    dataStream.writeUShorts(ushortValues);
	    byte[] uu = new byte[4 - ((((ushortValues.length) << 1) & 0xFFFFFFFF))];
	    dataStream.writeRaw(uu);
	}
}
