package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileAccess;
import com.aspose.email.system.io.FileMode;
import com.aspose.email.system.io.FileStream;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Static file operations (the counterpart of .NET's System.IO.File): test, open for reading or
 * writing, create, delete and read all text.
 */
public final class FontFileStreams {
	private FontFileStreams() {
	}

	private static void checkPath(String path) {
		if (path == null) {
			throw new ArgumentNullException("path");
		}
		if (path.trim().length() == 0) {
			throw new ArgumentException("Empty file name is not legal.", "path");
		}
	}

	/** Whether the path names an existing file (false for null, empty or a directory). */
	public static boolean exists(String path) {
		if (path == null || path.length() == 0) {
			return false;
		}
		return new File(path).isFile();
	}

	/** Opens an existing file for reading. */
	public static FileStream open(String path) {
		return openRead(path);
	}

	/** Opens an existing file for reading. */
	public static FileStream openFile(String path) {
		return openRead(path);
	}

	/** Opens a file with the given FileMode and FileAccess. */
	public static FileStream openFile(String path, int mode, int access) {
		checkPath(path);
		return new FileStream(path, mode, access);
	}

	/** Opens an existing file for reading. */
	public static FileStream openRead(String path) {
		checkPath(path);
		return new FileStream(path, FileMode.Open, FileAccess.Read);
	}

	/** Opens an existing file for reading. */
	public static FileStream openReadStream(String path) {
		return openRead(path);
	}

	/** Opens an existing file for reading. */
	public static FileStream openStream(String path) {
		return openRead(path);
	}

	/** Opens a file for writing, creating it when missing; existing content is kept. */
	public static FileStream openWrite(String path) {
		checkPath(path);
		return new FileStream(path, FileMode.OpenOrCreate, FileAccess.Write);
	}

	/** Creates a file (or empties an existing one) for reading and writing. */
	public static FileStream create(String path) {
		checkPath(path);
		return new FileStream(path, FileMode.Create, FileAccess.ReadWrite);
	}

	/** Creates a file (or empties an existing one) for reading and writing. */
	public static FileStream createWriteStream(String path) {
		return create(path);
	}

	/** Deletes a file; a missing file is not an error. */
	public static void delete(String path) {
		checkPath(path);
		File file = new File(path);
		if (file.exists() && !file.delete()) {
			throw new com.aspose.email.system.exceptions.IOException("The file '" + path + "' cannot be deleted.");
		}
	}

	/** Deletes a file; a missing file is not an error. */
	public static void deleteFile(String path) {
		delete(path);
	}

	/** The whole text of a file, decoded as UTF-8 (a byte order mark selects UTF-16/UTF-8). */
	public static String readText(String path) {
		checkPath(path);
		byte[] bytes;
		try {
			bytes = Files.readAllBytes(new File(path).toPath());
		} catch (IOException e) {
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
			return new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8);
		}
		if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
			return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16LE);
		}
		if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
			return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
