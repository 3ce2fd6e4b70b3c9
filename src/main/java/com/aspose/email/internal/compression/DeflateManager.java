package com.aspose.email.internal.compression;

/**
 * The deflate state behind a {@link ZStream}: compresses the stream's input with the JDK's
 * Deflater (RFC 1951, with the RFC 1950 zlib header and Adler-32 trailer when a header is wanted)
 * into the pending buffer, from which the stream copies to its output.
 */
final class DeflateManager {
	static final int Z_OK = 0;
	static final int Z_STREAM_END = 1;
	static final int Z_STREAM_ERROR = -2;
	static final int Z_BUF_ERROR = -5;

	/** Compressed bytes not yet copied to the output: pending[nextPending .. nextPending + pendingCount). */
	byte[] pending = new byte[64 * 1024];
	int nextPending;
	int pendingCount;

	private boolean wantHeader = true;
	private java.util.zip.Deflater deflater;
	private ZStream stream;
	private final byte[] input = new byte[16 * 1024];
	private boolean finished;

	void setWantHeader(boolean value) {
		wantHeader = value;
	}

	boolean wantsHeader() {
		return wantHeader;
	}

	int initialize(ZStream stream, int level) {
		if (level < -1 || level > 9) {
			return Z_STREAM_ERROR;
		}
		this.stream = stream;
		this.deflater = new java.util.zip.Deflater(level, !wantHeader);
		if (stream.strategy == 1) {
			deflater.setStrategy(java.util.zip.Deflater.FILTERED);
		} else if (stream.strategy == 2) {
			deflater.setStrategy(java.util.zip.Deflater.HUFFMAN_ONLY);
		}
		stream.setChecksum(1L);
		stream.totalIn = 0;
		stream.totalOut = 0;
		nextPending = 0;
		pendingCount = 0;
		finished = false;
		return Z_OK;
	}

	/**
	 * Takes all available input and writes compressed data until the output is full; with isFinish
	 * the stream is ended. Returns Z_STREAM_END once everything is out, Z_OK while more remains,
	 * Z_BUF_ERROR when no progress was possible.
	 */
	int deflate(boolean isFinish) {
		if (deflater == null) {
			return Z_STREAM_ERROR;
		}
		if (stream.outputBuffer == null || stream.availOut == 0) {
			return Z_BUF_ERROR;
		}
		long outBefore = stream.totalOut;
		long inBefore = stream.totalIn;
		stream.flushPending();
		while (stream.availOut > 0) {
			if (pendingCount == 0) {
				if (deflater.needsInput() && stream.availIn > 0) {
					int n = stream.read(input, 0, input.length);
					deflater.setInput(input, 0, n);
				}
				if (isFinish && stream.availIn == 0 && deflater.needsInput()) {
					deflater.finish();
				}
				int produced = deflater.deflate(pending, 0, pending.length,
						java.util.zip.Deflater.NO_FLUSH);
				nextPending = 0;
				pendingCount = produced;
				if (produced == 0) {
					if (deflater.finished()) {
						finished = true;
						break;
					}
					if (deflater.needsInput() && stream.availIn == 0 && !isFinish) {
						break;
					}
					continue;
				}
			}
			stream.flushPending();
		}
		if (finished && pendingCount == 0) {
			return Z_STREAM_END;
		}
		if (stream.totalOut == outBefore && stream.totalIn == inBefore) {
			return Z_BUF_ERROR;
		}
		return Z_OK;
	}

	int end() {
		if (deflater == null) {
			return Z_STREAM_ERROR;
		}
		deflater.end();
		deflater = null;
		pending = null;
		return Z_OK;
	}
}
