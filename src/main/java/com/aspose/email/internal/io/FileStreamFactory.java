package com.aspose.email.internal.io;

import com.aspose.email.system.io.FileStream;

/**
 * Creates files for writing.
 */
public final class FileStreamFactory {
	private FileStreamFactory() {
	}

	/** Creates a file (or empties an existing one) for reading and writing. */
	public static FileStream create(String path) {
		return FontFileStreams.create(path);
	}
}
