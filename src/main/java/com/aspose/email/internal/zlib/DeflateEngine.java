/*
 * Compresses or decompresses bytes between a caller and an underlying Stream using java.util.zip,
 * adding the gzip header and trailer itself when that flavor is chosen. An engine is built for one
 * direction: write, flush and close drive the Deflater in mode 0, read drives the Inflater in mode
 * 1, and each method rejects the wrong mode. A CRC-32 of the plain data and the byte counts in
 * state are kept as data passes. The gzip header is written on the first write or on close, so
 * fileName and comment must be set before then.
 */
package com.aspose.email.internal.zlib;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * The compressor and decompressor behind the deflate streams. mode 0 compresses what is written,
 * mode 1 decompresses what is read. The flavor selects the framing: 1950 zlib (RFC 1950), 1951
 * raw deflate (RFC 1951), 1952 gzip (RFC 1952).
 */
final class DeflateEngine {
	static final int FLAVOR_ZLIB = 1950;
	static final int FLAVOR_DEFLATE = 1951;
	static final int FLAVOR_GZIP = 1952;

	/** Byte counts of the compressed side (bytesIn when decompressing) and the plain side. */
	static final class State {
		public long bytesIn;
		public long bytesOut;
	}

	final Stream stream;
	final int mode;
	final State state = new State();
	/** Plain bytes produced but not yet handed to the reader. */
	int pendingBytes;
	/** The file name and comment of a gzip header. */
	String fileName;
	String comment;

	private final int flavor;
	private final boolean leaveOpen;
	private final Deflater deflater;
	private final Inflater inflater;
	private final CRC32 crc = new CRC32();
	private final byte[] work = new byte[16384];
	private boolean headerDone;
	private boolean finished;
	private boolean closed;

	DeflateEngine(Stream stream, int mode, int level, int flavor, boolean leaveOpen) {
		this.stream = stream;
		this.mode = mode;
		this.flavor = flavor;
		this.leaveOpen = leaveOpen;
		// Raw deflate and gzip both run the zip classes without the zlib wrapper; for gzip this
		// class writes and reads the framing itself.
		boolean nowrap = flavor != FLAVOR_ZLIB;
		if (mode == 0) {
			// Any level outside 0..9, such as -1 or 10, falls back to the library's default
			// compression level.
			int lvl = level < 0 || level > 9 ? Deflater.DEFAULT_COMPRESSION : level;
			deflater = new Deflater(lvl, nowrap);
			inflater = null;
		} else {
			inflater = new Inflater(nowrap);
			deflater = null;
		}
	}

	/** Whether the gzip header has been read or written. */
	boolean isHeaderComplete() {
		return headerDone;
	}

	/** CRC-32 of the plain data so far. */
	int getChecksum() {
		return (int) crc.getValue();
	}

	// ---- compression ----

	private void writeGzipHeader() {
		byte[] nameBytes = fileName == null ? null : (fileName + "\0").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		byte[] commentBytes = comment == null ? null : (comment + "\0").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		// Per RFC 1952, flag 8 marks a zero-terminated file name and 16 a comment; each is encoded
		// as ISO-8859-1 with a trailing zero byte.
		int flags = (nameBytes != null ? 8 : 0) | (commentBytes != null ? 16 : 0);
		// The modification time is the current time in whole seconds, stored least significant
		// byte first.
		int time = (int) (System.currentTimeMillis() / 1000);
		byte[] header = { 0x1F, (byte) 0x8B, 8, (byte) flags, (byte) time, (byte) (time >> 8), (byte) (time >> 16), (byte) (time >> 24), 0, (byte) 0xFF };
		stream.write(header, 0, header.length);
		state.bytesOut += header.length;
		if (nameBytes != null) {
			stream.write(nameBytes, 0, nameBytes.length);
		}
		if (commentBytes != null) {
			stream.write(commentBytes, 0, commentBytes.length);
		}
	}

	private void drainDeflater(int flushMode) {
		int n;
		// Repeats until the deflater yields nothing, so all output pending for this flush mode
		// reaches the stream.
		while ((n = deflater.deflate(work, 0, work.length, flushMode)) > 0) {
			stream.write(work, 0, n);
		}
	}

	void write(byte[] buffer, int offset, int count) {
		if (mode != 0) {
			throw new InvalidOperationException("Cannot Write on a stream that is being read.");
		}
		if (flavor == FLAVOR_GZIP && !headerDone) {
			writeGzipHeader();
			headerDone = true;
		}
		crc.update(buffer, offset, count);
		state.bytesIn += count;
		deflater.setInput(buffer, offset, count);
		// The break on a zero-byte result stops the loop if the deflater keeps input but produces
		// no output yet.
		while (!deflater.needsInput()) {
			int n = deflater.deflate(work, 0, work.length, Deflater.NO_FLUSH);
			if (n > 0) {
				stream.write(work, 0, n);
			} else {
				break;
			}
		}
	}

