package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.io.MemoryStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Helpers of the personal storage file format ([MS-PST]) and of MAPI property collections:
 * the block CRC and signatures, the block encodings (permutative and cyclic), entry IDs,
 * property tags, the encoding of multi-valued properties, and the comparisons of message
 * searches.
 */
final class MapiUtils
{
	private MapiUtils()
	{
	}

	/**
	 * The CRC-32 table (reflected polynomial 0xEDB88320) of [MS-PST] 5.3.
	 */
	private static final long[] CRC_TABLE = createCrcTable();

	private static long[] createCrcTable()
	{
		long[] table = new long[256];
		for (int n = 0; n < 256; n++)
		{
			long c = n;
			for (int k = 0; k < 8; k++)
			{
				c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320L : c >>> 1;
			}
			table[n] = c;
		}
		return table;
	}

	/**
	 * The substitution tables of the block encodings, mpbbR, mpbbS and mpbbI of [MS-PST] 5.1;
	 * mpbbI is the inverse of mpbbR.
	 */
	private static final int[] MPBB_R = new int[]
	{
		65, 54, 19, 98, 168, 33, 110, 187, 244, 22, 204, 4, 127, 100, 232, 93,
		30, 242, 203, 42, 116, 197, 94, 53, 210, 149, 71, 158, 150, 45, 154, 136,
		76, 125, 132, 63, 219, 172, 49, 182, 72, 95, 246, 196, 216, 57, 139, 231,
		35, 59, 56, 142, 200, 193, 223, 37, 177, 32, 165, 70, 96, 78, 156, 251,
		170, 211, 86, 81, 69, 124, 85, 0, 7, 201, 43, 157, 133, 155, 9, 160,
		143, 173, 179, 15, 99, 171, 137, 75, 215, 167, 21, 90, 113, 102, 66, 191,
		38, 74, 107, 152, 250, 234, 119, 83, 178, 112, 5, 44, 253, 89, 58, 134,
		126, 206, 6, 235, 130, 120, 87, 199, 141, 67, 175, 180, 28, 212, 91, 205,
		226, 233, 39, 79, 195, 8, 114, 128, 207, 176, 239, 245, 40, 109, 190, 48,
		77, 52, 146, 213, 14, 60, 34, 50, 229, 228, 249, 159, 194, 209, 10, 129,
		18, 225, 238, 145, 131, 118, 227, 151, 230, 97, 138, 23, 121, 164, 183, 220,
		144, 122, 92, 140, 2, 166, 202, 105, 222, 80, 26, 17, 147, 185, 82, 135,
		88, 252, 237, 29, 55, 73, 27, 106, 224, 41, 51, 153, 189, 108, 217, 148,
		243, 64, 84, 111, 240, 198, 115, 184, 214, 62, 101, 24, 68, 31, 221, 103,
		16, 241, 12, 25, 236, 174, 3, 161, 20, 123, 169, 11, 255, 248, 163, 192,
		162, 1, 247, 46, 188, 36, 104, 117, 13, 254, 186, 47, 181, 208, 218, 61
	};

	private static final int[] MPBB_S = new int[]
	{
		20, 83, 15, 86, 179, 200, 122, 156, 235, 101, 72, 23, 22, 21, 159, 2,
		204, 84, 124, 131, 0, 13, 12, 11, 162, 98, 168, 118, 219, 217, 237, 199,
		197, 164, 220, 172, 133, 116, 214, 208, 167, 155, 174, 154, 150, 113, 102, 195,
		99, 153, 184, 221, 115, 146, 142, 132, 125, 165, 94, 209, 93, 147, 177, 87,
		81, 80, 128, 137, 82, 148, 79, 78, 10, 107, 188, 141, 127, 110, 71, 70,
		65, 64, 68, 1, 17, 203, 3, 63, 247, 244, 225, 169, 143, 60, 58, 249,
		251, 240, 25, 48, 130, 9, 46, 201, 157, 160, 134, 73, 238, 111, 77, 109,
		196, 45, 129, 52, 37, 135, 27, 136, 170, 252, 6, 161, 18, 56, 253, 76,
		66, 114, 100, 19, 55, 36, 106, 117, 119, 67, 255, 230, 180, 75, 54, 92,
		228, 216, 53, 61, 69, 185, 44, 236, 183, 49, 43, 41, 7, 104, 163, 14,
		105, 123, 24, 158, 33, 57, 190, 40, 26, 91, 120, 245, 35, 202, 42, 176,
		175, 62, 254, 4, 140, 231, 229, 152, 50, 149, 211, 246, 74, 232, 166, 234,
		233, 243, 213, 47, 112, 32, 242, 31, 5, 103, 173, 85, 16, 206, 205, 227,
		39, 59, 218, 186, 215, 194, 38, 212, 145, 29, 210, 28, 34, 51, 248, 250,
		241, 90, 239, 207, 144, 182, 139, 181, 189, 192, 191, 8, 151, 30, 108, 226,
		97, 224, 198, 193, 89, 171, 187, 88, 222, 95, 223, 96, 121, 126, 178, 138
	};

