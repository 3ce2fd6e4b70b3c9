/*
 * Gathers pattern bytes over one or more calls. Each call reads count bytes from the reader into a
 * BufferWriter of capacity size, and the first call creates the pattern and its buffer. The same
 * pattern object is returned each time, so a caller can pass it back in to continue filling it.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.BitmapPattern;
import com.aspose.email.internal.records.BufferWriter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class BitmapPatternReader {

	private final BitmapPattern pattern;
	private final int count;
	private final int size;

	public BitmapPatternReader(final BitmapPattern pattern, final int count, final int size) {
		this.pattern = pattern;
		this.count = count;
		this.size = size;
	}

	public final BitmapPattern readBitmapPattern(final BinaryReader reader) {
		BitmapPattern src = this.pattern;
		if (src == null) {
			src = new BitmapPattern();
			src.setBuffer(new BufferWriter(this.size));
		}
		if (src.getBuffer().write(reader.readBytes(this.count))) {
			final MemoryStream stream = new MemoryStream(src.getBuffer().getBuffer());
			stream.dispose();
		}
		return src;
	}
}
