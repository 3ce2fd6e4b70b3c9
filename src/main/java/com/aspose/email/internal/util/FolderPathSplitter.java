package com.aspose.email.internal.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a folder path into its folder names at the hierarchy delimiter.
 */
public final class FolderPathSplitter {
	private FolderPathSplitter() {
	}

	/**
	 * The folder names of path, in order, split at each occurrence of delimiter; empty names
	 * (from leading, trailing or doubled delimiters) are left out. A null or empty delimiter gives
	 * the whole path as the only name.
	 */
	public static String[] split(String path, String delimiter) {
		List<String> names = new ArrayList<String>();
		if (path == null || path.length() == 0) {
			return new String[0];
		}
		if (delimiter == null || delimiter.length() == 0) {
			return new String[] { path };
		}
		int start = 0;
		int index;
		while ((index = path.indexOf(delimiter, start)) >= 0) {
			if (index > start) {
				names.add(path.substring(start, index));
			}
			start = index + delimiter.length();
		}
		if (start < path.length()) {
			names.add(path.substring(start));
		}
		return names.toArray(new String[0]);
	}
}
