package com.aspose.email.internal.regex;

/**
 * Tests texts against one regular expression. Options are java.util.regex.Pattern flags.
 */
public class MatchValidator {
	private final RegexCore core;

	public MatchValidator(String pattern, int options) {
		this.core = new RegexCore(pattern, options);
	}

	/** Whether the pattern matches somewhere in input. */
	public boolean isMatch(String input) {
		return core.isMatch(input);
	}
}
