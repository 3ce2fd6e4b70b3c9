package com.aspose.email.internal.regex;

/**
 * Finds every match of a pattern in a text.
 */
public final class RegexMatcher {
	private RegexMatcher() {
	}

	public static MatchList matches(String input, String pattern) {
		return new RegexCore(pattern, 0).matches(input, new MatchList());
	}
}
