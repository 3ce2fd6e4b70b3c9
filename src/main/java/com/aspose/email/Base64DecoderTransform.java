/*
 * Decodes Base64 text incrementally, keeping partial state across calls. Up to four 6-bit symbols
 * accumulate in buffer, and decoded bytes that did not fit the output wait in pendingCount for the
 * next call. Each transform reports through the StateHolder how much input it consumed and how
 * much output it wrote, and reset clears the state for a new stream.
 */
package com.aspose.email;

class Base64DecoderTransform extends BaseDecoder implements Cloneable
{
	private int pendingCount;
	private int bufferPosition;
	private long buffer;
	private int quantumLength;

	@Override
	final BaseDecoder copy()
	{
		return (BaseDecoder)this.cloneInstance();
	}

	@Override
	final void transform(byte[] buffer, int bufferPos, int bufferLen, byte[] outputBuffer, int outputPos, int outputLen, boolean isFinal, StateHolder state)
	{
		checkBounds(buffer, bufferPos, bufferLen, outputBuffer, outputPos, outputLen);
		state.setPosition(bufferPos);
		state.setLimit(outputPos);

		int remainingInput = bufferLen;
		int bufferEnd = bufferPos + remainingInput;
		// Emit bytes left over from a quantum decoded in the previous call
		if (this.pendingCount != 0)
		{
			// Bytes held over from the previous call are written first. If the output still cannot
			// take them all, the call returns without reading any input and clears the enabled
			// flag.
			int pending = com.aspose.email.internal.contracts.MathUtil.min(outputLen, this.pendingCount);
			for (int i = 0; i < pending; i++)
			{
				outputBuffer[(outputPos++)] = (byte)(this.buffer >> 8 * (2 - this.bufferPosition));
			}
			outputLen -= pending;
			this.pendingCount -= pending;
			if (this.pendingCount > 0)
			{
				state.setPosition(0);
				state.setLimit(pending);
				state.setEnabled(false);
				return;
			}
		}

		int paddingCount = 0;

		while ((bufferPos < bufferEnd) || (isFinal))
		{
			while ((bufferPos < bufferEnd) && (this.quantumLength < 4))
			{
				int c;
				// '=' (61) counts as a zero symbol and as padding. Any other character whose table
				// value is not below 64 is skipped and does not count toward the quantum.
				if ((((c = buffer[(bufferPos++)]) != 61) && ((c & 0xFF) < Tables.decode.length)))
				{
					int mapped;
					if (((mapped = Tables.decode[(c & 0xFF)] & 0xFF) < 64))
					{
						this.buffer = (this.buffer << 6 | mapped);
						this.quantumLength += 1;
					}
				}
				else if ((c & 0xFF) == 61)
				{
					this.buffer <<= 6;
					this.quantumLength += 1;
					paddingCount++;
				}

			}

			// A full quantum is written only when three output bytes fit. One '=' drops the last
			// byte and two drop the last two, so 'xxx=' gives two bytes and 'xx==' gives one.
			// Without that room, control falls to the tail path below, which writes what fits and
			// keeps the rest pending.
			if ((this.quantumLength == 4) && (outputLen > 2))
			{
				outputBuffer[(outputPos)] = (byte)(int)(this.buffer >> 16);
				outputLen--;
				outputPos++;
				if (paddingCount < 2)
				{
					outputBuffer[(outputPos)] = (byte)(int)(this.buffer >> 8);
					outputLen--;
					outputPos++;
				}
				if (paddingCount <= 0)
				{
					outputBuffer[(outputPos)] = (byte)(int)this.buffer;
					outputLen--;
					outputPos++;
				}
				paddingCount = 0;
				this.quantumLength = 0;
				continue;
			}
			if ((this.quantumLength != 4) && (!isFinal)) {
				break;
			}
			// At the end of input a short quantum is shifted as if padded. Three symbols shift by
			// 6 and yield two bytes, two shift by 12 and yield one, and a lone symbol yields none.
			if ((isFinal) && (this.quantumLength < 4))
				this.buffer <<= (4 - this.quantumLength) * 6;
			this.pendingCount = (this.quantumLength > 0 ? this.quantumLength - 1 : 0);
			this.bufferPosition = 0;
			while ((this.pendingCount > 0) && (outputLen > 0))
			{
				outputBuffer[(outputPos++)] = (byte)(int)(this.buffer >> 8 * (2 - this.bufferPosition));
				this.bufferPosition += 1;
				outputLen--;
				this.pendingCount -= 1;
			}
			this.quantumLength = 0;
			break;
		}
		// Turns the stored start offsets into counts: limit becomes bytes written and position
		// becomes bytes consumed.
		state.setLimit(outputPos - state.getLimit());
		state.setPosition(bufferPos - state.getPosition());
		state.setEnabled((bufferPos == bufferEnd) && (this.pendingCount == 0) && (this.quantumLength == 0));
	}

	@Override
	final void reset() {
		this.pendingCount =
		this.bufferPosition = 0;
		this.buffer = 0L;
		this.quantumLength = 0;
	}

	protected Object cloneInstance() {
		Object clone = null;
		try {
			clone = clone();
		} catch (CloneNotSupportedException exc) {
			throw new IllegalStateException(exc);
		}
		return clone;
	}
}