	private static final int[] MPBB_I = new int[]
	{
		71, 241, 180, 230, 11, 106, 114, 72, 133, 78, 158, 235, 226, 248, 148, 83,
		224, 187, 160, 2, 232, 90, 9, 171, 219, 227, 186, 198, 124, 195, 16, 221,
		57, 5, 150, 48, 245, 55, 96, 130, 140, 201, 19, 74, 107, 29, 243, 251,
		143, 38, 151, 202, 145, 23, 1, 196, 50, 45, 110, 49, 149, 255, 217, 35,
		209, 0, 94, 121, 220, 68, 59, 26, 40, 197, 97, 87, 32, 144, 61, 131,
		185, 67, 190, 103, 210, 70, 66, 118, 192, 109, 91, 126, 178, 15, 22, 41,
		60, 169, 3, 84, 13, 218, 93, 223, 246, 183, 199, 98, 205, 141, 6, 211,
		105, 92, 134, 214, 20, 247, 165, 102, 117, 172, 177, 233, 69, 33, 112, 12,
		135, 159, 116, 164, 34, 76, 111, 191, 31, 86, 170, 46, 179, 120, 51, 80,
		176, 163, 146, 188, 207, 25, 28, 167, 99, 203, 30, 77, 62, 75, 27, 155,
		79, 231, 240, 238, 173, 58, 181, 89, 4, 234, 64, 85, 37, 81, 229, 122,
		137, 56, 104, 82, 123, 252, 39, 174, 215, 189, 250, 7, 244, 204, 142, 95,
		239, 53, 156, 132, 43, 21, 213, 119, 52, 73, 182, 18, 10, 127, 113, 136,
		253, 157, 24, 65, 125, 147, 216, 88, 44, 206, 254, 36, 175, 222, 184, 54,
		200, 161, 128, 166, 153, 152, 168, 47, 14, 129, 101, 115, 228, 194, 162, 138,
		212, 225, 17, 208, 8, 139, 42, 242, 237, 154, 100, 63, 193, 108, 249, 236
	};

	/**
	 * Computes the CRC of a block, a page or the header ([MS-PST] 5.3): CRC-32 started at 0,
	 * with no final inversion.
	 *
	 * @param data The bytes.
	 * @return The CRC as an unsigned 32-bit value.
	 */
	static long computeHash(byte[] data)
	{
		long crc = 0;
		if (data == null)
		{
			return crc;
		}
		for (byte b : data)
		{
			crc = CRC_TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
		}
		return crc & 0xffffffffL;
	}

	/**
	 * Computes the signature of a block or page ([MS-PST] 5.5): the file offset and the
	 * block ID are combined, and the two halves of the low 32 bits are folded together.
	 *
	 * @param offset The file offset (ib) of the block or page.
	 * @param blockId The block ID (bid).
	 * @return The 16-bit signature.
	 */
	static int xorFold(long offset, long blockId)
	{
		long value = (offset ^ blockId) & 0xffffffffL;
		return (int) (((value >>> 16) ^ value) & 0xffff);
	}

	/**
	 * Computes the signature of a block ([MS-PST] 5.5) from its file offset and its block ID.
	 *
	 * @param offset The file offset (ib) of the block.
	 * @param blockId The block ID (bid).
	 * @return The 16-bit signature.
	 */
	static int xorFoldWith(long offset, FilePosition blockId)
	{
		return xorFold(offset, blockId == null ? 0L : blockId.getValue());
	}

	/**
	 * Encodes or decodes the data of a block in place with the permutative encoding
	 * (NDB_CRYPT_PERMUTE, [MS-PST] 5.1).
	 *
	 * @param data The data of the block.
	 * @param encrypt true to encode, false to decode.
	 */
	static void substituteBlocks(byte[] data, boolean encrypt)
	{
		if (data == null)
		{
			return;
		}
		int[] table = encrypt ? MPBB_R : MPBB_I;
		for (int i = 0; i < data.length; i++)
		{
			data[i] = (byte) table[data[i] & 0xff];
		}
	}

