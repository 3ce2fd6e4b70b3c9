/*
 * Holds the fields of a metafile font record, filled either from a byte buffer or from a
 * java.awt.Font. readFrom reads a FontDescriptor header, then names stored as two-byte characters
 * and cut at the first NUL. If more than 320 bytes remain, it reads three names; otherwise it
 * reads two names followed by the metric fields.
 */
package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.bytes2.ByteReader;

/**
 LOGFONT structure for WMF
 */
public final class LogFontEx
{
	FontDescriptor header;
	String faceName;
	String styleName;
	String fullName;
	int height;
	int width;
	int escapement;
	int orientation;
	int weight;
	byte[] panose;

	public LogFontEx()
	{
	}

	/**
	 Describes a java.awt font as a LOGFONT: the family as face name, the size as (negative,
	 em) height, and bold as weight 700.
	 */
	public LogFontEx(java.awt.Font font)
	{
		this.header = new FontDescriptor(font);
		this.faceName = font.getFamily();
		this.fullName = font.getFontName();
		this.styleName = "";
		// A negative height marks the size as the character (em) height; 12.4 rounds to -12.
		this.height = -Math.round(font.getSize2D());
		this.weight = font.isBold() ? 700 : 400;
		// The panose bytes are left zero.
		this.panose = new byte[10];
	}

	/**
	 Reads charCount two-byte characters and cuts the name at the first NUL
	 */
	private String readName(byte[] buffer, int index, int charCount)
	{
		// Reads charCount characters, two bytes each, starting at index.
		char[] result = new char[charCount];
		for (int i = 0; i < charCount; i++, index += 2)
			result[i] = ByteReader.readChar(buffer, index);
		int nameLength = 0;
		for (; nameLength < charCount; nameLength++)
			if (result[nameLength] == '\0')
				break;
		// A name with no NUL keeps all charCount characters.
		if (nameLength < charCount)
		{
			char[] t = new char[nameLength];
			for (int i2 = 0; i2 < nameLength; i2++)
				t[i2] = result[i2];
			result = t;
		}
		return new String(result);
	}

	public final int readFrom(byte[] buffer, int index)
	{
		int startIndex = index;
		this.header = new FontDescriptor();
		index += this.header.readFrom(buffer, index);
		this.panose = new byte[10];

		// The long layout reads three names and no metrics, so height, width, weight and the
		// others keep their earlier values.
		if (buffer.length - startIndex > 320)
		{
			// 64 characters take 128 bytes.
			this.faceName = readName(buffer, index, 32*2); index += 32*4;
			this.styleName = readName(buffer, index, 32); index += 64;
			this.fullName = readName(buffer, index, 32); index += 64;

		}
		else
		{
			this.faceName = readName(buffer, index, 32 * 2); index += 32 * 4;
			this.styleName = readName(buffer, index, 32); index += 64;
			this.height = ByteReader.readInt(buffer, index); index += 4;
			this.width = ByteReader.readInt(buffer, index); index += 4;
			// Advances 8 bytes, so the 4 bytes after the escapement are passed over.
			this.escapement = ByteReader.readInt(buffer, index); index += 8;
			this.orientation = ByteReader.readInt(buffer, index); index += 4;
			this.weight = ByteReader.readInt(buffer, index); index += 4;
			for (int i = 0; i < 10; i++)
				this.panose[i] = buffer[index++];
			// Skips the two bytes after the panose.
			index += 2;
		}
		// The number of bytes consumed, starting from the header.
		return index - startIndex;
	}

}
