/*
 * Compresses bytes into an in-memory deflate stream per block and hands the finished bytes plus a
 * row count to the sink. start must be called before writeBytes or finishBlock, and again after
 * each finishBlock.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.compression.DeflateStream;
import com.aspose.email.system.io.MemoryStream;

class DeflateWriter
{
	private final int samplesPerRow;
	private final BufferProcessor sink;
	private final int level;
	private final boolean rawDeflate;
	private MemoryStream buffer;
	private DeflateStream deflater;
	
	/** @hide */
	public DeflateWriter(int samplesPerRow, BufferProcessor sink, int level, boolean rawDeflate)
	{
		this.samplesPerRow = samplesPerRow;
		this.sink = sink;
		this.level = level;
		this.rawDeflate = rawDeflate;
	}
	
	/** @hide */
	public void start()
	{
		this.buffer = new MemoryStream();
		this.deflater = new DeflateStream(this.buffer, this.level, this.rawDeflate, false);
	}
	
	/** @hide */
	public void finishBlock(int count)
	{
		this.deflater.flush();
		// The stream is flushed and disposed before the buffer is read.
		this.deflater.dispose();
		byte[] bytes = this.buffer.toArray();
		this.sink.writeBytes(bytes, bytes.length);
		this.sink.advance(count);
	}
	
	/** @hide */
	public void writeBytes(byte[] data, int size)
	{
		this.deflater.write(data, 0, size);
	}
	
}
