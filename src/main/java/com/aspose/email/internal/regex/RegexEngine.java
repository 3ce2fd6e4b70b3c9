package com.aspose.email.internal.regex;

/**
 * Regular expression operations returning match lists. Options are java.util.regex.Pattern flags.
 */
public class RegexEngine {
	private final RegexCore core;

	public RegexEngine(String pattern) {
		this.core = new RegexCore(pattern, 0);
	}

	public String replace(String input, String replacement) {
		return core.replace(input, replacement);
	}

	/** Every match of pattern in input. */
	public static MatchList matchAll(String input, String pattern, int options) {
		return new RegexCore(pattern, options).matches(input, new MatchList());
	}

	/** A list holding the first match of pattern in input, or empty. */
	public static MatchList matchFirst(String input, String pattern) {
		return new RegexCore(pattern, 0).matchFirst(input);
	}
}
