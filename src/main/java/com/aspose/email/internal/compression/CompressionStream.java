package com.aspose.email.internal.compression;

import com.aspose.email.internal.zlib.GZipStream;
import com.aspose.email.system.io.Stream;

/**
 * A gzip stream (RFC 1952). Mode 1 decompresses what is read from the base stream, mode 0
 * compresses what is written to it.
 */
public class CompressionStream extends GZipStream {
	public CompressionStream(Stream baseStream, int mode, boolean leaveOpen) {
		super(baseStream, mode, leaveOpen);
	}
}
