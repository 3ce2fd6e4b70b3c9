package com.aspose.email.internal.io;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;

/**
 * A text writer that appends to a string builder (the counterpart of .NET's StringWriter). Its
 * encoding is UTF-16, as the text stays in memory.
 */
public class TextWriter extends TextSink {
	private final MutableText builder;
	private boolean closed;

	public TextWriter(MutableText builder) {
		if (builder == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("sb");
		}
		this.builder = builder;
	}

	@Override
	public Encoding getEncoding() {
		return Encoding.getUnicode();
	}

	@Override
	public void write(char value) {
		ensureOpen();
		builder.appendChar(value);
	}

	@Override
	public void write(char[] buffer, int index, int count) {
		ensureOpen();
		builder.append(buffer, index, count);
	}

	@Override
	public void write(String value) {
		ensureOpen();
		if (value != null) {
			builder.append(value);
		}
	}

	/** The text is already in the builder; nothing is buffered. */
	@Override
	public void flush() {
		ensureOpen();
	}

	@Override
	public void close() {
		closed = true;
	}

	@Override
	public void dispose() {
		closed = true;
	}

	private void ensureOpen() {
		if (closed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException((String) null, "Cannot write to a closed TextWriter.");
		}
	}
}
