package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.tiffdata.SignedRational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 Represents signed rational array tag value.
*/
public final class SignedRationalArrayValue extends ArrayPropertyValue
{
	private SignedRational[] signedRationalValues;

	/**
	 Initializes a new instance of the SignedRationalArrayValue.

	 @param tagId Tag Id
	*/
	public SignedRationalArrayValue(int tagId)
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
		return Array.boxing(signedRationalValues);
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
		return 10;
	}

	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		return signedRationalValues;
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		if (value != null && !TypeCast.isInstance(value, SignedRational[].class))
		{
			throw new ArgumentException("Only TiffSRational array is supported.");
		}
		signedRationalValues = TypeCast.as(value, SignedRational[].class);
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
		SignedRational[] valueToStore = signedRationalValues;
		if (signedRationalValues == null || signedRationalValues.length == 0)
		{
			valueToStore = new SignedRational[] { new SignedRational() };
		}
		dataStream.writeIntPairs(valueToStore);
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
        signedRationalValues = dataStream.readIntPairs(count);
	}
	/**
	 Returns a new instance.

	 @return new instance
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new SignedRationalArrayValue(getTagId());
	}
	@Override
	protected final void copyTo(TiffDataType obj)
	{
		((SignedRationalArrayValue)obj).signedRationalValues = copySignedRationals(signedRationalValues);
		super.copyTo(obj);
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream)
	{
	    // An empty array, like a null one, fills the 4-byte slot with zeros.
	    if (signedRationalValues.length == 0)
	    {
	        dataStream.writeRaw(new byte[4]);
	        return;
	    }
	    throw new NotImplementedException("The tag value cannot fit 4 bytes.");
	}
	private static SignedRational[] copySignedRationals(SignedRational[] rationalValues)
	{
		SignedRational[] resultRationals = null;
		if (rationalValues != null)
		{
			resultRationals = new SignedRational[rationalValues.length];
			for (long i = 0; TypeCast.toUnsignedInt(i, 10) < rationalValues.length; i++)
			{
				resultRationals[(int)i] = rationalValues[(int)i];
			}
		}
		return resultRationals;
	}
}
