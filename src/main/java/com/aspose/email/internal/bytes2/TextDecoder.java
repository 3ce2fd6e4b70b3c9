package com.aspose.email.internal.bytes2;

/*
 * Converts character codes to Unicode text using a charset or a mapping table.
 */
public class TextDecoder
{
	/**
	 * Exactly one of charset and table is set, depending on which constructor was used.
	 */
	java.nio.charset.Charset charset = null;
	char[] table = null;
	int stride = 1;

	public TextDecoder(java.nio.charset.Charset charset)
	{
		this.charset = charset;
	}

	public TextDecoder(char[] table)
	{
		this.table = table;
	}

	/*
	 * Converts character codes to string (Unicode)
	 */
	public String decode(byte[] bytes)
	{
		// The charset path takes precedence; the table path maps each byte, read as 0..255, to one
		// char.
		if (charset != null)
		{
			java.nio.CharBuffer cb = charset.decode(java.nio.ByteBuffer.wrap(bytes, 0, bytes.length));
			return cb.toString();
		}
		else
		{
			char[] value = new char[bytes.length];
			// The table must have 256 entries or bytes at or above its length throw
			// ArrayIndexOutOfBoundsException; a null table throws on any non-empty input.
			for (int index = 0; index < bytes.length; index++)
				value[index] = table[bytes[index] & 0xff];

			return new String(value);
		}
	}

	public int getStride()
	{
		// Stride defaults to 1 and is only stored here; decode does not read it.
		return stride;
	}

	public void setStride(int value)
	{
		stride = value;
	}

	/**
	 * Gets the number of bytes per character code, the stride.
	 */
	public int charWidth()
	{
		return stride;
	}

}