	/**
	 * Encodes or decodes the data of a block in place with the cyclic encoding
	 * (NDB_CRYPT_CYCLIC, [MS-PST] 5.2); the encoding is its own inverse.
	 *
	 * @param data The data of the block.
	 * @param key The key: the low 32 bits of the block ID.
	 */
	static void applyCipher(byte[] data, long key)
	{
		if (data == null)
		{
			return;
		}
		int w = (int) ((key ^ (key >>> 16)) & 0xffff);
		for (int i = 0; i < data.length; i++)
		{
			int b = data[i] & 0xff;
			b = (b + (w & 0xff)) & 0xff;
			b = MPBB_R[b];
			b = (b + ((w >>> 8) & 0xff)) & 0xff;
			b = MPBB_S[b];
			b = (b - ((w >>> 8) & 0xff)) & 0xff;
			b = MPBB_I[b];
			b = (b - (w & 0xff)) & 0xff;
			data[i] = (byte) b;
			w = (w + 1) & 0xffff;
		}
	}

	/**
	 * Gets the node ID held in an entry ID ([MS-PST] 2.2.2.7.1 / [MS-OXCDATA] 2.2.4.1): four
	 * flag bytes, the 16-byte store UID, then the 32-bit NID.
	 *
	 * @param entryId The entry ID.
	 * @return The node ID as an unsigned 32-bit value; 0 for an entry ID too short to hold one.
	 */
	static long readChecksum(byte[] entryId)
	{
		if (entryId == null || entryId.length < 24)
		{
			return 0L;
		}
		return BitConverter.toUInt32(entryId, 20) & 0xffffffffL;
	}

	/**
	 * Makes the entry ID of a node of the store: four zero flag bytes, the store's record
	 * key, then the node ID.
	 *
	 * @param nodeId The node ID.
	 * @param storeKey The record key (UID) of the store.
	 * @return The entry ID.
	 */
	static byte[] wrapWithHeader(PropertyTag nodeId, byte[] storeKey)
	{
		byte[] key = storeKey == null ? new byte[16] : storeKey;
		byte[] result = new byte[4 + key.length + 4];
		System.arraycopy(key, 0, result, 4, key.length);
		long nid = nodeId == null ? 0L : nodeId.getValue();
		result[4 + key.length] = (byte) nid;
		result[5 + key.length] = (byte) (nid >>> 8);
		result[6 + key.length] = (byte) (nid >>> 16);
		result[7 + key.length] = (byte) (nid >>> 24);
		return result;
	}

	/**
	 * Makes a property tag from a property ID and a property type.
	 *
	 * @param propertyId The property ID (high word).
	 * @param propertyType The property type (low word).
	 * @return The tag.
	 */
	static int combineInts(int propertyId, int propertyType)
	{
		return ((propertyId & 0xffff) << 16) | (propertyType & 0xffff);
	}

	/**
	 * Gets the symbolic name of a property tag; an empty string for an unknown tag.
	 *
	 * @param tag The property tag.
	 * @return The name.
	 */
	static String describeTag(long tag)
	{
		return MapiPropertyTag.getPropertyName(tag & 0xffffffffL);
	}

	/**
	 * Creates a property holding a copy of the data.
	 *
	 * @param tag The property tag.
	 * @param data The data.
	 * @return The property.
	 */
	static MapiProperty createProperty(long tag, byte[] data)
	{
		return MapiProperty.createMapiPropertyFromBytes(tag, data == null ? null : data.clone());
	}

	/**
	 * Removes the subject marker of a string value (the character 0x01 followed by the length of
	 * the prefix, two characters in all) and its terminating null characters: 16-bit ones for a
	 * Unicode store (format 0), else 8-bit ones.
	 *
	 * @param data The bytes of the string; null gives null.
	 * @param format The format of the store: 0 for Unicode strings.
	 * @return The bytes without the marker and the terminator.
	 */
	static byte[] stripPrefix(byte[] data, int format)
	{
		if (data == null)
		{
			return null;
		}
		int unit = format == 0 ? 2 : 1;
		int start = data.length >= 2 * unit && data[0] == 1 && (unit == 1 || data[1] == 0) ? 2 * unit : 0;
		int end = data.length;
		if (format == 0)
		{
			while (end >= 2 && data[end - 1] == 0 && data[end - 2] == 0)
			{
				end -= 2;
			}
		}
		else
		{
			while (end >= 1 && data[end - 1] == 0)
			{
				end--;
			}
		}
		if (start == 0 && end == data.length)
		{
			return data;
		}
		end = Math.max(start, end);
		byte[] result = new byte[end - start];
		System.arraycopy(data, start, result, 0, end - start);
		return result;
	}

