/*
 * ArgumentException that can record the bytes that failed to decode and the index where they were
 * found.
 */
package com.aspose.email.system.exceptions;

public final class DecoderFallbackException extends ArgumentException
{
	private byte[] bytesUnknown;
	/**
	 * Stays -1 unless the three-argument constructor supplies an index.
	 */
	private int index = -1;

	public DecoderFallbackException()
	{
		// Delegates to the one-string constructor, leaving bytesUnknown null and index -1.
		this("Value does not fall within the expected range.");
	}

	public DecoderFallbackException(String message)
	{
		super(message);
	}

	public DecoderFallbackException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public DecoderFallbackException(String message, byte[] bytesUnknown,
					int index)
	{
		super(message);
		this.bytesUnknown = bytesUnknown;
		this.index = index;
	}

	public final byte[] getBytesUnknown()
	{
		return bytesUnknown;
	}

	public final int getIndex()
	{
		return index;
	}
}
