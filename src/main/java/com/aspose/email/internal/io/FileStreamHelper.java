package com.aspose.email.internal.io;

import com.aspose.email.system.io.FileAccess;
import com.aspose.email.system.io.FileMode;
import com.aspose.email.system.io.FileStream;

/**
 * Opens files that data is saved to.
 */
public final class FileStreamHelper {
	private FileStreamHelper() {
	}

	/** Creates the file for writing, or empties it when it exists. */
	public static FileStream openFile(String path) {
		return new FileStream(path, FileMode.Create, FileAccess.Write);
	}
}
