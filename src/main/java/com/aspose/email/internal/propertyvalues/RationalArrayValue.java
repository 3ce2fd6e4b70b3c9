package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 Represents rational array tag value.
*/
public final class RationalArrayValue extends ArrayPropertyValue
{
	private Rational[] rationalValues;

	/**
	 Initializes a new instance of the RationalArrayValue.

	 @param tagId Tag Id
	*/
	public RationalArrayValue(int tagId)
	{
		super(tagId);
	}

	/**
	 Gets the rational values.
	*/
	public final Rational[] getRationalValues()
	{
	    return rationalValues;
	}

	/** 
	    Sets the rational values.
	 */
	public final void setRationalValues(Rational[] value)
	{
	    rationalValues = value;
	}
	/**
	 Gets the values as an array.

	 @return The boxed values.
	*/
	@Override
	public final Array toArray()
	{
		return Array.boxing(rationalValues);
	}

	/**
	 Gets the size of an element.

	 @return The element size in bytes.
	*/
	@Override
	public final long getElementSize()
	{
		return 8;
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return 5;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return rationalValues;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, Rational[].class))
		{
			throw new ArgumentException("Only TiffRational array is supported.");
		}
		rationalValues = TypeCast.as(value, Rational[].class);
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
		Rational[] valueToStore = rationalValues;
		if (rationalValues == null || rationalValues.length == 0)
		{
			valueToStore = new Rational[] { new Rational() };
		}
		dataStream.writeLongPairs(valueToStore);
		return TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(TypeCast.toUnsignedInt(valueToStore.length, 9), 10) << 3, 10);
	}

	/**
	 Reads the tag value.

	 @param dataStream The stream to read TIFF data from.
	 @param count The count of values for this value.
	*/
	@Override
	protected final void readData(BinaryStreamIO dataStream, long count)
	{
        dataStream.seek(TypeCast.toLong(Long.valueOf(dataStream.readUInt()), 10), 0);
        rationalValues = dataStream.readLongPairs(count);
	}
	/**
	 Returns a new instance.

	 @return new instance.
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new RationalArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((RationalArrayValue)obj).rationalValues = copyRationals(rationalValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    // An empty array, like a null one, fills the 4-byte slot with zeros.
	    if (rationalValues.length == 0)
	    {
	        dataStream.writeRaw(new byte[4]);
	        return;
	    }
	    throw new NotImplementedException("The tag value cannot fit 4 bytes.");
	}
	private static Rational[] copyRationals(Rational[] rationalValues)
	{
		Rational[] resultRationals = null;
		if (rationalValues != null)
		{
			resultRationals = new Rational[rationalValues.length];
			for (long i = 0; TypeCast.toUnsignedInt(i, 10) < rationalValues.length; i++)
			{
				resultRationals[(int)i] = rationalValues[(int)i];
			}
		}
		return resultRationals;
	}
}
