/*
 * Decodes LZW codes packed most significant bit first from a series of byte buffers, pulling a new
 * one from the BufferReader whenever the current one runs out. bitBuffer collects bytes from the
 * right. bitCount stays 8 minus the number of bits still unread at its bottom, so the starting
 * value 8 means none are held.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.buffers.BufferReader;
import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class BufferedLzwDecoder extends LzwDecoder {
	private final BufferReader reader;
	private byte[] buffer;
	private int bufferLength;
	private int bitBuffer;
	private int bitCount = 8;
	private int bufferPos;
	private int codeMask;
	public BufferedLzwDecoder(BufferReader bufferReader, int tableBitsSize)
	{
		super(tableBitsSize, 2);
		if (bufferReader == null)
			throw new ArgumentNullException("bufferReader");
		reader = bufferReader;
		codeMask = (1 << this.getCodeSize()) - 1;
	}
	
	/**
	 * Lowering the limit by one makes LzwDecoder widen the code size one entry earlier than the
	 * base table does.
	 */
	@Override
	protected int adjustLimit(int num) {
		return num - 1;
	}
	
	@Override
	protected EntryState readCode()
	{
	    // Example: with bitCount 8 and a 9-bit code, 17 drops to 1 after two bytes, and the code
	    // is bits 7 to 15 of bitBuffer; the 7 low bits stay for the next call.
	    bitCount += this.getCodeSize();
	    EntryState entryState;
	    (entryState = new EntryState()).flag = true;
	    while (bitCount > 8)
	    {
			if (bufferPos < bufferLength)
			{
			    int val = buffer[bufferPos++] & 255;
			    bitBuffer = (bitBuffer << 8) | val;
			    bitCount -= 8;
			}
			else
			{
			    BitmapInfo buf;
			    // A nonzero height on the returned buffer ends decoding, with its format as the
			    // failure text; otherwise pixels supplies the next width bytes.
			    if ((buf = reader.readBuffer().copy()).height != 0)
			    {
					entryState.flag = false;
					entryState.text = buf.format;
					break;
			    }
			    buffer = buf.pixels;
			    bufferLength = buf.width;
			    bufferPos = 0;
			}
	    }
	    entryState.count = bitBuffer >> (8 - bitCount) & codeMask;
	    return entryState;
	}
	
	@Override
	protected void onCodeSizeChanged()
	{
	    codeMask = (1 << this.getCodeSize()) - 1;
	}
}
