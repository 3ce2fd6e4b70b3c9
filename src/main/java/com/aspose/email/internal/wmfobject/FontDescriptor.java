package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.bytes2.ByteReader;

/**
 * The fixed part of a metafile LOGFONT: height, width, escapement and orientation (tenths of a
 * degree), weight, italic, underline and strike-out flags, character set, precisions, quality,
 * pitch and family, and the face name (32 wide characters).
 */
public final class FontDescriptor
{
	int height;
	int width;
	/**
	 * Escapement, in tenths of a degree.
	 */
	int startValue;
	/**
	 * Orientation, in tenths of a degree.
	 */
	int endValue;
	int weightCode;
	int italic;
	int underline;
	int strikeOut;
	byte charset;
	int outPrecision;
	int clipPrecision;
	/**
	 * Output quality; 3 to 5 select the shadow, outline and emboss effects.
	 */
	int effect;
	int pitchAndFamily;
	/**
	 * Pitch, the low bits of the pitch-and-family byte.
	 */
	int pitch;
	String faceName;

	public FontDescriptor()
	{
	}

	/**
	 * Describes a java.awt font: its family as face name, its size as character height (a
	 * negative height asks for the em size), and its bold and italic style.
	 */
	public FontDescriptor(java.awt.Font font)
	{
		this.faceName = font.getFamily();
		this.height = -Math.round(font.getSize2D());
		this.weightCode = font.isBold() ? 700 : 400;
		this.italic = font.isItalic() ? 1 : 0;
		this.charset = 1;
	}

	/**
	 * Reads the descriptor as stored in an enhanced metafile (32-bit height to weight, then eight
	 * bytes, then the face name); returns the number of bytes read.
	 */
	public int readFrom(byte[] buffer, int index)
	{
		int start = index;
		this.height = ByteReader.readInt(buffer, index); index += 4;
		this.width = ByteReader.readInt(buffer, index); index += 4;
		this.startValue = ByteReader.readInt(buffer, index); index += 4;
		this.endValue = ByteReader.readInt(buffer, index); index += 4;
		this.weightCode = ByteReader.readInt(buffer, index); index += 4;
		this.italic = buffer[index++] & 0xFF;
		this.underline = buffer[index++] & 0xFF;
		this.strikeOut = buffer[index++] & 0xFF;
		this.charset = buffer[index++];
		this.outPrecision = buffer[index++] & 0xFF;
		this.clipPrecision = buffer[index++] & 0xFF;
		this.effect = buffer[index++] & 0xFF;
		this.pitchAndFamily = buffer[index++] & 0xFF;
		this.pitch = this.pitchAndFamily & 0x0F;
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < 32 && index + 1 < buffer.length; i++, index += 2)
		{
			char c = ByteReader.readChar(buffer, index);
			if (c == '\0')
			{
				index += 2 * (32 - i);
				break;
			}
			name.append(c);
		}
		this.faceName = name.length() == 0 ? null : name.toString();
		return index - start;
	}
}
