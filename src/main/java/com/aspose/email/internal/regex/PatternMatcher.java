package com.aspose.email.internal.regex;

/**
 * A regular expression with the operations callers use under this name: one match, all matches,
 * tests, replacement and splitting. Options are java.util.regex.Pattern flags.
 */
public class PatternMatcher {
	private final RegexCore core;

	public PatternMatcher(String pattern) {
		this(pattern, 0);
	}

	public PatternMatcher(String pattern, int options) {
		this.core = new RegexCore(pattern, options);
	}

	/** The first match in input. */
	public RegexMatch match(String input) {
		return core.match(input);
	}

	/** The first match in input (same as match). */
	public RegexMatch matches(String input) {
		return core.match(input);
	}

	/** The first match at or after start. */
	public RegexMatch matchFrom(String input, int start) {
		return core.match(input, start);
	}

	/** Every match in input. */
	public MatchList matchAll(String input) {
		return core.matches(input, new MatchList());
	}

	public boolean isMatch(String input) {
		return core.isMatch(input);
	}

	public String replace(String input, String replacement) {
		return core.replace(input, replacement);
	}

	public String[] split(String input) {
		return core.split(input);
	}

	// ---- static forms ----

	public static RegexMatch match(String input, String pattern) {
		return new RegexCore(pattern, 0).match(input);
	}

	/** Every match of pattern in input. */
	public static MatchList match(String input, String pattern, int options) {
		return new RegexCore(pattern, options).matches(input, new MatchList());
	}

	public static RegexMatch matchPattern(String input, String pattern) {
		return match(input, pattern);
	}

	/** Whether pattern matches somewhere in input. */
	public static boolean matches(String input, String pattern) {
		return new RegexCore(pattern, 0).isMatch(input);
	}

	/** Every match of pattern in input. */
	public static MatchList matches(String input, String pattern, int options) {
		return new RegexCore(pattern, options).matches(input, new MatchList());
	}

	public static boolean matchesPattern(String input, String pattern) {
		return matches(input, pattern);
	}

	public static boolean isMatch(String input, String pattern) {
		return matches(input, pattern);
	}

	public static boolean isMatchWithOptions(String input, String pattern, int options) {
		return new RegexCore(pattern, options).isMatch(input);
	}

	/** Whether pattern matches somewhere in input. */
	public static boolean findMatch(String input, String pattern, int options) {
		return isMatchWithOptions(input, pattern, options);
	}

	public static MatchList findMatches(String input, String pattern, int options) {
		return matches(input, pattern, options);
	}

	public static MatchList findAll(String input, String pattern, int options) {
		return matches(input, pattern, options);
	}

	public static String replace(String input, String pattern, String replacement) {
		return new RegexCore(pattern, 0).replace(input, replacement);
	}

	public static String replacePattern(String input, String pattern, String replacement) {
		return replace(input, pattern, replacement);
	}

	public static String replacePattern(String input, String pattern, String replacement, int options) {
		return new RegexCore(pattern, options).replace(input, replacement);
	}

	public static String[] split(String input, String pattern) {
		return new RegexCore(pattern, 0).split(input);
	}
}
