/*
 * Wraps one compiled RegexCore and hands every instance member to it, while each static member
 * compiles a new RegexCore from its pattern for that single call. Constructors without options
 * pass 0, so the only flag in effect is the Unicode character-class flag that RegexCore always
 * adds. escape alone does its work here, turning any text into pattern text that matches it
 * literally.
 */
package com.aspose.email.internal.regex;

/**
 * A regular expression with the members of .NET's Regex, static and instance. Options are
 * java.util.regex.Pattern flags.
 */
public class Regex {
	/**
	 * Compiled once in the constructor, so a null or invalid pattern fails there, not at the first
	 * match.
	 */
	private final RegexCore core;

	public Regex(String pattern) {
		this(pattern, 0);
	}

	public Regex(String pattern, int options) {
		this.core = new RegexCore(pattern, options);
	}

	public boolean isMatch(String input) {
		return core.isMatch(input);
	}

	public Match match(String input) {
		return core.match(input);
	}

	/**
	 * A startat past the end of input gives an unsuccessful Match, not an exception.
	 */
	public Match match(String input, int startat) {
		return core.match(input, startat);
	}

	/**
	 * Each call fills a fresh MatchCollection, so results are never shared between calls.
	 */
	public MatchCollection matches(String input) {
		return core.matches(input, new MatchCollection());
	}

	public String replace(String input, String replacement) {
		return core.replace(input, replacement);
	}

	public String[] split(String input) {
		return core.split(input);
	}

	@Override
	public String toString() {
		// Returns the pattern text as given, without the flags.
		return core.pattern.pattern();
	}

	/**
	 * Static forms compile the pattern again on every call; an instance avoids that for a pattern
	 * used often.
	 */
	public static boolean isMatch(String input, String pattern) {
		return new RegexCore(pattern, 0).isMatch(input);
	}

	public static boolean isMatchWithOptions(String input, String pattern, int options) {
		return new RegexCore(pattern, options).isMatch(input);
	}

	public static Match match(String input, String pattern) {
		return new RegexCore(pattern, 0).match(input);
	}

	public static Match matchWithOptions(String input, String pattern, int options) {
		return new RegexCore(pattern, options).match(input);
	}

	public static MatchCollection matches(String input, String pattern) {
		return new RegexCore(pattern, 0).matches(input, new MatchCollection());
	}

	public static MatchCollection matches(String input, String pattern, int options) {
		return new RegexCore(pattern, options).matches(input, new MatchCollection());
	}

	public static String replace(String input, String pattern, String replacement) {
		return new RegexCore(pattern, 0).replace(input, replacement);
	}

	public static String replace(String input, String pattern, String replacement, int options) {
		return new RegexCore(pattern, options).replace(input, replacement);
	}

	public static String[] split(String input, String pattern) {
		return new RegexCore(pattern, 0).split(input);
	}

	public static String[] split(String input, String pattern, int options) {
		return new RegexCore(pattern, options).split(input);
	}

	/**
	 * The pattern text that matches str literally: the metacharacters \ * + ? | { [ ( ) ^ $ . # and
	 * white space get a backslash (tab, newline, carriage return and form feed as \t \n \r \f).
	 */
	public static String escape(String str) {
		if (str == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("str");
		}
		StringBuilder sb = new StringBuilder(str.length() + 8);
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '\\': case '*': case '+': case '?': case '|': case '{': case '[': case '(': case ')':
				case '^': case '$': case '.': case '#': case ' ':
					sb.append('\\').append(c);
					break;
				// Control characters become their escape letters, so the pattern stays on one
				// line; for example a, tab, b, dot becomes a\tb\.
				case '\t':
					sb.append("\\t");
					break;
				case '\n':
					sb.append("\\n");
					break;
				case '\r':
					sb.append("\\r");
					break;
				case '\f':
					sb.append("\\f");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