	/**
	 * Turns the 8-bit string properties of a collection into Unicode ones, decoding them with
	 * the collection's code page (PR_MESSAGE_CODEPAGE, else PR_INTERNET_CPID, else Windows-1252).
	 *
	 * @param properties The properties.
	 */
	static void applyCodePage(MapiPropertyCollection properties)
	{
		if (properties == null)
		{
			return;
		}
		int codePage = 0;
		MapiProperty cp = properties.get_Item(MapiPropertyTag.PR_MESSAGE_CODEPAGE);
		if (cp == null || cp.getData() == null)
		{
			cp = properties.get_Item(MapiPropertyTag.PR_INTERNET_CPID);
		}
		if (cp != null && cp.getData() != null && cp.getData().length >= 4)
		{
			codePage = BitConverter.toInt32(cp.getData(), 0);
		}
		Encoding encoding = null;
		if (codePage != 0 && codePage != 1200)
		{
			try
			{
				encoding = CodePageProvider.getEncoding(codePage);
			}
			catch (RuntimeException e)
			{
				encoding = null;
			}
		}
		if (encoding == null)
		{
			encoding = CodePageProvider.getEncoding(1252);
		}
		ArrayList<MapiProperty> strings = new ArrayList<MapiProperty>();
		for (Object o : properties.getValues())
		{
			MapiProperty p = (MapiProperty) o;
			if ((p.getTag() & 0xffffL) == MapiPropertyType.PT_STRING8 && p.getData() != null)
			{
				strings.add(p);
			}
		}
		for (MapiProperty p : strings)
		{
			byte[] data = stripPrefix(p.getData(), 1);
			long unicodeTag = (p.getTag() & 0xffff0000L) | 0x001FL;
			properties.remove(p.getTag());
			properties.add(unicodeTag, MapiProperty.createMapiPropertyFromBytes(unicodeTag,
					Encoding.getUnicode().getBytes(encoding.getString(data))));
		}
	}

	/**
	 * Computes the size of the data of a collection's properties, as stored in
	 * PR_MESSAGE_SIZE: the data of each property, and 8 bytes for a property without data.
	 *
	 * @param properties The properties.
	 * @return The size in bytes.
	 */
	static int computeSize(MapiPropertyCollection properties)
	{
		int size = 0;
		if (properties == null)
		{
			return size;
		}
		for (Object o : properties.getValues())
		{
			MapiProperty p = (MapiProperty) o;
			byte[] data = p.getData();
			size += data == null ? 8 : data.length;
		}
		return size;
	}

	/**
	 * Copies the properties of a message into a new collection, to be written to the store.
	 *
	 * @param message The message.
	 * @return The copies of the message's properties.
	 */
	static MapiPropertyCollection buildPropertyCollection(MapiMessage message)
	{
		MapiPropertyCollection properties = new MapiPropertyCollection();
		message.getProperties().copyPropertiesTo(properties);
		return properties;
	}

	/**
	 * Encodes the values of a multi-valued variable-size property as the store keeps them
	 * ([MS-PST] 2.3.3.4.2): the value count, the offset of each value from the start, then
	 * the values (strings with no terminator).
	 *
	 * @param entries The values: strings or byte arrays.
	 * @param dataType The property type: PT_MV_STRING8, PT_MV_UNICODE or PT_MV_BINARY.
	 * @return The encoded values; null for a type that is not multi-valued and variable-size.
	 */
	static byte[] serializeList(IList entries, int dataType)
	{
		if (entries == null || (dataType != MapiPropertyType.PT_MV_STRING8 && dataType != MapiPropertyType.PT_MV_UNICODE && dataType != MapiPropertyType.PT_MV_BINARY))
		{
			return null;
		}
		ArrayList<byte[]> values = new ArrayList<byte[]>();
		for (Object entry : entries)
		{
			byte[] value;
			if (entry instanceof byte[])
			{
				value = (byte[]) entry;
			}
			else
			{
				String s = entry == null ? "" : entry.toString();
				value = dataType == MapiPropertyType.PT_MV_UNICODE ? Encoding.getUnicode().getBytes(s) : CodePageProvider.getEncoding(1252).getBytes(s);
			}
			values.add(value);
		}
		MemoryStream ms = new MemoryStream();
		ms.write(BitConverter.getBytesInt32(values.size()), 0, 4);
		int offset = 4 + 4 * values.size();
		for (byte[] value : values)
		{
			ms.write(BitConverter.getBytesInt32(offset), 0, 4);
			offset += value.length;
		}
		for (byte[] value : values)
		{
			ms.write(value, 0, value.length);
		}
		return ms.toArray();
	}

