package com.aspose.email.internal.io;

/**
 * A text reader (the same as TextReader, under the name the console and stream readers use).
 */
public abstract class TextSource extends TextReader {
	protected TextSource() {
	}
}
