package com.aspose.email.internal.regex;

import com.aspose.email.system.collections.generic.List;

import java.util.regex.Matcher;

/**
 * One match of a regular expression (the counterpart of .NET's Match): whether it succeeded, its
 * text, position and groups, and the next match in the same input.
 */
public class RegexMatch {
	private final Matcher matcher;
	private final CharSequence input;
	private final boolean success;
	private final String value;
	private final int index;
	private final int length;
	private final java.util.List<String> groupNames;
	private GroupCollection groups;

	/** The failed match. */
	RegexMatch() {
		this.matcher = null;
		this.input = "";
		this.success = false;
		this.value = "";
		this.index = 0;
		this.length = 0;
		this.groupNames = new java.util.ArrayList<String>();
	}

	/**
	 * The current match of a matcher over input whose find() or matches() just returned success;
	 * the matcher must not be moved afterwards.
	 */
	RegexMatch(Matcher matcher, CharSequence input, boolean success, java.util.List<String> groupNames) {
		this.matcher = matcher;
		this.input = input;
		this.success = success;
		this.groupNames = groupNames;
		if (success) {
			this.value = matcher.group();
			this.index = matcher.start();
			this.length = matcher.end() - matcher.start();
		} else {
			this.value = "";
			this.index = 0;
			this.length = 0;
		}
	}

	/** The match at start of a pattern over input, with a matcher of its own. */
	static RegexMatch at(java.util.regex.Pattern pattern, CharSequence input, int start, java.util.List<String> groupNames) {
		Matcher own = pattern.matcher(input);
		if (!own.find(start)) {
			return new Match(own, input, false, groupNames);
		}
		return new Match(own, input, true, groupNames);
	}

	/** The java.util.regex matcher of a match (null for a failed match made without one). */
	public static Matcher getMatcher(RegexMatch match) {
		return match.matcher;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean getSuccess() {
		return success;
	}

	public boolean success() {
		return success;
	}

	/** The matched text ("" for a failed match). */
	public String getValue() {
		return value;
	}

	public String getMatchedText() {
		return value;
	}

	public int getIndex() {
		return index;
	}

	public int getLength() {
		return length;
	}

	/** The groups of the match; group 0 is the whole match. */
	public GroupCollection getGroups() {
		if (groups == null) {
			if (matcher == null) {
				groups = new GroupCollection(this, new List());
			} else {
				List names = new List();
				for (String name : groupNames) {
					names.add(name);
				}
				groups = new GroupCollection(this, names);
			}
		}
		return groups;
	}

	public GroupCollection groups() {
		return getGroups();
	}

	/** The next match in the same input, or a failed match. */
	public RegexMatch nextMatch() {
		if (!success || matcher == null) {
			return new RegexMatch();
		}
		int from = length == 0 ? index + 1 : index + length;
		if (from > input.length()) {
			return new RegexMatch();
		}
		return at(matcher.pattern(), input, from, groupNames);
	}

	@Override
	public String toString() {
		return value;
	}
}
