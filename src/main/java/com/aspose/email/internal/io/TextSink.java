/*
 * Builds every write and writeLine overload on the single-character write, so a subclass only
 * supplies write(char), flush and getEncoding. Strings become char arrays, and numbers and
 * booleans become their string forms. writeLine appends the current line terminator, and close and
 * dispose both only flush. The static wrapper returns a sink whose overridden methods each hold
 * the wrapper's monitor while calling the inner sink.
 */
package com.aspose.email.internal.io;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;

/**
 * Writes characters, strings, values and lines (the counterpart of .NET's TextWriter). A
 * subclass supplies write(char), flush() and getEncoding().
 */
public abstract class TextSink implements IDisposable {
	private String newLine = Environment.NEW_LINE;

	protected TextSink() {
	}

	/** The encoding the text is written in. */
	public abstract Encoding getEncoding();

	public abstract void write(char value);

	/** Writes what is buffered to the underlying device. */
	public abstract void flush();

	public String getNewLine() {
		return newLine;
	}

	public void setNewLine(String value) {
		// Null restores the platform default instead of being stored, so getNewLine never returns
		// null.
		newLine = value == null ? Environment.NEW_LINE : value;
	}

	public void write(char[] buffer) {
		if (buffer != null) {
			write(buffer, 0, buffer.length);
		}
	}

	public void write(char[] buffer, int index, int count) {
		// Characters go one by one through write(char); index + count must stay within the buffer.
		for (int i = 0; i < count; i++) {
			write(buffer[index + i]);
		}
	}

	public void write(String value) {
		// Null strings and null objects write nothing, not the text "null".
		if (value != null) {
			write(value.toCharArray(), 0, value.length());
		}
	}

	public void write(Object value) {
		if (value != null) {
			write(value.toString());
		}
	}

	public void write(boolean value) {
		// Booleans are written capitalised as True or False, not in Java's lowercase form.
		write(value ? "True" : "False");
	}

	public void write(int value) {
		write(String.valueOf(value));
	}

	public void write(long value) {
		write(String.valueOf(value));
	}

	public void write(String format, Object... args) {
		write(StringFormatter.format(format, args));
	}

	public void writeLine() {
		write(newLine);
	}

	public void writeLine(String value) {
		write(value);
		writeLine();
	}

	public void writeLine(Object value) {
		write(value);
		writeLine();
	}

	public void writeLine(char[] buffer) {
		write(buffer);
		writeLine();
	}

	public void writeLine(String format, Object... args) {
		write(StringFormatter.format(format, args));
		writeLine();
	}

	/** Flushes and releases the writer (same as dispose). */
	public void close() {
		// Closing and disposing are the same step, so calling both flushes twice.
		dispose();
	}

	/** Flushes and releases the writer. */
	public void dispose() {
		flush();
	}

	/** A writer that forwards every call to writer while holding a lock, for use from many threads. */
	public static TextSink _synchronized(TextSink writer) {
		if (writer == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("writer");
		}
		// A sink that is already synchronized is returned as is, so nesting never adds a second
		// lock.
		return writer instanceof SynchronizedTextSink ? writer : new SynchronizedTextSink(writer);
	}

	/**
	 * Only the overridden methods take the lock. Other overloads use the base code, which reaches
	 * them one locked call at a time. For example, writeLine(char[]) locks once for the characters
	 * and once for the line break, so another thread can write between them.
	 */
	private static final class SynchronizedTextSink extends TextSink {
		private final TextSink inner;

		SynchronizedTextSink(TextSink inner) {
			this.inner = inner;
		}

		@Override
		public synchronized Encoding getEncoding() {
			return inner.getEncoding();
		}

		@Override
		public synchronized void write(char value) {
			inner.write(value);
		}

		@Override
		public synchronized void write(char[] buffer, int index, int count) {
			inner.write(buffer, index, count);
		}

		@Override
		public synchronized void write(String value) {
			inner.write(value);
		}

		@Override
		public synchronized void writeLine(String value) {
			inner.writeLine(value);
		}

		@Override
		public synchronized void writeLine() {
			inner.writeLine();
		}

		@Override
		public synchronized void writeLine(Object value) {
			inner.writeLine(value);
		}

		@Override
		public synchronized void writeLine(String format, Object... args) {
			inner.writeLine(format, args);
		}

		@Override
		public synchronized void flush() {
			inner.flush();
		}

		@Override
		public synchronized void close() {
			inner.close();
		}

		@Override
		public synchronized void dispose() {
			inner.dispose();
		}
	}
}
