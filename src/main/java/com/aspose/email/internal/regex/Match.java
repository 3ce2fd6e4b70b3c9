package com.aspose.email.internal.regex;

import java.util.regex.Matcher;

/**
 * A match returned by Regex (the same as RegexMatch, under the .NET name).
 */
public class Match extends RegexMatch {
	Match() {
		super();
	}

	Match(Matcher matcher, CharSequence input, boolean success, java.util.List<String> groupNames) {
		super(matcher, input, success, groupNames);
	}
}
