/*
 * ArgumentException that records either one unencodable character or both halves of an unencodable
 * surrogate pair, together with the index.
 */
package com.aspose.email.system.exceptions;

public final class EncoderFallbackException extends ArgumentException
{
	private char charUnknown;
	private char charUnknownHigh;
	private char charUnknownLow;
	/**
	 * Stays -1 unless a constructor with an index is used.
	 */
	private int index = -1;

	public EncoderFallbackException()
	{
		super("Value does not fall within the expected range.");
	}

	public EncoderFallbackException(String message)
	{
		super(message);
	}

	public EncoderFallbackException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Leaves charUnknownHigh and charUnknownLow at zero, so isUnknownSurrogate returns false for
	 * this form.
	 */
	public EncoderFallbackException(String message, char charUnknown, int index)
	{
		super(message);
		this.charUnknown = charUnknown;
		this.index = index;
	}

	/**
	 * Leaves charUnknown at zero, so getCharUnknown returns zero for a pair.
	 */
	public EncoderFallbackException(String message, char charUnknownHigh,
					char charUnknownLow, int index)
	{
		super(message);
		this.charUnknownHigh = charUnknownHigh;
		this.charUnknownLow = charUnknownLow;
		this.index = index;
	}

	public final char getCharUnknown()
	{
		return charUnknown;
	}

	public final char getCharUnknownHigh()
	{
		return charUnknownHigh;
	}

	public final char getCharUnknownLow()
	{
		return charUnknownLow;
	}

	public final int getIndex()
	{
		return index;
	}

	/**
	 * Decided only by the high half. A pair with a non-zero high half reports true. A zero high
	 * half reports false, as does the single-character form.
	 */
	public final boolean isUnknownSurrogate()
	{
		if (charUnknownHigh != 0)
			return true;
		else
			return false;
	}
}
