package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates raw deflate data (RFC 1951) read from a stream with the JDK's Inflater. Input is read
 * in chunks; when the deflate data ends, the bytes read past its end are given back to the stream
 * (its position is moved back), so a trailer that follows can be read from it.
 */
final class ZlibInflater {
	private final OffsetStream source;
	private final byte[] chunk = new byte[8192];
	private Inflater inflater;

	ZlibInflater(OffsetStream source) {
		this.source = source;
	}

	void initialize() {
		if (inflater != null) {
			inflater.end();
		}
		inflater = new Inflater(true);
	}

	boolean isFinished() {
		return inflater != null && inflater.finished();
	}

	/** Inflates up to count bytes into buffer at offset; returns the number written. */
	int inflate(byte[] buffer, int offset, int count) {
		if (inflater == null) {
			throw new InvalidOperationException("The inflater is not initialized.");
		}
		int total = 0;
		try {
			while (total < count && !inflater.finished()) {
				if (inflater.needsInput()) {
					int n = source.readRange(chunk, 0, chunk.length);
					if (n <= 0) {
						break;
					}
					inflater.setInput(chunk, 0, n);
				}
				int produced = inflater.inflate(buffer, offset + total, count - total);
				total += produced;
				if (produced == 0 && inflater.needsDictionary()) {
					throw new InvalidOperationException("DeflateCompressorException: A preset dictionary is needed.");
				}
			}
		} catch (DataFormatException e) {
			throw new InvalidOperationException("DeflateCompressorException: " + e.getMessage());
		}
		if (inflater.finished() && inflater.getRemaining() > 0) {
			source.setPosition(source.getPosition() - inflater.getRemaining());
			inflater.setInput(chunk, 0, 0);
		}
		return total;
	}
}
