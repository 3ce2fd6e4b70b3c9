package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.io.File;
import java.io.IOException;

/**
 * Static path operations (the counterpart of .NET's System.IO.Path). Both '/' and '\' separate
 * directories.
 */
public final class PathHelper {
	private PathHelper() {
	}

	private static int lastSeparator(String path) {
		return Math.max(path.lastIndexOf('/'), Math.max(path.lastIndexOf('\\'), path.lastIndexOf(':')));
	}

	/** The file name and extension of a path (the part after the last separator). */
	public static String getFileName(String path) {
		if (path == null) {
			return null;
		}
		return path.substring(lastSeparator(path) + 1);
	}

	/** The file name without its extension. */
	public static String getFileNameWithoutExtension(String path) {
		String name = getFileName(path);
		if (name == null) {
			return null;
		}
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/** The extension with its dot (".eml"), or "" when there is none; null for null. */
	public static String getExtension(String path) {
		if (path == null) {
			return null;
		}
		String name = getFileName(path);
		int dot = name.lastIndexOf('.');
		if (dot < 0 || dot == name.length() - 1) {
			return "";
		}
		return name.substring(dot);
	}

	/** The directory part of a path, or null when the path has none. */
	public static String getDirectoryName(String path) {
		if (path == null) {
			return null;
		}
		int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return sep < 0 ? "" : path.substring(0, sep);
	}

	/** Joins two paths; an absolute second path replaces the first. */
	public static String combine(String path1, String path2) {
		if (path1 == null) {
			throw new ArgumentNullException("path1");
		}
		if (path2 == null) {
			throw new ArgumentNullException("path2");
		}
		if (path1.length() == 0) {
			return path2;
		}
		if (path2.length() == 0) {
			return path1;
		}
		if (new File(path2).isAbsolute() || path2.startsWith("/") || path2.startsWith("\\")) {
			return path2;
		}
		char last = path1.charAt(path1.length() - 1);
		if (last == '/' || last == '\\' || last == ':') {
			return path1 + path2;
		}
		return path1 + File.separator + path2;
	}

	/** Same as combine(String, String): the path relative to the folder, unless it is absolute. */
	public static String resolve(String folder, String path) {
		return combine(folder, path);
	}

	/** The path of a file named name in the folder folder. */
	public static String buildFileName(String folder, String name) {
		return combine(folder, name);
	}

	/** The folder for temporary files, ending with a separator. */
	public static String getTempPath() {
		String tmp = System.getProperty("java.io.tmpdir");
		if (!tmp.endsWith(File.separator)) {
			tmp += File.separator;
		}
		return tmp;
	}

	/** Creates a new empty temporary file and returns its path. */
	public static String createTempPath() {
		try {
			File file = File.createTempFile("tmp", ".tmp");
			return file.getAbsolutePath();
		} catch (IOException e) {
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	/** Same as createTempPath. */
	public static String getTempFileName() {
		return createTempPath();
	}
}
