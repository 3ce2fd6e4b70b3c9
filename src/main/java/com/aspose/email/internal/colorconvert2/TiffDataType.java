/*
 * Base for one TIFF directory entry, holding its tag id while subclasses supply the type code,
 * count, value and payload I/O. The static read parses an entry header and asks
 * PropertyTypeRegistry for a matching subclass, falling back to UnknownTagValue, and write emits
 * the header followed by the subclass data. Entries sort by tag through compareTo, and copy builds
 * a duplicate through newInstance and copyTo.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.casting.TypeMismatchException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.errors.TiffWriteException;
import com.aspose.email.internal.geometry.PaddingCalculator;
import com.aspose.email.internal.propertyvalues.UnknownTagValue;
import com.aspose.email.internal.propertyregistry.PropertyTypeRegistry;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.tiff.SampleDataType;
import com.aspose.email.internal.tiff.TagId;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class TiffDataType implements Comparable
{
	private int tag;


	protected TiffDataType(int tagId)
	{
		tag = tagId;
	}


	public abstract long getCount();


	public int getTag()
	{
		return tag;
	}


	public int getTagId()
	{
		return TypeCast.toInt(tag, 8);
	}

	public abstract int getDataType();


	public long getLongValue()
	{
		return PaddingCalculator.padToMultipleOfFour(getRawValue());
	}


	public abstract long getRawValue();

	public abstract Object getValue();

	public abstract void setValue(Object value);


	/**
	 * True whenever the count is positive, so only a zero count gives false.
	 */
	public boolean isStoredExternally()
	{
		if (TypeCast.toLong(getCount(), 10) > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	public static TiffDataType read(BinaryStreamIO stream) {
		if (stream == null) throw new ArgumentNullException("dataStream");

		BinaryStreamIO binaryStream = stream;
		// Entry layout read here: tag and type as 16-bit values, then a long count or offset; an
		// unknown type reads a second long.
		int id = stream.readShort() & 0xFFFF;
		int dataType = binaryStream.readShort() & 0xFFFF;

		long countOffset = binaryStream.readLong();
		TiffDataType result;
		// A null from the registry marks a type it does not know, whose entry carries a second
		// long that UnknownTagValue keeps.
		if ((result = PropertyTypeRegistry.createValue(dataType, id)) == null) {
			long valueOffset = binaryStream.readLong();
			result = new UnknownTagValue(stream, dataType, id, countOffset, valueOffset);
		}
		// The tag is set here as well as by the factory, so every result carries the id just read.
		result.tag = id;
		// Unknown entries already hold both longs, so only known types read their payload through
		// the count/offset value.
		if (!TypeCast.isInstanceOf(result, UnknownTagValue.class)) {
			result.readData(stream, countOffset);
		}
		return result;
	}


	@Override
	public int compareTo(Object obj)
	{
		if (!TypeCast.isInstanceOf(obj, TiffDataType.class))
		{
			throw new TypeMismatchException("Expected TiffDataType type.");
		}
		TiffDataType dObj = (TiffDataType) obj;

		// Orders entries by tag difference, and passing anything other than a TiffDataType throws
		// TypeMismatchException.
		return TypeCast.toInt(tag, 8) - TypeCast.toInt(dObj.tag, 8);
	}


	public TiffDataType copy()
	{
		// newInstance gives an empty entry of the same kind, then copyTo fills it; the base copyTo
		// moves only the tag, so subclass state relies on their overrides.
		TiffDataType result = newInstance();
		copyTo(result);
		return result;
	}


	public void write(BinaryStreamIO stream, long thisDirOffset)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("dataStream");
		}

		try
		{

			// Header order matches read: tag, type, count, and only then the subclass payload.
			stream.writeUShort(tag);
			stream.writeUShort(getDataType());
			stream.writeLong(getCount());

			writeData(stream, thisDirOffset);
		}

		catch (RuntimeException e)
		{
			// Any runtime failure while writing is rethrown with the data type's name and the
			// first message.
			throw new TiffWriteException(StringFormatter.concat(new String[] { "Unable to Write values for ",
					Enum.getName(SampleDataType.class,
							getDataType()), " Message : ", e.getMessage() }));
		}

	}

	/*
	 Read the offset from stream.
	 @param stream
	*/

	public abstract long readOffset(BinaryStreamIO stream);


	@Override
	public String toString()
	{
		String desc = null;
		Object val = getValue();

		// Array values are shown as {a, b, c}, and other non-null values use their own toString,
		// while null leaves desc null.
		if (TypeCast.isInstanceOf(val, Array.class)) {
			MutableText strBldr = new MutableText();
			strBldr.appendChar('{');
			Array arr = TypeCast.as(val, Array.class);

			for (int i = 0; i < arr.getLength(); i++)
				if (i < (arr.getLength() - 1))
					strBldr.appendFormat("{0}, ", new Object[] { arr.getValue(i) });
				else {
					strBldr.append(arr.getValue(i));
					strBldr.appendChar('}');
				}

			desc = strBldr.toString();
		} else if (getValue() != null) {
			desc = getValue().toString();
		}

		return StringFormatter.concat(new String[] { "Tag: ", Enum.getName(TagId.class, getTagId()),
				" Type: ",
				Enum.getName(SampleDataType.class, getDataType()),
				" Count: ", String.valueOf(getCount()), " Value: ", desc });
	}


	protected abstract void readData(BinaryStreamIO stream, long offset);


	protected abstract void writeData(BinaryStreamIO stream, long offset);


	protected void copyTo(TiffDataType type) {
		type.tag = this.tag;
	}

	protected abstract TiffDataType newInstance();

}
