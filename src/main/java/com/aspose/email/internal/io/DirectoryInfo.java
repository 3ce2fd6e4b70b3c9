package com.aspose.email.internal.io;

import java.io.File;

/**
 * A directory path and facts about it (the counterpart of .NET's DirectoryInfo).
 */
public class DirectoryInfo {
	private final File directory;

	/** The directory at path; fullPath true when path is already complete. */
	public DirectoryInfo(String path, boolean fullPath) {
		File f = new File(path);
		this.directory = fullPath ? f : f.getAbsoluteFile();
	}

	public DirectoryInfo(String path) {
		this(path, false);
	}

	/** The complete path. */
	public String getFullName() {
		return directory.getAbsolutePath();
	}

	/** The last part of the path. */
	public String getName() {
		return directory.getName();
	}

	public boolean exists() {
		return directory.isDirectory();
	}

	/** The containing directory, or null at the root. */
	public DirectoryInfo getParent() {
		File parent = directory.getAbsoluteFile().getParentFile();
		return parent == null ? null : new DirectoryInfo(parent.getPath(), true);
	}

	@Override
	public String toString() {
		return directory.getPath();
	}
}
