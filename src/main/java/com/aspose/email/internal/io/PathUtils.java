package com.aspose.email.internal.io;

/**
 * File name parts of a path.
 */
public final class PathUtils {
	private PathUtils() {
	}

	public static String getFileName(String path) {
		return PathHelper.getFileName(path);
	}

	public static String getExtension(String path) {
		return PathHelper.getExtension(path);
	}
}
