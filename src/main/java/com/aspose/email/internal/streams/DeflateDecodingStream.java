package com.aspose.email.internal.streams;

import com.aspose.email.internal.compression.DecompressStream;
import com.aspose.email.system.io.Stream;

/**
 * A raw deflate stream (RFC 1951) over an HTTP body sent with "Content-Encoding: deflate". Mode 1
 * decompresses what is read, mode 0 compresses what is written.
 */
public class DeflateDecodingStream extends DecompressStream {
	public DeflateDecodingStream(Stream stream, int mode) {
		super(stream, mode, false);
	}
}
