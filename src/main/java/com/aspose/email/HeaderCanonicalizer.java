/*
 * Canonicalizes message headers and bodies for signing. canonicalizeHeaders writes the selected
 * headers through MimeHeaderWriter as bytes. buildHeaderString emits lowercased, trimmed names
 * with unfolded values. Both first pass the list through copyHeaderList, which may add fixed
 * names. canonicalizeBody rewrites the body line by line and drops trailing empty lines; method 1
 * also collapses whitespace runs inside each line through unfoldHeader.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.io.LineReader;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class HeaderCanonicalizer {
	public static byte[] canonicalizeHeaders(
			HeaderCollection headers, HeaderList headersToInclude) {
		HeaderList headerList = copyHeaderList(headersToInclude);
		MemoryStream memoryStream = new MemoryStream();
		byte[] array;
		try {
			final MimeHeaderWriter mimeHeaderWriter = new MimeHeaderWriter(
					memoryStream);
			try {
				// Null entries are skipped. A listed name that the message lacks aborts with
				// ArgumentException.
				for (final String header : (Iterable<String>) headerList) {
					final String s;
					if ((s = header) != null) {
						if (!headers.contains(s)) {
							throw new ArgumentException(
									StringFormatter.concatAll(new String[] {}));
						}
						mimeHeaderWriter.writeHeader(s, headers.get(s));
					}
				}
				// The writer is flushed before the stream is read, so buffered header bytes reach
				// the array.
				mimeHeaderWriter.flushBuffer();
				array = memoryStream.toArray();
			} finally {
				mimeHeaderWriter.dispose();
			}
		} finally {
			memoryStream.dispose();
		}

		return array;
	}

	public static String buildHeaderString(
			HeaderCollection headers, HeaderList headersToInclude) {
		MutableText builder = new MutableText();
		final HeaderList copyHeaderList = copyHeaderList(headersToInclude);
		for (final String item : (Iterable<String>) copyHeaderList) {
			final String s;
			if ((s = item) != null) {
				if (!headers.contains(s)) {
					throw new ArgumentException(StringFormatter.concatAll(new String[] {}));
				}
				final String value = headers.get(s);
				// Example: the name " From " with the value "a\r\n\tb" becomes "from:a b",
				// followed by the separator.
				builder.append(StringFormatter.toLowerCase(StringFormatter.trim(s)));
				builder.appendChar(':');
				String unfoldHeader;
				builder.append(unfoldHeader = unfoldHeader(StringFormatter
						.trim(value)));
				builder.append(StringDecoder.decode(new byte[] {}));
			}
		}
		// Drop the separator written after the last header
		builder.setLength(builder.getLength() - StringDecoder.decode(new byte[] {}).length());

		return builder.toString();
	}

	public static String canonicalizeBody(String content, int method) {
		// Null or empty content returns a fixed string at once, for either method and before the
		// method value is checked.
		if (StringFormatter.isNullOrEmpty(content)) {
			return StringDecoder.decode(new byte[] {});
		}
		MutableText builder = new MutableText(
				content.length() + StringDecoder.decode(new byte[] {}).length());
		switch (method) {
		case 1: {
			int emptyLines = 0;
			final LineReader lineReader = new LineReader(
					content);
			try {
				String line;
				while ((line = lineReader.readLine()) != null) {
					if (StringFormatter.areEqual(line,
							StringFormatter.EMPTY)) {
						++emptyLines;
					} else {
						// Empty lines are kept only when more content follows
						while (emptyLines > 0) {
							builder.appendLine();
							--emptyLines;
						}
						// A line made only of blanks is not equal to EMPTY, so it is not counted
						// as empty. unfoldHeader reduces it to "", and it is still written out.
						builder.appendLine(unfoldHeader(StringFormatter
								.trimEnd(line, new char[0])));
					}
				}
			} finally {
				lineReader.dispose();
			}
			break;
		}
		case 0: {
			int emptyLines = 0;
			final LineReader lineReader = new LineReader(
					content);
			try {
				String line;
				while ((line = lineReader.readLine()) != null) {
					if (StringFormatter.areEqual(line,
							StringFormatter.EMPTY)) {
						++emptyLines;
					} else {
						while (emptyLines > 0) {
							builder.appendLine();
							--emptyLines;
						}
						builder.appendLine(line);
					}
				}
			} finally {
				lineReader.dispose();
			}
			// When every line was empty, method 0 still returns a single appended line rather than
			// nothing.
			if (builder.getLength() == 0) {
				builder.appendLine();
			}
			break;
		}
		default:
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		return builder.toString();
	}

	private static HeaderList copyHeaderList(
			HeaderList headersToInclude) {
		// The list is copied, so the defaults added below do not change the caller's list.
		final HeaderList headerList = new HeaderList();
		for (final String s : (Iterable<String>) headersToInclude) {
			headerList.addItem(s);
		}
		// An empty list gets one default name, and a second fixed name is appended if it is
		// absent. As a result that name is always part of the output.
		if (headerList.size() == 0) {
			headerList
					.addItem(StringDecoder.decode(new byte[] {}));
		}
		if (!headerList.containsItem(StringDecoder.decode(new byte[] {}))) {
			headerList.addItem(StringDecoder.decode(new byte[] {}));
		}

		return headerList;
	}

	private static boolean isFoldingWhitespace(char character) {
		// Only space, tab, CR and LF count as folding whitespace.
		if (character != ' ' && character != '\t' && character != '\r' && character != '\n') {
			return false;
		}

		return true;
	}

	private static String unfoldHeader(String headerText) {
		if (headerText == null) {
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		}
		// Text with no folding whitespace is returned unchanged, without building a new string.
		if (StringFormatter.indexOfAny(headerText,
				new char[] { ' ', '\t', '\r', '\n' }) == -1) {
			return headerText;
		}
		final MutableText builder = new MutableText(headerText
				.length());
		// Each whitespace run becomes a single space, written only when a non-whitespace character
		// follows. A trailing run is therefore dropped, while a leading run stays as one space: "
		// a \r\n b " gives " a b".
		boolean previousCharWasFold = false;
		for (int i = 0; i < headerText.length(); ++i) {
			final char charAt = headerText.charAt(i);
			final char c;
			if (isFoldingWhitespace(c = charAt)) {
				previousCharWasFold = true;
			} else {
				if (previousCharWasFold) {
					builder.appendChar(' ');
				}
				builder.appendChar(c);
				previousCharWasFold = false;
			}
		}

		return builder.toString();
	}
}
