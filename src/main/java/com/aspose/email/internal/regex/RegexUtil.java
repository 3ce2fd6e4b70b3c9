package com.aspose.email.internal.regex;

/**
 * Static regular expression helpers: test and first match.
 */
public final class RegexUtil {
	private RegexUtil() {
	}

	/** Whether pattern matches somewhere in input. */
	public static boolean matches(String input, String pattern) {
		return new RegexCore(pattern, 0).isMatch(input);
	}

	/** The first match of pattern in input. */
	public static RegexMatch match(String input, String pattern, int options) {
		return new RegexCore(pattern, options).match(input);
	}

	/** The first match of pattern in input. */
	public static RegexMatch match(String input, String pattern) {
		return new RegexCore(pattern, 0).match(input);
	}
}
