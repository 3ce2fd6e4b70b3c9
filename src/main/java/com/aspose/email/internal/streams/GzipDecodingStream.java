package com.aspose.email.internal.streams;

import com.aspose.email.internal.zlib.GZipStream;
import com.aspose.email.system.io.Stream;

/**
 * A gzip stream (RFC 1952) over an HTTP body sent with "Content-Encoding: gzip". Mode 1
 * decompresses what is read, mode 0 compresses what is written.
 */
public class GzipDecodingStream extends GZipStream {
	public GzipDecodingStream(Stream stream, int mode) {
		super(stream, mode, false);
	}
}
