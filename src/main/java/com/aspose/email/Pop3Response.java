package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;

/**
 * One line of a POP3 server reply, as the pipeline worker reads it.
 * The kind is 1 for a positive status line, 2 for a negative status line and 0 for a data line
 * of a multi-line reply.
 */
class Pop3Response
{
	private final int kind;
	private final Encoding encoding;
	private final byte[] data;
	private volatile String text;

	Pop3Response(int kind, Encoding encoding, byte[] data)
	{
		this.kind = kind;
		this.encoding = encoding == null ? Encoding.getUtf8() : encoding;
		this.data = data == null ? new byte[0] : data;
	}

	/**
	 * Gets the kind of the line: 1 positive status, 2 negative status, 0 data.
	 */
	final int getKind()
	{
		return kind;
	}

	final boolean isSuccess()
	{
		return kind == 1;
	}

	/**
	 * Gets the raw bytes of the line, without its line break.
	 */
	final byte[] getBytes()
	{
		return data;
	}

	/**
	 * Gets the whole line as text.
	 */
	final String getText()
	{
		if (text == null)
		{
			text = encoding.getString(data);
		}
		return text;
	}

	/**
	 * Gets the text of a status line after its status word, or the whole text of a data line.
	 */
	final String getMessage()
	{
		String line = getText();
		if (kind == 0)
		{
			return line;
		}
		int space = line.indexOf(' ');
		return space < 0 ? "" : StringFormatter.trim(line.substring(space + 1));
	}

	@Override
	public String toString()
	{
		return getText();
	}
}
