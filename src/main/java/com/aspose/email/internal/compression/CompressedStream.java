package com.aspose.email.internal.compression;

import com.aspose.email.internal.zlib.InflateStream;
import com.aspose.email.system.io.Stream;

/**
 * A zlib stream (RFC 1950), as compressed embedded data is stored. Mode 1 decompresses what is read
 * from the base stream, mode 0 compresses what is written to it.
 */
public class CompressedStream extends InflateStream {
	public CompressedStream(Stream baseStream, int mode, boolean leaveOpen) {
		super(baseStream, mode, leaveOpen);
	}
}
