package com.aspose.email.internal.codec;

import com.aspose.email.internal.errors.CorruptDataException;
import com.aspose.email.internal.output.BufferProcessor;

class PackBitsBuffer
{
	private final BufferProcessor sink;
	private final int rowBytes;
	private final int bufferSize;
	private byte[] buffer;
	private int bufferPos;

	/** @hide */
	public PackBitsBuffer(BufferProcessor sink, int rowCount, int bitsPerSample, int rowWidth)
	{
		this.sink = sink;
		int rowSize = (bitsPerSample * rowWidth + 7) / 8;
		// Worst case per row adds one header byte per 128 bytes: a 300-byte row may need 300 + 3
		// bytes.
		this.bufferSize = (rowSize + (rowSize + 127) / 128) * rowCount;
		this.rowBytes = rowSize;
	}
	
	/** @hide */
	public void reset()
	{
		this.buffer = new byte[this.bufferSize];
		this.bufferPos = 0;
	}
	
	/** @hide */
	public void flushStrip(int unit)
	{
		this.sink.writeBytes(this.buffer, this.bufferPos);
		this.sink.advance(unit);
	}
	
	/** @hide */
	public void encodeBytes(byte[] data, int size)
	{
		int remaining = size;
		int inPos = 0;
		// Input must be whole rows; each row is packed separately so runs never cross row ends.
		do
		{
			this.bufferPos = packRun(data, inPos, this.rowBytes, this.buffer, this.bufferPos);
			inPos += this.rowBytes;
		}
		while ((remaining -= this.rowBytes) >= this.rowBytes);
		if (remaining != 0)
		{
			// A partial row left over means size was not a multiple of the row size.
			throw new CorruptDataException("The strip has corrupt data and cannot be decoded.");
		}
	}

	private static int packRun(byte[] input, int inPos, int count, byte[] output, int outPos)
	{
		int end = inPos + count - 1, endMinus1 = end - 1;
		while (inPos <= end)
		{
			// Start with a new run. inPos is the current byte and runLength is the repeat
			// run length counter
			int runLength = 1;
			byte repeated = input[inPos];
			// Repeat runs stop at 127 so the count byte -(runLength-1) stays within -126..-1... in
			// range of a signed byte.
			while (runLength < 127 && inPos < end && (input[inPos] & 0xFF) == (input[inPos + 1] & 0xFF))
			{
				runLength++;
				inPos++;
			}

			if (runLength > 1)
			{
				// Skip to the next byte.
				inPos++;
				// Write the long run count and the repeated byte to the result buffer.
				output[outPos++] = (byte) -(runLength - 1);
				output[outPos++] = repeated;
			}

			// Begin a sequence of non-repeating bytes. shortRunLength is the counter
			// and index is where the number of raw copied bytes will be written.
			int shortRunLength = 0, index = outPos;
			// A literal continues while the next byte differs from either of the following two, so
			// two equal bytes are kept inside a literal rather than split off.
			while (shortRunLength < 128
					&& ((inPos < end && (input[inPos] & 0xFF) != (input[inPos + 1] & 0xFF)) ||
						(inPos < endMinus1 && (input[inPos] & 0xFF) != (input[inPos + 2] & 0xFF))))
			{
				shortRunLength++;
				output[++outPos] = input[inPos++];
			}

			if (shortRunLength > 0)
			{
				// Write the literal count into the reserved header byte.
				output[index] = (byte) (shortRunLength - 1);
				outPos++;
			}

			// A lone final byte is appended to the open literal, or written as its own one-byte
			// literal when none is open or it is full.
			if (inPos == end)
			{
				if (shortRunLength > 0 && shortRunLength < 128)
				{
					// A single byte remains. Add it to the non-repeating sequence.
					output[index]++;
					output[outPos++] = input[inPos++];
				}
				else
				{
					// Write the last byte as a one-byte literal sequence.
					output[outPos++] = 0;
					output[outPos++] = input[inPos++];
				}
			}
		}

		return outPos;
	}
}
