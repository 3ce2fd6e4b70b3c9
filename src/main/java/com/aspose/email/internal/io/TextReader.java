package com.aspose.email.internal.io;

import com.aspose.email.system.IDisposable;

/**
 * Reads characters one by one, in blocks, by lines or to the end (the counterpart of .NET's
 * TextReader). A subclass supplies read() and peek().
 */
public abstract class TextReader implements IDisposable {
	protected TextReader() {
	}

	/** The next character without consuming it, or -1 at the end. */
	public abstract int peek();

	/** The next character, or -1 at the end. */
	public abstract int read();

	/** Reads up to count characters into buffer from index on; the number read (0 at the end). */
	public int read(char[] buffer, int index, int count) {
		int n = 0;
		while (n < count) {
			int c = read();
			if (c < 0) {
				break;
			}
			buffer[index + n++] = (char) c;
		}
		return n;
	}

	/** The next line without its CR, LF or CRLF ending, or null at the end. */
	public String readLine() {
		StringBuilder sb = new StringBuilder();
		int c;
		boolean any = false;
		while ((c = read()) >= 0) {
			any = true;
			if (c == '\n') {
				return sb.toString();
			}
			if (c == '\r') {
				if (peek() == '\n') {
					read();
				}
				return sb.toString();
			}
			sb.append((char) c);
		}
		return any ? sb.toString() : null;
	}

	/** The rest of the text. */
	public String readToEnd() {
		StringBuilder sb = new StringBuilder();
		char[] block = new char[4096];
		int n;
		while ((n = read(block, 0, block.length)) > 0) {
			sb.append(block, 0, n);
		}
		return sb.toString();
	}

	/** Releases the reader (same as dispose). */
	public void close() {
		dispose();
	}

	/** Releases the reader. */
	public void dispose() {
		dispose(true);
	}

	/** Releases what the reader holds; disposing is false when called from a finalizer. */
	protected void dispose(boolean disposing) {
		// a reader over memory holds nothing to release
	}
}
