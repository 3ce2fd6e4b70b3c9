package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * Base of the content transfer codecs (quoted-printable, Base64, uuencode, BinHex): each turns a run of
 * input bytes into output bytes, keeping its state between calls. The counts of one call are returned in a
 * {@link StateHolder}: its position is the number of input bytes consumed, its limit the number of output
 * bytes written, and its flag is set when the codec has nothing left to emit.
 */
abstract class BaseDecoder
{
	/**
	 * The line terminator written by the encoders: CR LF.
	 */
	static final byte[] lineTerminator = new byte[] { 13, 10 };

	/**
	 * Lookup tables shared by the codecs.
	 */
	static final class Tables
	{
		/**
		 * The Base64 alphabet, by sextet value.
		 */
		static final byte[] encode = new byte[64];

		/**
		 * The sextet value of each Base64 character; 0xFF for other bytes.
		 */
		static final byte[] decode = new byte[128];

		/**
		 * The value of each hexadecimal digit (either case); 0xFF for other bytes.
		 */
		static final byte[] hexValues = new byte[256];

		static
		{
			int i = 0;
			for (char c = 'A'; c <= 'Z'; c++)
				encode[i++] = (byte) c;
			for (char c = 'a'; c <= 'z'; c++)
				encode[i++] = (byte) c;
			for (char c = '0'; c <= '9'; c++)
				encode[i++] = (byte) c;
			encode[i++] = (byte) '+';
			encode[i] = (byte) '/';

			for (int j = 0; j < decode.length; j++)
				decode[j] = (byte) 0xFF;
			for (int j = 0; j < encode.length; j++)
				decode[encode[j]] = (byte) j;

			for (int j = 0; j < hexValues.length; j++)
				hexValues[j] = (byte) 0xFF;
			for (int j = 0; j < 10; j++)
				hexValues['0' + j] = (byte) j;
			for (int j = 0; j < 6; j++)
			{
				hexValues['A' + j] = (byte) (10 + j);
				hexValues['a' + j] = (byte) (10 + j);
			}
		}

		private Tables()
		{
		}
	}

	/**
	 * Transforms a run of bytes.
	 * @param input The input buffer (may be null when count is 0).
	 * @param inputOffset The offset of the first input byte.
	 * @param inputCount The number of input bytes.
	 * @param output The output buffer.
	 * @param outputOffset The offset where output starts.
	 * @param outputCount The room in the output buffer.
	 * @param flush Whether the input ends here.
	 * @param state Receives the bytes consumed, the bytes written and whether the codec is done.
	 */
	abstract void transform(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount, boolean flush, StateHolder state);

	/**
	 * Puts the codec back in its first state.
	 */
	abstract void reset();

	/**
	 * Returns an independent copy of the codec and its state.
	 */
	abstract BaseDecoder copy();

	/**
	 * Releases the codec's state.
	 */
	void dispose()
	{
		reset();
	}

	/**
	 * Transforms everything from one stream to another.
	 * @param source The stream read to its end.
	 * @param destination The stream the result is written to.
	 */
	final void transform(Stream source, Stream destination)
	{
		byte[] input = new byte[4096];
		byte[] output = new byte[8192];
		int count = 0;
		boolean eof = false;

		while (true)
		{
			if (!eof && count < input.length)
			{
				int read = source.read(input, count, input.length - count);
				if (read <= 0)
					eof = true;
				else
					count += read;
			}

			StateHolder state = new StateHolder();
			transform(input, 0, count, output, 0, output.length, eof, state);
			if (state.getLimit() > 0)
				destination.write(output, 0, state.getLimit());

			int used = state.getPosition();
			if (used > 0)
			{
				System.arraycopy(input, used, input, 0, count - used);
				count -= used;
			}

			if (eof)
			{
				if (count == 0 && state.isEnabled())
					break;
				if (used == 0 && state.getLimit() == 0)
					break;
			}
			else if (used == 0 && state.getLimit() == 0 && count == input.length)
			{
				byte[] larger = new byte[input.length * 2];
				System.arraycopy(input, 0, larger, 0, count);
				input = larger;
			}
		}
	}

	/**
	 * Decodes everything from one stream to another (as {@link #transform(Stream, Stream)}).
	 */
	final void decode(Stream source, Stream destination)
	{
		transform(source, destination);
	}

	/**
	 * Checks the buffers and ranges of one transform call.
	 */
	static void checkArguments(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount)
	{
		if (input == null && inputCount != 0)
			throw new ArgumentNullException("input");
		if (output == null)
			throw new ArgumentNullException("output");
		if (inputOffset < 0 || inputCount < 0 || (input != null && inputOffset + inputCount > input.length)
				|| (input == null && inputOffset != 0))
			throw new ArgumentOutOfRangeException("inputOffset");
		if (outputOffset < 0 || outputCount < 0 || outputOffset + outputCount > output.length)
			throw new ArgumentOutOfRangeException("outputOffset");
	}

	/**
	 * Same as {@link #checkArguments}.
	 */
	static void validateArguments(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount)
	{
		checkArguments(input, inputOffset, inputCount, output, outputOffset, outputCount);
	}

	/**
	 * Same as {@link #checkArguments}.
	 */
	final void checkBounds(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount)
	{
		checkArguments(input, inputOffset, inputCount, output, outputOffset, outputCount);
	}

	/**
	 * Whether a byte is a space, a tab or a line break.
	 */
	static boolean isWhitespace(byte value)
	{
		return value == ' ' || value == '\t' || value == '\r' || value == '\n' || value == '\f' || value == 0x0B;
	}

	/**
	 * Whether the bytes at an offset equal the first count bytes of a pattern.
	 */
	static boolean regionMatches(byte[] buffer, int offset, byte[] pattern, int count)
	{
		if (offset < 0 || count > pattern.length || offset + count > buffer.length)
			return false;
		for (int i = 0; i < count; i++)
		{
			if (buffer[offset + i] != pattern[i])
				return false;
		}
		return true;
	}

	/**
	 * Whether the first length bytes of a buffer, from an offset, start with a prefix.
	 */
	static boolean matchesPrefix(byte[] buffer, int offset, byte[] prefix, int length)
	{
		if (length < prefix.length)
			return false;
		return regionMatches(buffer, offset, prefix, prefix.length);
	}

	/**
	 * Copies bytes between buffers.
	 */
	static void copyBytes(byte[] source, int sourceOffset, byte[] destination, int destinationOffset, int count)
	{
		System.arraycopy(source, sourceOffset, destination, destinationOffset, count);
	}
}
