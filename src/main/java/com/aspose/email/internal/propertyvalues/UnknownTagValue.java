package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.tiff.SampleDataType;
import com.aspose.email.internal.tiff.TagId;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 Unknown tag data type handler.
*/
public final class UnknownTagValue extends TiffDataType
{
	private final long undefinedValue;
	private final BinaryStreamIO dataStream;
	private final long count;
	private final int type;

	/**
	 Initializes a new instance of the UnknownTagValue.

	 @param tagId Tag Id
	*/
	public UnknownTagValue(BinaryStreamIO dataStream, int typecode, int tagId, long count, long undefVal)
	{
		super(tagId);
		this.dataStream = dataStream;
		this.count = count;
		this.type = typecode;
		this.undefinedValue = undefVal;
	}

	/**
	 Gets array length.
	*/
	@Override
	public final long getCount()
	{
		return count;
	}

	/**
	 Gets the type of the values.

	 @return The type of the values.
	*/
	@Override
	public final int getDataType()
	{
		return TypeCast.toInt(Integer.valueOf(type), 8);
	}

	@Override
	public final long getRawValue()
	{
		throw new NotImplementedException();
	}
	/**
	 Gets the value.

	 @return The value.
	*/
	@Override
	public final Object getValue()
	{
		throw new NotImplementedException();
	}
	/**
	 Sets the value.

	 @param value The value.
	*/
	@Override
	public final  void setValue(Object value)
	{
		throw new NotImplementedException();
	}
	/**
	 Writes the value of tagged image file format.

	 @param dataStream TIFF file stream
	 @return Offset value
	*/
	@Override
	public final long readOffset(BinaryStreamIO dataStream)
	{
		throw new NotImplementedException();
	}
	@Override
	public final String toString()
	{
		return StringFormatter.concat(new String[] {"Tag: ",com.aspose.email.system.Enum.getName(TagId.class, getTagId())," Type: ",com.aspose.email.system.Enum.getName(SampleDataType.class, getDataType())," Count: ",
			NumberFormatter.format(getCount())," Undefined value: ",NumberFormatter.format(this.undefinedValue)});
	}

	/**
	 Reads the tag value.

	 @param dataStream The stream to read TIFF data from.
	 @param count The count of values for this value.
	*/
	@Override
	protected final void readData(BinaryStreamIO dataStream, long count)
	{
		throw new NotImplementedException();
	}
	@Override
	protected final void writeData(BinaryStreamIO dataStream, long value)
	{
        throw new NotImplementedException();
	}
	/**
	 Returns a new instance.

	 @return new instance
	*/
	@Override
	protected final TiffDataType newInstance()
	{
		return new UnknownTagValue(dataStream, type, getTagId(), count, undefinedValue);
	}
}
