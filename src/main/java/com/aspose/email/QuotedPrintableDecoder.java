/*
 * Decodes quoted-printable bytes block by block. Plain runs are copied straight to the output, and
 * each '=' with its two following characters becomes one byte. An escape can be cut by a block
 * boundary, so the state field and the two pending bytes carry the unfinished escape into the next
 * transform call. decodePair sorts each pair into soft line break, wrapped character or hex
 * escape. The status holder then records bytes consumed, bytes written, and whether all input was
 * used with nothing pending.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class QuotedPrintableDecoder extends BaseDecoder implements Cloneable
{
	/**
	 * 0 means nothing pending; 1, an '=' ended the last block; 2, an '=' plus one character did;
	 * 3, one input byte must be skipped; 4, an '=' still has to be written.
	 */
	private int state;
	private byte pendingFirst;
	private byte pendingSecond;
	
	@Override
	final BaseDecoder copy()
	{
        QuotedPrintableDecoder clone = (QuotedPrintableDecoder) cloneState();
        clone.pendingFirst = this.pendingFirst;
        clone.pendingSecond = this.pendingSecond;
        clone.state = this.state;
        return clone;
	}
	
	@Override
	final void transform(byte[] inputBuffer, int in, int ic, byte[] output, int os, int ol, boolean flush, StateHolder status)
	{
		BaseDecoder.validateArguments(inputBuffer, in, ic, output, os, ol);
		// Limit and position start out as the output and input offsets and are turned into counts
		// at the end.
		status.setLimit(os);
		status.setPosition(in);
		int start = in;
		int end = start + ic;

		int sourceIndex = start;
		if (inputBuffer == null) return;
		
		boolean hasPair;
		byte[] decodedPair = new byte[1];
		switch (state)
		{
			case 1:
				// encoded character split by the end of the previous block

				pendingFirst = inputBuffer[sourceIndex++];

				// If this block also holds the second character, the escape completes now;
				// otherwise state 2 waits for it.
				if (sourceIndex < end)
				{
					pendingSecond = inputBuffer[sourceIndex++];
					hasPair = decodePair (decodedPair);
					output[os] = decodedPair[0];
					if (hasPair)
					{
						os++;
						ol--;
					}
				}
				else state = 2;

				break;

			case 2:
				pendingSecond = inputBuffer[sourceIndex++];
				hasPair = decodePair(decodedPair);
				output[os] = decodedPair[0];
				if (hasPair)
				{
					os++;
					ol--;
				}
				break;

			case 3:
				// skip one character

				sourceIndex++;
				break;

			case 4:
				// output the '=' that did not fit at the end of the last block.

				output[os++] = 61;
				ol--;
				break;
		}

		// Work left over from the previous block is done, so scanning starts with nothing pending.
		state = 0;
		int nextFrom = sourceIndex;
		// Scanning stops when input ends or when the plain run since nextFrom would exceed the
		// remaining output room ol.
		while (sourceIndex < end && sourceIndex - nextFrom < ol)
		{
			if (inputBuffer[sourceIndex] == 61)
			{
				// The plain run before the '=' is flushed first, so output keeps input order.
				if (nextFrom < sourceIndex)
				{
					int nStore = sourceIndex - nextFrom;
					Array.copy(Array.boxing(inputBuffer), nextFrom, Array.boxing(output), os, nStore);
					os += nStore;
					ol -= nStore;
				}

				sourceIndex++;

				// Both escape characters are in this block, so the pair is decoded on the spot.
				if (sourceIndex + 1 < end)
				{
					pendingFirst = inputBuffer[sourceIndex++];
					pendingSecond = inputBuffer[sourceIndex++];
					nextFrom = sourceIndex;
					hasPair = decodePair(decodedPair);
					byte decoded = decodedPair[0];
					if (hasPair)
					{
						output[os++] = decoded;
						ol--;
					}
					else // =\r\n or wrapped '=' / space
					{
						// A value of 1 means a newline followed by '=' or a space, whose second
						// character starts new content and is read again; CRLF gives 0, and both
						// characters are dropped.
						if (decoded > 0)
						{
							// step back so the second character is read again
							sourceIndex--;
							nextFrom = sourceIndex;
						}
					}
				}
				else
				{
					// unfortunate location of block borders
					
					if (sourceIndex == end)
					{
						// The '=' was the last byte, so it is remembered while two more bytes are
						// awaited.
						state = 1;
					}
					else // sourceIndex == end - 1
					{
						pendingFirst = inputBuffer[sourceIndex++];
						if (pendingFirst != 13 && (BaseDecoder.Tables.hexValues[pendingFirst & 0xFF] & 0xFF) > 15)
						{
							output[os++] = 61;
							state = 3;
						}
						state = 2;
					}

					break;
				}
			}
			else sourceIndex++;
		}

		// On the final block a pending escape cannot complete: the '=' is written literally if
		// there is room, or deferred to state 4.
		if (state != 0)
		{
			if (flush)
			{
				// final block

				if (state == 3) state = 0;
				else if (ol > 0)
				{
					// emit the pending '=' as is

					output[os++] = '=';
					state = 0;
				}
				else state = 4;
			}
		}
		else
		{
			// Copies the trailing plain run; ol is not read after this.
			if (nextFrom < sourceIndex)
			{
				int nStore = sourceIndex - nextFrom;
				Array.copy(Array.boxing(inputBuffer), nextFrom, Array.boxing(output), os, nStore);
				os += nStore;
			}
		}

		// Turns the saved start offsets into counts: starting at input offset 10 and stopping at
		// 25 records 15 bytes consumed.
		status.setPosition(sourceIndex - status.getPosition());
		status.setLimit(os - status.getLimit());
		// True only when all input was used and no escape is pending.
		status.setEnabled(sourceIndex == end && state == 0);
	}

	@Override
	final void reset()
	{
		// Only the state is cleared; the pending bytes are always overwritten before they are read
		// again.
		state = 0;
	}
	
	private boolean decodePair(byte[] decoded)
	{
		// CR LF after '=' is a soft line break and produces no byte.
		if (pendingFirst == 13 && pendingSecond == 10)
		{
			// skip eol
			decoded[0] = 0;
			return false;
		}

		if (pendingFirst == 10 &&
				(pendingSecond == 61 || pendingSecond == 32))
		{
			// skip transparently wrapped '='
			decoded[0] = 1;
			return false;
		}

		if (pendingFirst == 10 && pendingSecond != 13)
		{
			// transparently wrapped character
			decoded[0] = pendingSecond;
			return true;
		}

		// check for hex digits
		pendingFirst = BaseDecoder.Tables.hexValues[pendingFirst & 0xFF];
		pendingSecond = BaseDecoder.Tables.hexValues[pendingSecond & 0xFF];

		if ((pendingFirst & 0xFF) > 0xF || (pendingSecond & 0xFF) > 0xF)
		{
			// unrecognized sequences are returned as '='.

			decoded[0] = '=';
			return true;
		}

		// The first digit gives the high nibble and the second the low one: values 3 and 13 give 3
		// << 4 | 13 = 61.
		decoded[0] = (byte)((pendingFirst & 0xFF) << 4 | (pendingSecond & 0xFF));
		return true;

	}

	protected Object cloneState()
	{
		try {
			// Relies on Cloneable for a field-by-field copy of the decoder.
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
		
}
