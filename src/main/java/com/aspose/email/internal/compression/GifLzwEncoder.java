/*
 * Packs LZW codes least significant bit first into sub-blocks of at most 255 data bytes. Each
 * block goes through the BufferProcessor after a length byte, and the stream ends with a
 * zero-length block. emitBits moves whole bytes from bitBuffer into block and writes the block
 * when it is full. flush emits the last string and the end code, writes the remaining partial byte
 * and block, then the terminator.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.output.BufferProcessor;

public class GifLzwEncoder extends LzwEncoder {
	private int prefixBytes = 1;
	private final int maxBlock;
	private final byte[] block;
	private int bitCount;
	private int bitBuffer;
	private int blockPos;
	private int codeMask;
	
	public GifLzwEncoder(BufferProcessor bufferProcessor, int tableBitsSize)
	{
	    this(bufferProcessor, tableBitsSize, 1, 0);
	}
	
	protected GifLzwEncoder(BufferProcessor bufferProcessor, int tableBitsSize, int prefixBytes, int highSpeedLevel)
	{
		super(bufferProcessor, tableBitsSize, highSpeedLevel);
		this.prefixBytes = prefixBytes;
		// The first prefixBytes bytes of block are reserved, so data starts at prefixBytes and
		// maxBlock is 255 plus that count.
		block = new byte[255 + this.prefixBytes];
		blockPos = this.prefixBytes;
		maxBlock = block.length;
		codeMask = (1 << getCodeSize()) - 1;
	}
	
	@Override
	public void flush(int prefixCode)
	{
		super.flush(prefixCode);
		emitBits(getEndCode());
		if (blockPos != prefixBytes)
		{
		    if (bitCount != 0)
		    {
				// The last partial byte joins the block if there is room; otherwise the full block
				// is written and the byte goes out alone through flushPending.
				if (blockPos < maxBlock)
				{
					block[blockPos++] = (byte)bitBuffer;
					flushBlock(blockPos - prefixBytes);
				}
				else
				{
					flushBlock(blockPos - prefixBytes);
					flushPending();
				}
		    }
		    else
		    {
				flushBlock(blockPos - prefixBytes);
		    }
		}
		else if (bitCount != 0)
		{
		    // With the block empty, only the leftover bits remain to be written.
		    flushPending();
		}
		
		writeTerminator();
		getBufferProcessor().finish(prefixCode);
	}
	
	@Override
	protected void emitBits(int code)
	{
		int val = code & codeMask;
		// Example: a 9-bit code 0x100 with bitCount 0 gives bitBuffer 0x100 and bitCount 9; one
		// byte 0x00 is stored, and bit 1 stays with bitCount 1.
		bitBuffer |= val << bitCount;
		bitCount += getCodeSize();
		while (bitCount >= 8)
		{
		    if (blockPos < maxBlock)
		    {
				block[blockPos++] = (byte)bitBuffer;
				bitBuffer >>= 8;
				bitCount -= 8;
		    }
		    else
		    {
				// A full block is written and emptied, and the loop goes on storing the remaining
				// whole bytes.
				flushBlock(blockPos - prefixBytes);
				blockPos = prefixBytes;
		    }
		}
	}
	
	@Override
	protected void onCodeSizeChanged()
	{
		codeMask = (1 << getCodeSize()) - 1;
		// codeMask is updated before the base hook runs, so the next code is masked to the new
		// width.
		super.onCodeSizeChanged();
	}
    
	// Writes the block with its length in the first byte
	protected void flushBlock(int blockLength)
	{
		block[0] = (byte)blockLength;
		getBufferProcessor().write(block, blockLength + 1);
	}
	
	// Writes an empty block
	protected void writeTerminator()
	{
		getBufferProcessor().write(new byte[1], 1);
	}
	
	private void flushPending()
	{
		byte[] values;
		if (prefixBytes > 0)
		{
			values = new byte[2];
			values[0] = 1;
			values[1] = (byte)bitBuffer;
		}
		else
		{
			values = new byte[1];
			values[0] = (byte)bitBuffer;
		}
		getBufferProcessor().write(values, values.length);
	}
}
