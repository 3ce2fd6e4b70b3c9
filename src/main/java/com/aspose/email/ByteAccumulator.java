package com.aspose.email;

/**
 * Collects the characters of a short piece of RTF text and recognises what it stands for: the
 * name of a font table entry (whether it names one of the symbol fonts, see {@link #getResult()}),
 * or a decimal number (see {@link #getValue()}).
 */
final class ByteAccumulator
{
	/** The longest text kept; longer text can name no symbol font. */
	private static final int CAPACITY = 32;

	/** A byte that stands for a token other than text. */
	private static final byte MARKER = (byte) -1;

	private final char[] text = new char[CAPACITY];
	private int length;
	private boolean complete;

	private int value;
	private boolean digits;
	private boolean done;

	/**
	 * Adds a byte of the text of a font table entry; the byte 0xFF stands for a token other than
	 * text.
	 */
	void append(byte b)
	{
		if (complete)
		{
			return;
		}

		if (b == ';')
		{
			// the name ends here
			complete = true;
			return;
		}

		if (length == CAPACITY)
		{
			complete = true;
			return;
		}

		text[length++] = b == MARKER ? '\uFFFF' : (char) (b & 0xFF);
	}

	/**
	 * Gets a value indicating whether the name is complete (ended by a semicolon or too long to
	 * name a symbol font), so that further bytes are not needed.
	 */
	boolean isComplete()
	{
		return complete;
	}

	/**
	 * Gets how the font named by the collected text maps its characters to Unicode: 1 for the
	 * Symbol font, 2 for the Wingdings font, 0 for any other font.
	 */
	byte getResult()
	{
		String name = new String(text, 0, length).trim();
		if (name.equalsIgnoreCase("Symbol"))
		{
			return 1;
		}

		if (name.equalsIgnoreCase("Wingdings"))
		{
			return 2;
		}

		return 0;
	}

	/**
	 * Adds a character of a decimal number; leading white space is skipped, and the first other
	 * character that is no digit ends the number.
	 */
	void add(char c)
	{
		if (done)
		{
			return;
		}

		if (c >= '0' && c <= '9')
		{
			digits = true;
			if (value > (Integer.MAX_VALUE - (c - '0')) / 10)
			{
				done = true;
				return;
			}

			value = value * 10 + (c - '0');
		}
		else if (digits || !Character.isWhitespace(c))
		{
			done = true;
		}
	}

	/**
	 * Gets a value indicating whether the number has ended.
	 */
	boolean isDone()
	{
		return done;
	}

	/**
	 * Gets the number collected (0 when no digit came).
	 */
	int getValue()
	{
		return value;
	}
}
