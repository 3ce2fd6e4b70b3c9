/*
 * Compiles a pattern once and carries out matching, replacement and splitting on it for Regex,
 * PatternMatcher and MatchValidator. The constructor also scans the pattern text to build
 * groupNames, a list indexed by group number that is passed to each match and used to resolve
 * ${name}. Each operation makes its own Matcher, and null input raises ArgumentNullException
 * before any matching.
 */
package com.aspose.email.internal.regex;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The compiled form of a regular expression and the operations of .NET's Regex on it (match, all
 * matches, replace with $n / ${name} references, split keeping captured groups). Options are
 * java.util.regex.Pattern flags (2 case-insensitive, 8 multiline, 32 dot-all, 64 Unicode case);
 * \w, \d, \s and \b are always Unicode-aware, as in .NET.
 */
final class RegexCore {
	final Pattern pattern;
	final java.util.List<String> groupNames;

	RegexCore(String regex, int options) {
		if (regex == null) {
			throw new ArgumentNullException("pattern");
		}
		try {
			// Only the low nine bits are kept, where Pattern's flag constants lie, and
			// UNICODE_CHARACTER_CLASS is always added; a syntax error becomes ArgumentException.
			this.pattern = Pattern.compile(regex, (options & 0x1FF) | Pattern.UNICODE_CHARACTER_CLASS);
		} catch (PatternSyntaxException e) {
			throw new ArgumentException("parsing \"" + regex + "\" - " + e.getDescription(), "pattern");
		}
		this.groupNames = groupNames(regex, pattern.matcher("").groupCount());
	}

	/** Names of the groups in number order: the number as text, or the name of a named group. */
	private static java.util.List<String> groupNames(String regex, int groupCount) {
		java.util.List<String> names = new ArrayList<String>();
		// Each entry starts as its own number as text, so ${1} resolves to group 1.
		for (int i = 0; i <= groupCount; i++) {
			names.add(String.valueOf(i));
		}
		int number = 0;
		boolean inClass = false;
		for (int i = 0; i < regex.length(); i++) {
			char c = regex.charAt(i);
			// Skipping the escaped character keeps \( and \[ from opening a group or a class.
			if (c == '\\') {
				i++;
				continue;
			}
			if (inClass) {
				if (c == ']') {
					inClass = false;
				}
				continue;
			}
			if (c == '[') {
				inClass = true;
				continue;
			}
			if (c != '(') {
				continue;
			}
			// A (? construct counts only as (?<name>, not as lookbehind (?<= or (?<!; in
			// (a)(?:b)(?<x>c) the named group is number 2, so entry 2 becomes x.
			if (i + 1 < regex.length() && regex.charAt(i + 1) == '?') {
				if (i + 2 < regex.length() && regex.charAt(i + 2) == '<' && i + 3 < regex.length()
						&& regex.charAt(i + 3) != '=' && regex.charAt(i + 3) != '!') {
					int end = regex.indexOf('>', i + 3);
					number++;
					if (end > 0 && number <= groupCount) {
						names.set(number, regex.substring(i + 3, end));
					}
				}
				continue;
			}
			number++;
		}
		return names;
	}

	private static void checkInput(String input) {
		if (input == null) {
			throw new ArgumentNullException("input");
		}
	}

	boolean isMatch(String input) {
		checkInput(input);
		return pattern.matcher(input).find();
	}

	Match match(String input) {
		return match(input, 0);
	}

	Match match(String input, int start) {
		checkInput(input);
		Matcher m = pattern.matcher(input);
		// Matcher.find(int) throws for a start beyond the input length, so that case becomes an
		// unsuccessful Match.
		boolean found = start <= input.length() && m.find(start);
		return new Match(m, input, found, groupNames);
	}

	<T extends MatchList> T matches(String input, T into) {
		checkInput(input);
		Matcher m = pattern.matcher(input);
		while (m.find()) {
			// Each entry is built from the match's start position, not from this Matcher, which
			// moves on with the next find.
			into.add(RegexMatch.at(pattern, input, m.start(), groupNames));
		}
		return into;
	}

