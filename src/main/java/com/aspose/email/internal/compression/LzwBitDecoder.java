/*
 * Decodes LZW codes from a stream split into length-prefixed sub-blocks, each a count byte
 * followed by that many data bytes. readCode pulls bytes from the current block into a bit buffer,
 * fetching the next sub-block through readBlock whenever the buffered bytes run out, and cuts
 * codeSize bits from the buffer on each call. Before each cut it saves the buffer and bit count,
 * so readNextCode can rewind and retry one bit later while looking for a clear code.
 * onCodeSizeChanged keeps the mask in step with the code size.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class LzwBitDecoder extends LzwDecoder {

	private final int blockOffset;
	private final OffsetStream source;
	private byte[] block;
	private int bitBuffer;
	private int bitCount;
	private int blockPos;
	private int codeMask;
	private int blockLength;
	private int savedBits;
	private int savedBitCount;

	public LzwBitDecoder(OffsetStream streamContainer, int tableBitsSize) {
		this(streamContainer, tableBitsSize, 0, 1);
	}

	protected LzwBitDecoder(OffsetStream streamContainer, int tableBitsSize, int highSpeedLevel, int blockOffset) {
		super(tableBitsSize, highSpeedLevel);
		if (streamContainer == null)
			throw new ArgumentNullException("streamContainer");
		this.source = streamContainer;
		this.blockOffset = blockOffset;
		// Holds the offset plus the largest possible sub-block, since a one-byte count cannot
		// exceed 255.
		this.block = new byte[255 + this.blockOffset];
		this.codeMask = (1 << this.getCodeSize()) - 1;
		// Setting position equal to length marks the block as empty, so the first readCode call
		// fetches a sub-block.
		this.blockLength = this.blockOffset;
		this.blockPos = this.blockOffset;
	}

	@Override
	protected EntryState readCode() {
		EntryState entryState;
		(entryState = new EntryState()).flag = true;
		int num = this.getEndCode();
		// New bytes go above the bits already held, so the oldest bits are used first; with 9-bit
		// codes, two bytes give 16 bits, one code is taken and 7 bits remain for the next call.
		while (this.bitCount < this.getCodeSize()) {
			if (this.blockPos < this.blockLength) {
				int nextByte = this.block[this.blockPos++] & 255;
				this.bitBuffer |= nextByte << this.bitCount;
				this.bitCount += 8;
			} else {
				EntryState entryState2;
				// A failed read is returned as is, with flag false and its message.
				if (!(entryState2 = this.readBlock().copy()).flag) {
					return entryState2;
				}
				this.blockLength = entryState2.count;
				// A zero-length sub-block ends the data, so the loop stops and the end code set
				// above is returned.
				if (this.blockLength <= 0) {
					break;
				}
				this.blockLength += this.blockOffset;
				this.blockPos = this.blockOffset;
			}
		}
		if (this.blockLength > 0) {
			num = (this.bitBuffer & this.codeMask);
			// The buffer and bit count are saved before the shift so resetCodes can restart from
			// this code's first bit.
			this.savedBits = this.bitBuffer;
			this.bitBuffer >>= this.getCodeSize();
			this.savedBitCount = this.bitCount;
			this.bitCount -= this.getCodeSize();
		}
		entryState.count = num;
		return entryState;
	}

	// Shifts the bit position by one until a clear code is found
	@Override
	protected EntryState readNextCode() {
		EntryState entryState = this.readCode().copy();
		// Retries only while data remains and the read succeeded; a failed read or the terminating
		// block returns at once.
		if (this.blockLength != 0 && ((entryState.flag)
				&& (entryState.count != this.getClearCode()))) {
			this.resetCodes();
			return this.readNextCode();
		}
		return entryState;
	}

	protected void resetCodes() {
		// Restores the state saved by readCode and drops one bit, so the next read starts one bit
		// after the previous code began.
		this.bitBuffer = this.savedBits;
		this.bitBuffer >>= 1;
		this.bitCount = this.savedBitCount;
		this.bitCount--;
	}

	@Override
	protected void onCodeSizeChanged() {
		// For example, code size 10 gives mask 1023.
		this.codeMask = (1 << this.getCodeSize()) - 1;
	}

	protected EntryState readBlock() {
		EntryState entryState;
		(entryState = new EntryState()).flag = false;
		// The count byte lands in block[0] and the data in block[1] onward.
		if (this.source.readRange(this.block, 0, 1) == 1) {
			int blockSize = this.block[0] & 255;
			if (this.source.readRange(this.block, 1, blockSize) == blockSize) {
				entryState.flag = true;
				entryState.count = blockSize;
				return entryState;
			}
		}
		entryState.text = "Unexpected end of stream. Cannot decompress data.";
		return entryState;
	}
}
