/*
 * Text-output record that either encodes a given string with a charset or parses a 16-bit binary
 * record, keeping bytes, position, flags, bounds and optional character spacing.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.textout.TextOutOptions;

import java.awt.Point;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class TextRecord extends RecordBase
{
	public TextRecord()
	{
	}

	public TextRecord(String str, Charset charsetFont, Point location)
	{
		ByteBuffer buf = charsetFont.encode(str);
		data = new byte[buf.remaining()];
		buf.get(data);
		this.location = location;
		text = str;
	}

	public TextRecord(String str, Charset charsetFont, java.awt.Rectangle bounds)
	{
		this(str, charsetFont, bounds, null);
	}
	public TextRecord(String str, Charset charsetFont, java.awt.Rectangle bounds, int[] charSpacing)
	{
		ByteBuffer buf = charsetFont.encode(str);
		data = new byte[buf.remaining()];
		buf.get(data);
		this.location = bounds.getLocation();
		this.bounds = bounds;
		flags = TextOutOptions.CLIPPED;
		text = str;
		// Spacing is kept only when it has exactly one entry per char of the string.
		if (charSpacing != null && str.toCharArray().length == charSpacing.length)
			this.charSpacing = charSpacing.clone();
	}

	public final int parse(byte[] b, int index,int to)
	{
		int l=index;
		int i=index;

		// The point takes x from offset 2 and y from offset 0.
		location = new Point(ByteReader.readShort(b, index + 2), ByteReader.readShort(b, index));
		i += 4;
		short strLen = ByteReader.readShort(b, i);
		i += 2;
		flags = ByteReader.readShort(b, i);
		i += 2;

		if ((flags & (TextOutOptions.CLIPPED|TextOutOptions.OPAQUE)) != 0)
		{
			bounds = ByteReader.readShortRectangle(b, i);
			i += 8;
		}

		data = copyBytes(b, i, strLen);

		// Skips the string padded to an even length, e.g. 5 bytes advance 6.
		i += ((strLen + 1) / 2) << 1;

		if (i < to - 1)
		{
			// Spacing shorts are read while at least two bytes remain before to, capped at strLen
			// entries.
			charSpacing = new int[Math.min(strLen, (to - i) / 2)];
			for (int j = 0; j < charSpacing.length; j++, i += 2)
			{
				charSpacing[j] = ByteReader.readShort(b, i);
			}
		}
		return i-l;
	}
}
