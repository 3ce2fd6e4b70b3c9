/*
 * Each method compiles the pattern anew, with no options, into a RegexCore and passes the input to
 * it, so nothing is cached between calls.
 */
package com.aspose.email.internal.regex;

/**
 * Static regular expression helpers: test, replace and split.
 */
public final class RegexHelper {
	private RegexHelper() {
	}

	public static boolean isMatch(String input, String pattern) {
		return new RegexCore(pattern, 0).isMatch(input);
	}

	public static String replace(String input, String pattern, String replacement) {
		return new RegexCore(pattern, 0).replace(input, replacement);
	}

	public static String[] split(String input, String pattern) {
		return new RegexCore(pattern, 0).split(input);
	}
}
