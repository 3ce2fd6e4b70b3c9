package com.aspose.email.internal.compression;

import com.aspose.email.internal.zlib.DeflateStream;
import com.aspose.email.system.io.Stream;

/**
 * A raw deflate stream (RFC 1951). Mode 1 decompresses what is read from the base stream, mode 0
 * compresses what is written to it.
 */
public class DecompressStream extends DeflateStream {
	public DecompressStream(Stream baseStream, int mode, boolean leaveOpen) {
		super(baseStream, mode, 6, leaveOpen);
	}
}
