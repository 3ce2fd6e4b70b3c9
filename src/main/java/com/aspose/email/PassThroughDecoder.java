/*
 * Turns a byte stream into four-symbol groups. Each 3 input bytes become four 6-bit indices into
 * Tables.encode, and a short last group is padded with byte 61. When the line length is 76, CRLF
 * is written after every 19 groups. transform can be called many times with partial buffers: when
 * input or output room runs out, it keeps unread bytes in buffer, unwritten group bytes in
 * pending, or a deferred line break, and picks them up on the next call. The StateHolder reports
 * bytes consumed, bytes written and whether all work is finished.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class PassThroughDecoder extends BaseDecoder implements Cloneable
{
	/**
	 * Holds one encoded group whose bytes could not all be written yet; pendingOffset is the next
	 * byte to emit and pendingLength is how many remain.
	 */
	private byte[] pending = new byte[4];
	private int pendingOffset;
	private int pendingLength;
	/**
	 * Counts the groups already written on the current line; it is compared with lineLengthQuads
	 * to decide when CRLF is due.
	 */
	private int lineQuads;
	private int lineLengthQuads;
	/**
	 * Counts the input bytes held in buffer between calls. flushBuffer leaves it at -1, which the
	 * > 0 checks treat as empty.
	 */
	private int bufferedCount;
	private long buffer;
	/**
	 * Set when a CRLF was due but fewer than 2 output bytes were free.
	 */
	private boolean lineBreakPending;

	public PassThroughDecoder()
	{
		this(76);
	}

	public PassThroughDecoder(int lineLength)
	{
		setLineLength(lineLength);
	}

	public final void setLineLength(int value)
	{
		// Only 0 (no wrapping) and 76 are accepted; 76 / 4 gives 19 groups per line.
		if ((value != 0) && (value != 76))
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
		this.lineLengthQuads = (value / 4);
	}

	@Override
	final BaseDecoder copy()
	{
		// Object.clone copies fields shallowly, so the pending array reference would still be
		// shared; the next line replaces it, and the scalar fields are set again from this
		// instance.
		PassThroughDecoder copy = (PassThroughDecoder)this.cloneInstance();

		copy.pending = com.aspose.email.internal.types.TypeCast.asType(Array.boxing(this.pending).deepClone(), byte[].class);
		copy.buffer = this.buffer;
		copy.bufferedCount = this.bufferedCount;
		copy.pendingOffset = this.pendingOffset;
		copy.pendingLength = this.pendingLength;

		return copy;
	}

	@Override
	final void transform(byte[] buffer, int offset, int offsetLimit, byte[] outputBuffer, int outputOffset, int outputOffsetLimit, boolean isFinal, StateHolder state)
	{
		// offsetLimit and outputOffsetLimit are used as counts of input bytes left and output room
		// left, and they go down as bytes are taken or written.
		checkBounds(buffer, offset, offsetLimit, outputBuffer, outputOffset, outputOffsetLimit);
		// Position and limit start as the entry offsets; before each return they become the
		// consumed and written counts by subtracting these start values.
		state.setPosition(offset);
		state.setLimit(outputOffset);

		// A group left half-written by an earlier call is finished before any new input is
		// touched.
		if (this.pendingLength > 0)
		{
			int pending = com.aspose.email.internal.contracts.MathUtil.min(this.pendingLength, outputOffsetLimit);
			for (int i = 0; i < pending; i++)
			{
				outputBuffer[(outputOffset++)] = this.pending[(this.pendingOffset++)];
			}
			outputOffsetLimit -= pending;
			this.pendingLength -= pending;
			// Output is still too small, so the call reports no input consumed, reports the bytes
			// written, and stops.
			if (this.pendingLength > 0)
			{
				state.setPosition(0);
				state.setLimit(pending);
				state.setEnabled(false);
				return;
			}
			// The finished group counts toward the current line.
			this.lineQuads += 1;
		}
		else if (this.bufferedCount > 0)
		{
			// The held bytes are topped up to a full 3 from the new input.
			while ((this.bufferedCount < 3) && (offsetLimit > 0))
			{
				this.buffer = (this.buffer << 8 | buffer[(offset++)] & 0xFF);
				this.bufferedCount += 1;
				offsetLimit--;
			}
			// Still short of 3 and more input may follow, so nothing is encoded yet; only the
			// consumed bytes are reported.
			if ((this.bufferedCount < 3) && (!isFinal))
			{
				state.setPosition(offset - state.getPosition());
				state.setLimit(0);
				state.setEnabled(false);
				return;
			}
			// A short last group is padded here; any bytes that do not fit stay in pending for the
			// next call.
			flushBuffer();
			this.pendingOffset = 0;
			while ((outputOffsetLimit > 0) && (this.pendingLength > 0))
			{
				outputBuffer[(outputOffset++)] = this.pending[(this.pendingOffset++)];
				this.pendingLength -= 1;
				outputOffsetLimit--;
			}
			if (this.pendingLength > 0)
			{
				state.setPosition(offset - state.getPosition());
				state.setLimit(outputOffset - state.getLimit());
				state.setEnabled(false);
				return;
			}
			this.lineQuads += 1;
		}
		// A deferred break, or a full line, must be written before any new group.
		if ((this.lineBreakPending) || ((this.lineLengthQuads > 0) && (this.lineQuads >= this.lineLengthQuads)))
		{
			int[] oOffset = { outputOffset };
			int[] oLen = { outputOffsetLimit };
			boolean written = writeLineBreak(outputBuffer, oOffset, oLen);
			outputOffset = oOffset[0];
			outputOffsetLimit = oLen[0];
			if (!written)
			{
				state.setPosition(offset - state.getPosition());
				state.setLimit(outputOffset - state.getLimit());
				state.setEnabled(false);
				return;
			}
		}
		int maxWriteQuads;
		// Each pass encodes as many whole groups as both input triples and output room allow: 30
		// input bytes and 100 output bytes give min(10, 25) = 10.
		while ((maxWriteQuads = com.aspose.email.internal.contracts.MathUtil.min(offsetLimit / 3, outputOffsetLimit / 4)) > 0)
		{
			if (this.lineLengthQuads > 0)
			{
				// The count is capped by the groups left on the line: with lineQuads at 17 of 19,
				// only 2 groups are written, which reaches the line end.
				maxWriteQuads = com.aspose.email.internal.contracts.MathUtil.min(maxWriteQuads, this.lineLengthQuads - this.lineQuads);
			}
			if (maxWriteQuads <= 0) {
				break;
			}
			for (int i = 0; i < maxWriteQuads; i++)
			{
				// The three bytes form a 24-bit value that is cut into four 6-bit indices, high
				// bits first.
				this.buffer = ((buffer[(offset++)] & 0xFF) << 16);
				this.buffer = (this.buffer | (buffer[(offset++)] & 0xFF) << 8);
				this.buffer = (this.buffer | buffer[(offset++)] & 0xFF);
				outputBuffer[(outputOffset++)] = Tables.encode[(int)(this.buffer >> 18)];
				outputBuffer[(outputOffset++)] = Tables.encode[(int)(this.buffer >> 12 & 0x3F)];
				outputBuffer[(outputOffset++)] = Tables.encode[(int)(this.buffer >> 6 & 0x3F)];
				outputBuffer[(outputOffset++)] = Tables.encode[(int)(this.buffer & 0x3F)];
			}
			offsetLimit -= maxWriteQuads * 3;
			outputOffsetLimit -= (maxWriteQuads << 2);
			if (this.lineLengthQuads > 0)
			{
				this.lineQuads += maxWriteQuads;
				if (this.lineQuads >= this.lineLengthQuads)
				{
					// CRLF needs 2 bytes of room; without them the break is deferred and the call
					// stops, so the next call writes the break first.
					if (outputOffsetLimit > 1)
					{
						outputBuffer[(outputOffset++)] = 13;
						outputBuffer[(outputOffset++)] = 10;
						outputOffsetLimit -= 2;
						this.lineQuads = 0;
					}
					else
					{
						this.lineBreakPending = true;
						state.setPosition(offset - state.getPosition());
						state.setLimit(outputOffset - state.getLimit());
						state.setEnabled(false);
						return;
					}
				}
			}
		}
		// Reached with a tail of 1 or 2 bytes, or with a whole triple when fewer than 4 output
		// bytes remain.
		if ((outputOffsetLimit > 0) && (offsetLimit > 0))
		{
			this.buffer = 0L;
			this.bufferedCount = 0;
			while ((this.bufferedCount < 3) && (offsetLimit > 0))
			{
				this.buffer = (this.buffer << 8 | buffer[(offset++)] & 0xFF);
				this.bufferedCount += 1;
				offsetLimit--;
			}
			// A full triple, or the last bytes of the stream, is encoded now; a non-final tail of
			// 1 or 2 bytes waits in buffer for more input.
			if ((this.bufferedCount == 3) || (isFinal))
			{
				flushBuffer();
				this.pendingOffset = 0;
				while ((outputOffsetLimit > 0) && (this.pendingLength > 0))
				{
					outputBuffer[(outputOffset++)] = this.pending[(this.pendingOffset++)];
					this.pendingLength -= 1;
					outputOffsetLimit--;
				}
			}
		}
		// The stream ends with CRLF unless the last line is empty; with wrapping off it always
		// gets one. If there is no room, the break is only marked pending.
		if ((isFinal) && ((this.lineQuads > 0) || (this.lineLengthQuads == 0)))
		{
			int[] oOffset = { outputOffset };
			writeLineBreak(outputBuffer, oOffset, new int[] { outputOffsetLimit });
			outputOffset = oOffset[0];
		}
		state.setLimit(outputOffset - state.getLimit());
		state.setPosition(offset - state.getPosition());
		// The call counts as finished only when all input is consumed and no group bytes, held
		// bytes or line break remain.
		state.setEnabled((offsetLimit == 0) && (this.pendingLength == 0) && (this.bufferedCount <= 0) && (!this.lineBreakPending));
	}

	@Override
	final void reset()
	{
		// Zeroes the group, line and held-byte counters and the held bits; the configured line
		// length is kept.
		this.pendingOffset =
		this.pendingLength =
		this.lineQuads =
		this.bufferedCount = 0;
		this.buffer = 0L;
	}

	// Encodes the buffered bytes into a quad, padding it with '='
	private void flushBuffer()
	{
		// A short group is moved to the top of the 24 bits, so the missing bytes read as zero.
		if (this.bufferedCount < 3) {
			this.buffer <<= 8 * (3 - this.bufferedCount);
		}
		this.pendingLength = 0;

		// This loop runs bufferedCount + 1 times. One held byte 0x4D becomes 0x4D0000 and yields
		// indices from bits 23–18 and 17–12, followed by two pad bytes of 61, and bufferedCount
		// ends at -1.
		while (this.bufferedCount >= 0)
		{
			this.pending[(this.pendingLength)] = Tables.encode[(int)(this.buffer >> 6 * (3 - this.pendingLength) & 0x3F)];
			this.bufferedCount -= 1;
			this.pendingLength += 1;
		}
		while (this.pendingLength < 4) {
			this.pending[(this.pendingLength++)] = 61;
		}
	}

	private boolean writeLineBreak(byte[] outputBuffer, int[] outputIndex, int[] outputLen)
	{
		// On success the line count starts again and any deferred break is cleared; offset and
		// room come in one-element arrays so both updates reach the caller.
		if (outputLen[0] > 1)
		{
			outputBuffer[(outputIndex[0]++)] = 13;
			outputBuffer[(outputIndex[0]++)] = 10;
			this.lineQuads = 0;
			outputLen[0] -= 2;
			this.lineBreakPending = false;
			return true;
		}

		this.lineBreakPending = true;
		return false;
	}

	/**
	 * Object.clone throws only for classes that are not Cloneable, so the checked exception is
	 * just rethrown unchecked.
	 */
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
