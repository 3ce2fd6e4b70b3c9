/*
 * Cuts the input at every literal occurrence of the delimiter using repeated indexOf scans; a null
 * or empty delimiter returns the input whole.
 */
package com.aspose.email.internal.regex;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;

/**
 * Splits a text at every occurrence of a literal delimiter, keeping empty pieces.
 */
public final class Splitter {
	private Splitter() {
	}

	public static String[] split(String input, String delimiter) {
		if (input == null) {
			throw new ArgumentNullException("input");
		}
		if (delimiter == null || delimiter.length() == 0) {
			return new String[] { input };
		}
		ArrayList<String> parts = new ArrayList<String>();
		int last = 0;
		int at;
		while ((at = input.indexOf(delimiter, last)) >= 0) {
			parts.add(input.substring(last, at));
			// Resuming past the delimiter keeps matches from overlapping: "a,,b" split on ","
			// gives "a", "" and "b".
			last = at + delimiter.length();
		}
		parts.add(input.substring(last));
		return parts.toArray(new String[0]);
	}
}
