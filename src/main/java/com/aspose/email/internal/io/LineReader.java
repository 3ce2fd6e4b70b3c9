/*
 * Reads characters from a held string through a cursor that each read advances and peek leaves in
 * place. Disposing drops the string, after which every read or peek throws.
 */
package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Reads the characters of a string (the counterpart of .NET's StringReader).
 */
public class LineReader extends TextSource {
	private String text;
	/**
	 * Index of the next character to return. It stays between 0 and text.length(), so reads at the
	 * end give -1 or 0.
	 */
	private int position;

	public LineReader(String text) {
		if (text == null) {
			throw new ArgumentNullException("s");
		}
		this.text = text;
	}

	private void checkOpen() {
		if (text == null) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException("Cannot read from a closed TextReader.");
		}
	}

	@Override
	public int peek() {
		checkOpen();
		return position < text.length() ? text.charAt(position) : -1;
	}

	@Override
	public int read() {
		checkOpen();
		return position < text.length() ? text.charAt(position++) : -1;
	}

	@Override
	public int read(char[] buffer, int index, int count) {
		checkOpen();
		int n = Math.min(count, text.length() - position);
		// Since position never passes the length, n is zero or below only at the end or for a
		// count of zero or less. Both cases read nothing and return 0.
		if (n <= 0) {
			return 0;
		}
		text.getChars(position, position + n, buffer, index);
		position += n;
		return n;
	}

	@Override
	public String readToEnd() {
		checkOpen();
		String rest = text.substring(position);
		position = text.length();
		return rest;
	}

	@Override
	protected void dispose(boolean disposing) {
		// A null text is the closed state that checkOpen tests for.
		text = null;
	}
}
