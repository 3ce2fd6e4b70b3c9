/*
 * Write-only stream that compresses whatever is written to it and passes the compressed bytes to a
 * base stream. A Deflater is made on first use with the stored window bits and noWrap flag. write
 * feeds it each range and drains its output through a shared 8192-byte buffer. close runs finish
 * to drain the final output, then ends the deflater and closes the base stream unless leaveOpen is
 * set. Reading, seeking and position throw NotImplementedException, while length and capability
 * calls go to the base stream.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.Stream;

public class DeflateStream extends Stream {
	protected int bufferSize = 8192;
	protected byte[] buffer;
	protected Stream baseStream;

	private Crc32 checksum;

	private final boolean leaveOpen;
	private final int windowBits;
	private final boolean noWrap;
	private boolean disposed;
	private Deflater deflater;

	public DeflateStream(Stream stream, int windowBits, boolean noWrap, boolean leaveOpen) {
		this.baseStream = stream;
		this.leaveOpen = leaveOpen;
		this.windowBits = windowBits;
		this.noWrap = noWrap;
	}

	@Override
	public boolean canRead() {
		return this.baseStream.canRead();
	}

	@Override
	public boolean canSeek() {
		return this.baseStream.canSeek();
	}

	@Override
	public boolean canWrite() {
		return this.baseStream.canWrite();
	}

	@Override
	public long getLength() {
		return this.baseStream.getLength();
	}

	@Override
	public long getPosition() {
		throw new NotImplementedException();
	}

	@Override
	public void setPosition(long value) {
		throw new NotImplementedException();
	}

	private Deflater getDeflater() {
		if (this.deflater == null) {
			this.deflater = new Deflater();
			this.deflater.mode = 0;
			this.deflater.init(this.windowBits, this.noWrap);
		}
		return this.deflater;
	}

	private byte[] getBuffer() {
		if (buffer == null) {
			buffer = new byte[bufferSize];
		}
		return buffer;
	}

	@Override
	public void close() {
		// baseStream is nulled at the end of close, so a second close returns here without writing
		// again.
		if (this.baseStream == null) {
			return;
		}
		// finally makes sure the deflater is ended and the base stream released even if the final
		// drain throws.
		try {
			this.finish();
		} finally {
			if (this.getDeflater() != null) {
				this.deflater.end();
			}

			if (!this.leaveOpen) {
				this.baseStream.close();
			}
			this.baseStream = null;
		}
	}

	@Override
	public void flush() {
		// Only the base stream is flushed; the deflater is not asked for its output here.
		this.baseStream.flush();
	}

	@Override
	public int read(byte[] data, int start, int length) {
		throw new NotImplementedException();
	}

	@Override
	public long seek(long offset, int origin) {
		throw new NotImplementedException();
	}

	@Override
	public void setLength(long value) {
		this.baseStream.setLength(value);
	}

	@Override
	public void write(byte[] data, int start, int length) {
		if (this.checksum != null) {
			this.checksum.update(data, start, length);
		}
		// An empty write returns before the deflater is touched, so it creates none.
		if (length == 0) {
			return;
		}
		this.getDeflater().input = data;
		this.deflater.inputOffset = start;
		this.deflater.inputAvailable = length;

		// Deflate until all input is consumed and the output buffer is not full
		do {
			this.deflater.output = getBuffer();
			this.deflater.outputOffset = 0;
			this.deflater.outputAvailable = buffer.length;
			int status;
			// Only statuses 0 and 1 are accepted; any other result stops with
			// InvalidOperationException.
			if ((status = this.deflater.deflate(false)) != 0 && status != 1) {
				throw new InvalidOperationException(
						StringFormatter.format("CompressorException: deflating error.", new Object[0]));
			}

			// Writes only the bytes produced in this pass: the buffer length minus the space the
			// deflater left.
			this.baseStream.write(this.buffer, 0, this.buffer.length - this.deflater.outputAvailable);
		} while (this.deflater.inputAvailable != 0 || this.deflater.outputAvailable == 0);
	}

	@Override
	protected void dispose(boolean disposing) {
		// disposed makes this run once; close is called only when disposing and the base stream is
		// still open.
		if (!this.disposed) {
			if (disposing && this.baseStream != null) {
				this.close();
			}
			this.disposed = true;
		}
	}

	private void finish() {
		// If nothing was ever written, no deflater exists and no output is produced at all.
		if (this.deflater == null) {
			return;
		}

		do {
			this.deflater.output = getBuffer();
			this.deflater.outputOffset = 0;
			this.deflater.outputAvailable = buffer.length;
			int num;
			// Passing true asks the deflater to finish. The loop repeats while it fills the whole
			// buffer, because a full buffer may mean more output is waiting.
			if (((num = this.deflater.deflate(true)) != 1)
					&& (num != 0)) {
				throw new InvalidOperationException(
						StringFormatter.format("CompressorException: deflating error.", new Object[0]));
			}

			// Skips an empty write to the base stream on the last pass.
			if (this.buffer.length - this.deflater.outputAvailable > 0) {
				this.baseStream.write(this.buffer, 0, this.buffer.length - this.deflater.outputAvailable);
			}
		} while (this.deflater.inputAvailable != 0 || this.deflater.outputAvailable == 0);

		this.flush();
	}
}