	/**
	 * Creates the properties of a new folder: its display name, empty counts, whether it has
	 * subfolders, and its container class.
	 *
	 * @param displayName The display name; null for none.
	 * @param hasSubFolders The value of PR_SUBFOLDERS.
	 * @param containerClass The container class (IPF.Note, ...); null or empty for none.
	 * @return The properties.
	 */
	static MapiPropertyCollection createPropertyCollection(String displayName, boolean hasSubFolders, String containerClass)
	{
		MapiPropertyCollection properties = new MapiPropertyCollection();
		if (displayName != null)
		{
			properties.add(MapiPropertyTag.PR_DISPLAY_NAME_W, MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_DISPLAY_NAME_W,
					Encoding.getUnicode().getBytes(displayName)));
		}
		properties.add(MapiPropertyTag.PR_CONTENT_COUNT, MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_CONTENT_COUNT, 0L));
		properties.add(MapiPropertyTag.PR_CONTENT_UNREAD, MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_CONTENT_UNREAD, 0L));
		properties.add(MapiPropertyTag.PR_SUBFOLDERS, MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_SUBFOLDERS,
				new byte[]{(byte) (hasSubFolders ? 1 : 0), 0}));
		if (containerClass != null && containerClass.length() > 0)
		{
			properties.add(MapiPropertyTag.PR_CONTAINER_CLASS_W, MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_CONTAINER_CLASS_W,
					Encoding.getUnicode().getBytes(containerClass)));
		}
		return properties;
	}

	/**
	 * Joins byte arrays.
	 *
	 * @param arrays The arrays; a null array counts as empty.
	 * @return The bytes of the arrays, one after the other.
	 */
	static byte[] concat(byte[]... arrays)
	{
		int length = 0;
		for (byte[] a : arrays)
		{
			length += a == null ? 0 : a.length;
		}
		byte[] result = new byte[length];
		int offset = 0;
		for (byte[] a : arrays)
		{
			if (a != null && a.length > 0)
			{
				System.arraycopy(a, 0, result, offset, a.length);
				offset += a.length;
			}
		}
		return result;
	}

	/**
	 * Applies a relational operator of a message search to two compared values.
	 *
	 * @param comparison The result of comparing the value with the searched value (negative,
	 *        zero or positive).
	 * @param operator The operator: =, ==, &lt;&gt;, !=, &lt;, &lt;=, &gt;, &gt;=.
	 * @return Whether the comparison satisfies the operator; false for an unknown operator.
	 */
	private static boolean applyOperator(int comparison, String operator)
	{
		String op = operator == null ? "" : operator.trim();
		switch (op)
		{
			case "=":
			case "==":
				return comparison == 0;
			case "<>":
			case "!=":
				return comparison != 0;
			case "<":
				return comparison < 0;
			case "<=":
				return comparison <= 0;
			case ">":
				return comparison > 0;
			case ">=":
				return comparison >= 0;
			default:
				return false;
		}
	}

	/**
	 * Matches a string of a message against a searched string: the relational operators
	 * compare the strings, and "contains" (also "like", "substring") searches for it.
	 *
	 * @param value The string of the message; null for none.
	 * @param operator The operator.
	 * @param searched The searched string.
	 * @param matchCase Whether the case of the letters counts.
	 * @return Whether the string matches.
	 */
	static boolean matchesString(String value, String operator, String searched, boolean matchCase)
	{
		if (value == null || searched == null)
		{
			return false;
		}
		String v = matchCase ? value : value.toLowerCase(Locale.ROOT);
		String s = matchCase ? searched : searched.toLowerCase(Locale.ROOT);
		String op = operator == null ? "" : operator.trim().toLowerCase(Locale.ROOT);
		switch (op)
		{
			case "contains":
			case "like":
			case "substring":
				return v.contains(s);
			case "startswith":
				return v.startsWith(s);
			case "endswith":
				return v.endsWith(s);
			default:
				return applyOperator(v.compareTo(s), op);
		}
	}

	/**
	 * Matches a date of a message against a searched date.
	 *
	 * @param value The date of the message.
	 * @param operator The relational operator.
	 * @param searched The searched date.
	 * @param includeTime 1 to compare the times of day too, 0 to compare the days only.
	 * @return Whether the date matches.
	 */
	static boolean matchesDate(DateTime value, String operator, DateTime searched, int includeTime)
	{
		long a = value.getTicks();
		long b = searched.getTicks();
		if (includeTime == 0)
		{
			a /= 864000000000L;
			b /= 864000000000L;
		}
		return applyOperator(Long.compare(a, b), operator);
	}

	/**
	 * Matches a number of a message against a searched number.
	 */
	static boolean compareLong(long value, String operator, long searched)
	{
		return applyOperator(Long.compare(value, searched), operator);
	}

	/**
	 * Matches a number of a message against a searched number.
	 */
	static boolean compareInt(int value, String operator, long searched)
	{
		return applyOperator(Long.compare(value, searched), operator);
	}

	/**
	 * Matches a flag of a message's flags against a searched state: "=" with true (or 1)
	 * matches a set flag, with false (or 0) a cleared one; "&lt;&gt;" the opposite.
	 *
	 * @param flags The flags of the message.
	 * @param operator The operator.
	 * @param flag The flag.
	 * @param value The searched state: true, false, 1 or 0.
	 * @return Whether the flag matches.
	 */
	static boolean matchesFlags(long flags, String operator, long flag, String value)
	{
		boolean isSet = (flags & flag) == flag;
		String v = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
		boolean wanted = "true".equals(v) || "1".equals(v);
		return applyOperator(isSet == wanted ? 0 : 1, operator);
	}

	/**
	 * Converts the string properties of one string type into the other (PT_STRING8, 30, and
	 * PT_UNICODE, 31), decoding and encoding 8-bit strings with the given code page.
	 *
	 * @param properties The properties.
	 * @param fromType The string type to convert.
	 * @param toType The string type to convert to.
	 * @param codePage The code page of the 8-bit strings.
	 */
	static void convertPropertyTypes(MapiPropertyCollection properties, long fromType, long toType, int codePage)
	{
		if (properties == null || fromType == toType)
		{
			return;
		}
		Encoding ansi;
		try
		{
			ansi = CodePageProvider.getEncoding(codePage);
		}
		catch (RuntimeException e)
		{
			ansi = CodePageProvider.getEncoding(1252);
		}
		Encoding from = fromType == MapiPropertyType.PT_UNICODE ? Encoding.getUnicode() : ansi;
		Encoding to = toType == MapiPropertyType.PT_UNICODE ? Encoding.getUnicode() : ansi;
		ArrayList<MapiProperty> matching = new ArrayList<MapiProperty>();
		for (Object o : properties.getValues())
		{
			MapiProperty p = (MapiProperty) o;
			if ((p.getTag() & 0xffffL) == fromType && p.getData() != null)
			{
				matching.add(p);
			}
		}
		for (MapiProperty p : matching)
		{
			String text = from.getString(stripPrefix(p.getData(), fromType == MapiPropertyType.PT_UNICODE ? 0 : 1));
			long newTag = (p.getTag() & 0xffff0000L) | (toType & 0xffffL);
			properties.remove(p.getTag());
			properties.add(newTag, MapiProperty.createMapiPropertyFromBytes(newTag, to.getBytes(text)));
		}
	}

	/**
	 * Finds the properties of an updated message that differ from those of the stored one.
	 *
	 * @param existing The stored message.
	 * @param updated The updated message.
	 * @return Copies of the properties that are new or whose data changed.
	 */
	static MapiPropertyCollection diffProperties(MapiMessage existing, MapiMessage updated)
	{
		MapiPropertyCollection changed = new MapiPropertyCollection();
		for (Object o : updated.getProperties().getValues())
		{
			MapiProperty p = (MapiProperty) o;
			MapiProperty old = existing.getProperties().get_Item(p.getTag());
			if (old == null || !java.util.Arrays.equals(old.getData(), p.getData()))
			{
				changed.add(p.getTag(), p.copy());
			}
		}
		return changed;
	}
}
