package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Represents unsigned integer array tag value.
*/
public final class UnsignedIntArrayValue extends ArrayPropertyValue
{
	private long[] uintValues;

	/**
	 Initializes a new instance of the UnsignedIntArrayValue.

	 @param tagId Tag Id
	*/
	public UnsignedIntArrayValue(int tagId)
	{
		super(tagId);
	}
	
	/**
	 Gets the unsigned integer values.
	*/
	public final long[] getUintValues()
	{
	    return uintValues;
	}
	/**
	 Sets the unsigned integer values.
	*/
	public final void setUintValues(long[] value)
	{
	    uintValues = value;
	}

	/**
	 Gets the values as an array.

	 @return The boxed values.
	*/
	@Override
	public final Array toArray()
	{
		return Array.boxing(uintValues);
	}

	/**
	 Gets the size of an element.

	 @return The element size in bytes.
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
		return 4;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return uintValues;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, long[].class))
		{
			throw new ArgumentException("Only uint array is supported.");
		}
		uintValues = TypeCast.as(value, long[].class);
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
		if(uintValues != null && uintValues.length > 1)
		{
			dataStream.writeLongs(uintValues);
			offset = TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(uintValues.length, 9), 10) << 2, 10);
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
            uintValues = dataStream.readUIntValues(1);
        }
        else
        {
            dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
		    uintValues = dataStream.readLongs(count);
        }		
	}
	/**
	 Returns a new instance.

	 @return new instance.
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new UnsignedIntArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((UnsignedIntArrayValue)obj).uintValues = ArrayHelper.copy(uintValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    dataStream.writeLongs(uintValues);
	    byte[] uu = new byte[4 - (((uintValues.length << 2) & 0xFFFFFFFF))];
	    dataStream.writeRaw(uu);
	}
}