	MatchList matchFirst(String input) {
		MatchList list = new MatchList();
		Match first = match(input);
		if (first.isSuccess()) {
			list.add(first);
		}
		return list;
	}

	String replace(String input, String replacement) {
		checkInput(input);
		if (replacement == null) {
			throw new ArgumentNullException("replacement");
		}
		Matcher m = pattern.matcher(input);
		StringBuilder sb = new StringBuilder();
		int last = 0;
		while (m.find()) {
			sb.append(input, last, m.start());
			appendReplacement(sb, m, replacement, input);
			last = m.end();
		}
		sb.append(input, last, input.length());
		return sb.toString();
	}

	/** Expands .NET replacement syntax: $n, ${name}, $$, $&, $`, $' and $_. */
	private void appendReplacement(StringBuilder sb, Matcher m, String replacement, String input) {
		for (int i = 0; i < replacement.length(); i++) {
			char c = replacement.charAt(i);
			// Any character other than $, and a $ that ends the replacement, is copied as is.
			if (c != '$' || i + 1 >= replacement.length()) {
				sb.append(c);
				continue;
			}
			char n = replacement.charAt(i + 1);
			if (n == '$') {
				sb.append('$');
				i++;
			} else if (n == '&') {
				sb.append(m.group());
				i++;
			} else if (n == '`') {
				sb.append(input, 0, m.start());
				i++;
			} else if (n == '\'') {
				sb.append(input, m.end(), input.length());
				i++;
			} else if (n == '_') {
				sb.append(input);
				i++;
			} else if (n == '{') {
				// An unclosed ${ copies only the $; an unknown name copies ${name} unchanged; a
				// group that did not take part gives empty text.
				int end = replacement.indexOf('}', i + 2);
				if (end < 0) {
					sb.append(c);
					continue;
				}
				String name = replacement.substring(i + 2, end);
				int number = groupNames.indexOf(name);
				if (number < 0) {
					sb.append(replacement, i, end + 1);
				} else {
					String g = m.group(number);
					sb.append(g == null ? "" : g);
				}
				i = end;
			} else if (n >= '0' && n <= '9') {
				int j = i + 1;
				int number = 0;
				int lastGood = -1;
				int lastGoodEnd = j;
				// The longest digit run naming an existing group wins: with three groups, $12
				// gives group 1 followed by a literal 2, and $4 stays literal.
				while (j < replacement.length() && Character.isDigit(replacement.charAt(j))) {
					number = number * 10 + (replacement.charAt(j) - '0');
					j++;
					if (number <= m.groupCount()) {
						lastGood = number;
						lastGoodEnd = j;
					}
				}
				if (lastGood < 0) {
					sb.append(c);
					continue;
				}
				String g = m.group(lastGood);
				sb.append(g == null ? "" : g);
				i = lastGoodEnd - 1;
			} else {
				sb.append(c);
			}
		}
	}

	/** Splits around the matches, keeping captured groups between the pieces, as .NET does. */
	String[] split(String input) {
		checkInput(input);
		java.util.List<String> parts = new ArrayList<String>();
		Matcher m = pattern.matcher(input);
		int last = 0;
		while (m.find()) {
			// An empty match at the very start is skipped, so the result does not begin with an
			// empty piece.
			if (m.end() == 0 && m.start() == 0) {
				continue;
			}
			parts.add(input.substring(last, m.start()));
			// Captured groups that took part go between the pieces: pattern (,) on a,b gives a,
			// the comma, b.
			for (int g = 1; g <= m.groupCount(); g++) {
				if (m.group(g) != null) {
					parts.add(m.group(g));
				}
			}
			last = m.end();
		}
		// The rest after the last match is always added, so input without matches yields a
		// one-element array.
		parts.add(input.substring(last));
		return parts.toArray(new String[0]);
	}
}