	void flush() {
		if (mode == 0 && !closed) {
			drainDeflater(Deflater.SYNC_FLUSH);
		}
		stream.flush();
	}

	// ---- decompression ----

	private int readByte() {
		int b = stream.readByte();
		if (b < 0) {
			throw new com.aspose.email.system.exceptions.InvalidDataException("Unexpected end of the gzip header.");
		}
		state.bytesIn++;
		return b;
	}

	private String readZeroTerminated() {
		StringBuilder sb = new StringBuilder();
		int b;
		while ((b = readByte()) != 0) {
			sb.append((char) b);
		}
		return sb.toString();
	}

	/** Reads the gzip header; false when the stream is empty. */
	private boolean readGzipHeader() {
		// The first byte is read directly so that a stream with no bytes at all gives false
		// instead of the end-of-header exception.
		int first = stream.readByte();
		if (first < 0) {
			return false;
		}
		state.bytesIn++;
		int second = readByte();
		if (first != 0x1F || second != 0x8B) {
			throw new com.aspose.email.system.exceptions.InvalidDataException("Bad GZIP header.");
		}
		int method = readByte();
		if (method != 8) {
			throw new com.aspose.email.system.exceptions.InvalidDataException("Unsupported compression method in GZIP header.");
		}
		int flags = readByte();
		// Skips the four time bytes and the extra-flags and OS bytes of the fixed header.
		for (int i = 0; i < 6; i++) {
			readByte();
		}
		if ((flags & 4) != 0) {
			// The extra-field length is little-endian: bytes 0x05 0x00 give 5 bytes to skip.
			int xlen = readByte() | (readByte() << 8);
			for (int i = 0; i < xlen; i++) {
				readByte();
			}
		}
		if ((flags & 8) != 0) {
			fileName = readZeroTerminated();
		}
		if ((flags & 16) != 0) {
			comment = readZeroTerminated();
		}
		// Flag 2 marks a two-byte header CRC, which is read and not checked.
		if ((flags & 2) != 0) {
			readByte();
			readByte();
		}
		return true;
	}

	int read(byte[] buffer, int offset, int count) {
		if (mode != 1) {
			throw new InvalidOperationException("Cannot Read on a stream that is being written.");
		}
		if (finished || count == 0) {
			return 0;
		}
		if (flavor == FLAVOR_GZIP && !headerDone) {
			// Set before parsing so that after an empty stream, finished is set and later calls
			// return 0 at once.
			headerDone = true;
			if (!readGzipHeader()) {
				finished = true;
				return 0;
			}
		}
		int total = 0;
		try {
			while (total < count) {
				int n = inflater.inflate(buffer, offset + total, count - total);
				if (n > 0) {
					crc.update(buffer, offset + total, n);
					total += n;
					state.bytesOut += n;
					continue;
				}
				if (inflater.finished()) {
					finished = true;
					break;
				}
				if (inflater.needsDictionary()) {
					throw new com.aspose.email.internal.compression.CompressionException("A preset dictionary is not supported.");
				}
				// More compressed bytes are fetched only when the inflater has used its input; a
				// read of 0 or less ends decompression.
				if (inflater.needsInput()) {
					int r = stream.read(work, 0, work.length);
					if (r <= 0) {
						finished = true;
						break;
					}
					state.bytesIn += r;
					inflater.setInput(work, 0, r);
				}
			}
		} catch (DataFormatException e) {
			throw new com.aspose.email.internal.compression.CompressionException("Bad compressed data: " + e.getMessage(), e);
		}
		// Stores the count the inflater reports as left unconsumed in its input buffer after this
		// call.
		pendingBytes = inflater.getRemaining();
		return total;
	}

	/** Finishes compression (writing the gzip trailer) and closes the stream unless left open. */
	void close() {
		if (closed) {
			return;
		}
		closed = true;
		try {
			if (mode == 0) {
				if (flavor == FLAVOR_GZIP && !headerDone) {
					writeGzipHeader();
					headerDone = true;
				}
				deflater.finish();
				// After finish, deflate is called until the inflater marks completion so the final
				// block is fully written.
				while (!deflater.finished()) {
					int n = deflater.deflate(work, 0, work.length);
					if (n > 0) {
						stream.write(work, 0, n);
					}
				}
				if (flavor == FLAVOR_GZIP) {
					int c = (int) crc.getValue();
					// The cast keeps the low 32 bits of the plain byte count, matching gzip's size
					// field taken modulo 2^32.
					int size = (int) state.bytesIn;
					byte[] trailer = { (byte) c, (byte) (c >> 8), (byte) (c >> 16), (byte) (c >> 24), (byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24) };
					stream.write(trailer, 0, trailer.length);
				}
				stream.flush();
				deflater.end();
			} else {
				inflater.end();
			}
		} finally {
			// The base stream is closed even when finishing throws, unless the engine was built
			// with leaveOpen.
			if (!leaveOpen) {
				stream.close();
			}
		}
	}
}
