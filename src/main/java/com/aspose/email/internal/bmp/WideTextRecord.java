/*
 * Parses a 32-bit text record: the fixed fields are read from index, while the string and spacing
 * array are read at offsets relative to metaPartOffset.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.bytes2.ByteReader;

import java.io.UnsupportedEncodingException;

public final class WideTextRecord extends RecordBase
{
	public final int parse(byte[] b, int index, int metaPartOffset, boolean unicode)
	{
		int l=index;
		int i=index;
		location = ByteReader.readPoint(b, i);
		i += 8;

		int strLen = ByteReader.readInt(b, i);
		i += 4;
		int strOffset = ByteReader.readInt(b, i);
		i += 4;
		flags = ByteReader.readInt(b, i);
		i += 4;
		bounds = ByteReader.readRectangle(b, i);
		i += 16;

		// dxOffset is read without advancing i, because i is next reset to the string position.
		int dxOffset = ByteReader.readInt(b, i);

		i = metaPartOffset + strOffset;

		// string data
		if (unicode)
		{
			try
			{
				// Unicode strings take two bytes per char and are decoded as UTF-16LE; ANSI
				// strings are kept only as bytes, leaving text unset.
				data = copyBytes(b, i, strLen << 1);
				text = new String(b, i, strLen << 1, "UTF-16LE");
				i += strLen << 1;
			}
			catch (UnsupportedEncodingException e)
			{
				char[] chars = new char[strLen];
				for (int j = 0; j < strLen; j++, i += 2)
					chars[j] = ByteReader.readChar(b, i);
				text = new String(chars);
			}
		}
		else
		{
			data = copyBytes(b, i, strLen);
		}

		if (dxOffset > 0)
		{
			// int[] data; flag 0x2000 doubles the number of entries
			i = metaPartOffset + dxOffset;
			charSpacing = new int[(flags & 0x2000) != 0 ? 2 * strLen : strLen];
			for (int j = 0; j < charSpacing.length; j++, i += 4)
			{
				charSpacing[j] = ByteReader.readInt(b, i);
			}
		}
		return i - l;
	}
}
