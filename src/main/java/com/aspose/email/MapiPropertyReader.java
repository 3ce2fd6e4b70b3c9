/*
 * Decodes 16-byte MAPI property entries from a storage into MessageObjectProperty objects. read
 * first lets a subclass build the property through createProperty, whose base version only
 * validates its arguments. It then resolves named properties: the GUID and the string name or
 * numeric id come from the name-map storage of nameStore. readValue turns a raw byte buffer into a
 * boxed value by data type, and readMultiValueProperty uses it to split a separate value stream
 * into fixed-size elements. After each stream read the position is reset to 0, so the next reader
 * starts from the beginning.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.io.MemoryStream;

abstract class MapiPropertyReader
{
	public final MessageObjectProperty read(ExportContext store, ExportContext nameStore,
											PropertyReadContext context, byte[] value)
	{
		// Subclasses override createProperty to build the property; the base version returns null
		// once its argument checks pass.
		MessageObjectProperty msgProp = createProperty(store, context, value);
		return resolveNamedProperty(msgProp, nameStore);
	}

	protected MessageObjectProperty createProperty(ExportContext store, PropertyReadContext context, byte[] value)
	{
		if (store == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// A property entry must be exactly 16 bytes long; null or any other length is rejected
		// before the context is checked.
		if (value == null || value.length != 16)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		if (context == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		return null;
	}

	private static MessageObjectProperty resolveNamedProperty(MessageObjectProperty property, ExportContext store)
	{
		if (property.getNamed() == true)
		{
			ExportContext ms = store.getStorage(MessageTextFormats.getNamedPropertyStorageName());
			if (ms == null)
			{
				throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
			}

			MemoryStream mapStream = ms.getStream(MessageTextFormats.getEntryStreamName());
			if (mapStream == null)
			{
				throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
			}

			// Named property ids start at 32768 (0x8000), and each entry in the map stream is 8
			// bytes, so id 0x8003 gives index 3 and a read at offset 24.
			int propIndex = property.getId() - 32768;
			byte[] b = new byte[8];

			mapStream.setPosition(8 * propIndex);
			mapStream.read(b, 0, b.length);
			mapStream.setPosition(0L);

			// The first four bytes hold either the string-name offset or the numeric name id; the
			// next two bytes hold the string flag in bit 0 and the GUID index in the bits above
			// it.
			long nameOffset = BitConverter.toUInt32(b, 0);
			int info = BitConverter.toUInt16(b, 4) & 0xFFFF;
			int guidIndex = info >> 1;

			// GUID indexes 1 and 2 stand for the two predefined property sets; higher indexes
			// point into the GUID stream. For example, info 0x0009 gives index 4, read from offset
			// 16 * (4 - 3) = 16.
			if (guidIndex == 1)
			{
				property.setGuidInternal(MapiGuidConstants.PS_MAPI.toGuid());
			}
			else if (guidIndex == 2)
			{
				property.setGuidInternal(MapiGuidConstants.PS_PUBLIC_STRINGS.toGuid());
			}
			else
			{
				MemoryStream ms2 = ms.getStream(MessageTextFormats.getGuidStreamName());
				if (ms2 == null)
				{
					throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
				}

				byte[] g = new byte[16];
				ms2.setPosition(16 * (guidIndex - 3));
				ms2.read(g, 0, g.length);
				ms2.setPosition(0L);
				property.setGuidInternal(new Guid(g));
			}

			// the lowest bit marks a string-named property
			if ((info & 0x01) > 0)
			{
				MemoryStream ms3 = ms.getStream(MessageTextFormats.getStringStreamName());
				if (ms3 == null)
				{
					throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
				}

				// A string name is stored at nameOffset as a 4-byte little-endian length followed
				// by UTF-16 bytes; the mask treats the offset as unsigned.
				int nameLen = LittleEndianReader.readInt32LE(ms3, nameOffset & 0xFFFFFFFFL);
				// The length must be non-negative and must fit in the bytes left after the 4-byte
				// length prefix.
				if (nameLen < 0 || nameLen > ms3.getLength() - ((nameOffset & 0xFFFFFFFFL) + 4))
				{
					throw new InvalidDataException("Invalid named property string length.");
				}
				b = new byte[nameLen];
				ms3.setPosition((nameOffset & 0xFFFFFFFFL) + 4);
				ms3.read(b, 0, b.length);
				ms3.setPosition(0L);

				property.setName(Encoding.getUnicode().getString(b));
				// Kind 1 marks a string-named property; numeric names keep the offset value as
				// their id instead.
				property.setPropertyKind(1);
			}
			else
			{
				property.setNameId(nameOffset);
			}
		}

		return property;
	}

	/**
	 * Byte 4 of the 16-byte entry holds the type code.
	 */
	protected static int readTypeCode(byte[] propertyValue)
	{
		return propertyValue[4] & 0xFF;
	}

	/**
	 * Reads the first four bytes of the entry as an unsigned 32-bit value, widened to long so that
	 * high tags stay positive.
	 */
	protected static long readUInt32(byte[] value)
	{
		return BitConverter.toUInt32(value, 0) & 0xFFFFFFFFL;
	}

	/**
	 * Converts the bytes from offset onward into a boxed value whose Java type depends on
	 * dataType; fixed-size types read only the bytes they need.
	 */
	protected static Object readValue(byte[] b, int offset, int dataType, PropertyReadContext context)
	{
		switch (dataType)
		{
			case PropertyDataType.Integer16:
				return BitConverter.toInt16(b, offset);
			case PropertyDataType.Integer32:
			case PropertyDataType.ErrorCode:
				return BitConverter.toInt32(b, offset);
			case PropertyDataType.Floating32:
				return BitConverter.toSingle(b, offset);
			case PropertyDataType.Floating64:
				return BitConverter.toDouble(b, offset);
			case PropertyDataType.Currency:
				return BitConverter.toInt64(b, offset);
			case PropertyDataType.FloatingTime:
				// OLE automation date: days since 1899-12-30
				double npt = BitConverter.toDouble(b, offset);
				DateTime dt = new DateTime(1899, 12, 30);
				dt.addDays(npt);
				return dt.Clone();
			case PropertyDataType.Boolean:
				return Base64Encoder.toBoolean(Byte.valueOf(b[offset]));
			case PropertyDataType.Object:
				return BitConverter.toInt64(b, offset);
			case PropertyDataType.Integer64:
				return BitConverter.toInt64(b, offset);
			// 8-bit strings use the context encoding, or the default code page when none is set;
			// the bytes from offset to the end are decoded, and trailing NUL characters are
			// trimmed.
			case PropertyDataType.String8:
				Encoding enc = context.getEncoding(); 
				if (enc == null)
				{
					enc = CodePageProvider.getDefaultEncoding();
				}

				return StringExtensions.trimEndChars(enc.getString(b, offset, Array.boxing(b).getLength() - offset), new char[] {'\0'});
			case PropertyDataType.String:
				return StringExtensions.trimEndChars(Encoding.getUnicode().getString(b, offset, Array.boxing(b).getLength() - offset), new char[] {'\0'});
			case PropertyDataType.Time:
				// The 64-bit value is a Windows FILETIME, counted in 100-nanosecond ticks since
				// 1601 UTC.
				long l = BitConverter.toInt64(b, offset);
				return DateTime.fromFileTimeUtc(l).Clone();
			case PropertyDataType.Guid:
				return new Guid(b);
			case PropertyDataType.Binary:
				// Binary values copy every byte from offset to the end of the buffer.
				byte[] d = new byte[b.length - offset];
				Array.copy(Array.boxing(b), offset, Array.boxing(d), 0, Array.boxing(d).getLength());
				return d;
			default:
				// Any data type not listed above is rejected.
				throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	protected final MessageObjectProperty readMultiValueProperty(ExportContext store, PropertyReadContext context, byte[] value)
	{
		// Runs only the argument checks here; the returned property is not used.
		createProperty(store, context, value);
		long lVal = readUInt32(value);
		// The low 16 bits of the tag give the data type and the high 16 bits the property id; the
		// whole tag, formatted as text, names the value stream.
		int dataType = (int)(lVal & 0xFFFF);

		MemoryStream s = store.getStream(MessageTextFormats.formatLong(lVal));
		List content = new List();
		if (s != null)
		{
			// The element size comes from the data type; the element count is the stream length
			// divided by that size, and leftover bytes are ignored. For example, a 12-byte stream
			// of 4-byte elements gives 3 values.
			byte[] b = new byte[PropertyTypeSizes.getValueSize(dataType)];
			for (int i = 0; i < s.getLength() / b.length; i++)
			{
				s.read(b, 0, b.length);
				content.addItem(readValue(b, 0, PropertyTypeSizes.lowTwelveBits(dataType), context));
			}

			s.setPosition(0L);
		}
		// A missing value stream yields a property with an empty list.
		return new MessageObjectProperty((int)(lVal >> 16), dataType, readTypeCode(value), content);
	}
}
