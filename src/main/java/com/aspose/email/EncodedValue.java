package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;

/**
 * One piece of an IMAP search command as it is built: its text, and the encoding (with its
 * charset name) that its strings are sent in, if any.
 */
class EncodedValue
{
	private MutableText text = new MutableText();

	private Encoding encoding;

	public EncodedValue()
	{
	}

	public EncodedValue(String value)
	{
		this.text.append(value);
	}

	public EncodedValue(Encoding encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Gets the text of the piece, to append to.
	 */
	public final MutableText getText()
	{
		return this.text;
	}

	/**
	 * Replaces the text of the piece.
	 */
	public final void setText(String value)
	{
		this.text = new MutableText();
		this.text.append(value);
	}

	/**
	 * Gets the encoding of the strings of the piece; null for ASCII.
	 */
	public final Encoding getEncoding()
	{
		return this.encoding;
	}

	public final void setEncoding(Encoding value)
	{
		this.encoding = value;
	}

	/**
	 * Gets the charset name of the encoding; null when the piece has no encoding.
	 */
	public final String getCharset()
	{
		return this.encoding == null ? null : CodePageProvider.getCharsetName(this.encoding);
	}

	/**
	 * Gets the value of the piece: its text.
	 */
	public final Object getValue()
	{
		return this.toString();
	}

	@Override
	public String toString()
	{
		return this.text.toString();
	}
}
