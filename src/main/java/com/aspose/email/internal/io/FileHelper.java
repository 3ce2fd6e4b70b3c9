package com.aspose.email.internal.io;

import com.aspose.email.system.io.FileStream;

/**
 * File tests and opening used by readers of key and certificate files.
 */
public final class FileHelper {
	private FileHelper() {
	}

	public static boolean fileExists(String path) {
		return FontFileStreams.exists(path);
	}

	public static FileStream openRead(String path) {
		return FontFileStreams.openRead(path);
	}
}
