/*
 * Static helpers that act like .NET string methods: most calls hand their arguments straight to
 * StringFormatter. Only a few pieces of logic live here: the null and blank tests, the null
 * handling in equality and ordering, the mapping of boolean ignoreCase flags and fixed cases to
 * StringComparison codes, and Unicode normalization. Equality built on a comparison type goes
 * through compareNullable, so the equals, areEqual, matches and textEquals overloads share one
 * rule for null.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.IFormatProvider;

import java.text.Normalizer;

/**
 * Static helpers standing for the instance and static methods of .NET's System.String (format,
 * trim, split, compare, search, case mapping ...). Comparison arguments of type short are
 * StringComparison values: 0 CurrentCulture, 1 CurrentCultureIgnoreCase, 2 InvariantCulture,
 * 3 InvariantCultureIgnoreCase, 4 Ordinal, 5 OrdinalIgnoreCase.
 */
public final class StringExtensions {
	/**
	 * Holds only static members, so no instance is ever needed.
	 */
	private StringExtensions() {
	}

	/** The empty string. */
	public static final String EMPTY = "";
	/** The empty string. */
	public static final String Empty = "";
	/** The empty string. */
	public static final String empty = "";

	// ---- tests ----

	public static boolean isNullOrEmpty(String value) {
		// A null reference counts as empty, so callers need no separate null check.
		return value == null || value.length() == 0;
	}

	public static boolean nullOrEmpty(String value) {
		return isNullOrEmpty(value);
	}

	public static boolean isNullOrWhiteSpace(String value) {
		// Null counts as blank, like the empty string.
		if (value == null) {
			return true;
		}
		// An empty string skips the loop and returns true. The first character that is not white
		// space returns false at once, so "  a" gives false and "   " gives true.
		for (int i = 0; i < value.length(); i++) {
			if (!CharacterUtils.isWhiteSpace(value.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean contains(String thiz, String value) {
		return StringFormatter.contains(thiz, value);
	}

	/** Whether value occurs in thiz under a StringComparison value (4 ordinal, 5 ordinal ignoring case, ...). */
	public static boolean contains(String thiz, String value, short comparisonType) {
		// StringFormatter.indexOf returns a negative index when there is no match, so any index of
		// zero or more means value was found.
		return StringFormatter.indexOf(thiz, value, comparisonType) >= 0;
	}

	// ---- equality and comparison ----

	/** Ordinal equality; two nulls are equal. */
	public static boolean equals(String a, String b) {
		// Two nulls are equal and a null never equals a string; no exception is thrown for null.
		return a == null ? b == null : a.equals(b);
	}

	/** Equality under the given StringComparison. */
	public static boolean equals(String a, String b, short comparisonType) {
		return equals3(a, b, comparisonType);
	}

	public static boolean equals2(String a, String b) {
		return equals(a, b);
	}

	public static boolean equals3(String a, String b, short comparisonType) {
		// Reference equality here makes two nulls equal and a null unequal to any string, before
		// compare ever sees a null.
		if (a == null || b == null) {
			return a == b;
		}
		// The comparison type alone decides whether non-null strings match, because equality means
		// a comparison result of zero.
		return compare(a, b, comparisonType) == 0;
	}

	public static boolean areEqual(String a, String b) {
		return equals(a, b);
	}

	public static boolean areEqual(String a, String b, short comparisonType) {
		return equals3(a, b, comparisonType);
	}

	public static boolean ordinalEquals(String a, String b) {
		return equals(a, b);
	}

	public static boolean matches(String a, String b) {
		return equals(a, b);
	}

	public static boolean matches(String a, String b, short comparisonType) {
		return equals3(a, b, comparisonType);
	}

	public static boolean textEquals(String a, String b, short comparisonType) {
		return equals3(a, b, comparisonType);
	}

	public static boolean equalsUsing(String a, String b, short comparisonType) {
		return equals3(a, b, comparisonType);
	}

	/** Equality ignoring case (ordinal, per character). */
	public static boolean equalsIgnoreCase(String a, String b) {
		// Code 5 is OrdinalIgnoreCase in the code table above.
		return equals3(a, b, (short) 5);
	}

	public static int compare(String a, String b) {
		// Code 0 is CurrentCulture, the default when no comparison type is given.
		return compareNullable(a, b, (short) 0);
	}

	public static int compare(String a, String b, boolean ignoreCase) {
		// A true ignoreCase selects 1 (CurrentCultureIgnoreCase) and false selects 0
		// (CurrentCulture).
		return compareNullable(a, b, ignoreCase ? (short) 1 : (short) 0);
	}

	public static int compare(String a, String b, short comparisonType) {
		return compareNullable(a, b, comparisonType);
	}

	public static int compare(String a, String b, boolean ignoreCase, KeyComparerProvider culture) {
		// Nulls are ordered here before the culture comparison runs: null sorts before any string,
		// and two nulls compare as 0.
		if (a == null || b == null) {
			return a == b ? 0 : (a == null ? -1 : 1);
		}
		return StringFormatter.compareTo3(a, b, ignoreCase, culture);
	}

	/**
	 * The shared null ordering for every compare overload that takes a comparison code:
	 * compare(null, "a") is -1, compare("a", null) is 1 and compare(null, null) is 0. Only two
	 * non-null strings reach StringFormatter.
	 */
	private static int compareNullable(String a, String b, short comparisonType) {
		if (a == null || b == null) {
			return a == b ? 0 : (a == null ? -1 : 1);
		}
		return StringFormatter.compare(a, b, comparisonType);
	}

	public static int compareTo(String a, String b) {
		return compareNullable(a, b, (short) 0);
	}

	public static int compareTo(String a, String b, boolean ignoreCase) {
		return compareNullable(a, b, ignoreCase ? (short) 1 : (short) 0);
	}

	public static int compareOrdinal(String a, String b) {
		// Unlike compare, this overload sends both arguments to StringFormatter without checking
		// for null first.
		return StringFormatter.compareOrdinal(a, b);
	}

	public static int compareSubstring(String strA, int indexA, String strB, int indexB, int length) {
		return StringFormatter.compareSubstring(strA, indexA, strB, indexB, length);
	}

	public static int compareSubstring(String strA, int indexA, String strB, int indexB, int length, boolean ignoreCase) {
		return StringFormatter.compareSubstring(strA, indexA, strB, indexB, length, ignoreCase);
	}

	// ---- prefix, suffix, search ----

	public static boolean startsWith(String thiz, String value) {
		return StringFormatter.startsWith(thiz, value);
	}

	public static boolean startsWith(String thiz, String value, short comparisonType) {
		return StringFormatter.startsWith(thiz, value, comparisonType);
	}

	public static boolean startsWith(String thiz, String value, boolean ignoreCase, KeyComparerProvider culture) {
		return StringFormatter.startsWith(thiz, value, ignoreCase, culture);
	}

	public static boolean endsWith(String thiz, String value) {
		return StringFormatter.endsWith(thiz, value);
	}

	public static boolean endsWith(String thiz, String value, short comparisonType) {
		return StringFormatter.endsWith(thiz, value, comparisonType);
	}

	public static boolean endsWith(String thiz, String value, boolean ignoreCase, KeyComparerProvider culture) {
		return StringFormatter.endsWith(thiz, value, ignoreCase, culture);
	}

	public static int indexOf(String thiz, char value) {
		return StringFormatter.indexOf(thiz, value);
	}

	public static int indexOf(String thiz, char value, int startIndex) {
		return StringFormatter.indexOf(thiz, value, startIndex);
	}

	public static int indexOf(String thiz, String value) {
		return StringFormatter.indexOf(thiz, value);
	}

	public static int indexOf(String thiz, String value, int startIndex) {
		return StringFormatter.indexOf(thiz, value, startIndex);
	}

	public static int indexOf(String thiz, String value, int startIndex, int count) {
		return StringFormatter.indexOf(thiz, value, startIndex, count);
	}

	public static int indexOf(String thiz, String value, short comparisonType) {
		return StringFormatter.indexOf(thiz, value, comparisonType);
	}

	public static int indexOf(String thiz, String value, int startIndex, short comparisonType) {
		return StringFormatter.indexOf(thiz, value, startIndex, comparisonType);
	}

	public static int lastIndexOf(String thiz, String value) {
		return StringFormatter.lastIndexOf2(thiz, value);
	}

	public static int lastIndexOfChar(String thiz, char value) {
		return StringFormatter.lastIndexOfChar(thiz, value);
	}

	public static int lastIndexOf(String thiz, char value) {
		return StringFormatter.lastIndexOfChar(thiz, value);
	}

	// ---- pieces ----

	/** The substring of the given length starting at startIndex. */
	public static String substring(String thiz, int startIndex, int length) {
		// The third argument is a length, not an end index as in String.substring: ("abcdef", 2,
		// 3) asks for three characters starting at index 2.
		return StringFormatter.substring(thiz, startIndex, length);
	}

	/** The rest of the string from startIndex. */
	public static String substring(String thiz, int startIndex) {
		return StringFormatter.substring2(thiz, startIndex);
	}

	public static String remove(String thiz, int startIndex, int count) {
		return StringFormatter.remove(thiz, startIndex, count);
	}

	public static String remove(String thiz, int startIndex) {
		return StringFormatter.remove(thiz, startIndex);
	}

	public static String insert(String thiz, int startIndex, String value) {
		return StringFormatter.insert2(thiz, startIndex, value);
	}

	public static String replace(String thiz, String oldValue, String newValue) {
		return StringFormatter.replace(thiz, oldValue, newValue);
	}

	public static String replace(String thiz, char oldChar, char newChar) {
		return StringFormatter.replaceChar(thiz, oldChar, newChar);
	}

	public static String replaceChar(String thiz, char oldChar, char newChar) {
		return StringFormatter.replaceChar(thiz, oldChar, newChar);
	}

	public static String fromCharRange(char[] value, int startIndex, int length) {
		return StringFormatter.fromCharRange(value, startIndex, length);
	}

	// ---- trimming ----

	public static String trim(String thiz) {
		return StringFormatter.trim(thiz);
	}

	public static String trim(String thiz, char... trimChars) {
		// The characters to strip come from trimChars rather than the default white space that
		// trim(String) removes.
		return StringFormatter.trimChars(thiz, trimChars);
	}

	public static String trimChars(String thiz, char... trimChars) {
		return StringFormatter.trimChars(thiz, trimChars);
	}

	public static String trimStart(String thiz) {
		return StringFormatter.trimStart(thiz);
	}

	public static String trimStart(String thiz, char... trimChars) {
		return StringFormatter.trimStartChars(thiz, trimChars);
	}

	public static String trimStartChars(String thiz, char... trimChars) {
		return StringFormatter.trimStartChars(thiz, trimChars);
	}

	public static String trimEnd(String thiz) {
		// Unlike trim and trimStart, the no-argument form goes through trimEndChars, passing only
		// the string.
		return StringFormatter.trimEndChars(thiz);
	}

	public static String trimEnd(String thiz, char... trimChars) {
		return StringFormatter.trimEndChars(thiz, trimChars);
	}

	public static String trimEndChars(String thiz, char... trimChars) {
		return StringFormatter.trimEndChars(thiz, trimChars);
	}

	// ---- splitting and joining ----

	public static String[] split(String thiz, char... separator) {
		return StringFormatter.splitChars(thiz, separator);
	}

	public static String[] split(String thiz, char[] separator, short options) {
		// The options type is short, so a caller must cast an options value; an int literal passed
		// here selects the count overload below instead.
		return StringFormatter.splitCharsFlags(thiz, separator, options);
	}

	public static String[] split(String thiz, char[] separator, int count) {
		// Chosen for an int third argument next to a char array, where the int is a limit on the
		// count.
		return StringFormatter.splitCharsLimit(thiz, separator, count);
	}

	public static String[] split(String thiz, String[] separator, int options) {
		// With a String[] separator the options argument is an int, unlike the char-array
		// overload, which takes a short.
		return StringFormatter.splitWithOptions(thiz, separator, options);
	}

	public static String[] splitChar(String thiz, char separator) {
		return StringFormatter.splitChar(thiz, separator);
	}

	public static String[] splitChars(String thiz, char... separator) {
		return StringFormatter.splitChars(thiz, separator);
	}

	public static String[] splitCharsFlags(String thiz, char[] separator, short options) {
		return StringFormatter.splitCharsFlags(thiz, separator, options);
	}

	public static String join(String separator, String[] value) {
		return StringFormatter.join(separator, value);
	}

	public static String concat(String a, String b) {
		return StringFormatter.concat(a, b);
	}

	public static String concat(String a, String b, String c) {
		return StringFormatter.concatAll(a, b, c);
	}

	public static String concat(String a, String b, String c, String d) {
		return StringFormatter.concatAll(a, b, c, d);
	}

	/** Joins the text of every object (null gives nothing). */
	public static String concat(Object... values) {
		// Java prefers the String overloads above when every argument is a String, so this form
		// runs for mixed or non-String values.
		return StringFormatter.concatObjects(values);
	}

	public static String concatAll(String... values) {
		return StringFormatter.concatAll(values);
	}

	// ---- case ----

	public static String toUpper(String thiz) {
		return StringFormatter.toUpper(thiz);
	}

	public static String toUpper(String thiz, KeyComparerProvider culture) {
		// The culture argument decides the case mapping, unlike toUpper(String) and
		// toUpperInvariant.
		return StringFormatter.toUpperCulture(thiz, culture);
	}

	public static String toLower(String thiz) {
		return StringFormatter.toLower(thiz);
	}

	public static String toLower(String thiz, KeyComparerProvider culture) {
		return StringFormatter.toLowerCulture(thiz, culture);
	}

	public static String toLowerCase(String thiz) {
		return StringFormatter.toLower(thiz);
	}

	public static String toUpperInvariant(String thiz) {
		return StringFormatter.toUpperInvariant(thiz);
	}

	public static String toLowerInvariant(String thiz) {
		return StringFormatter.toLowerInvariant(thiz);
	}

	/** Unicode normalization form C. */
	public static String normalize(String thiz) {
		// The null check comes before Normalizer so that a null raises the library's
		// NullReferenceException and not the NullPointerException that Normalizer.normalize would
		// throw.
		if (thiz == null) {
			throw new com.aspose.email.system.exceptions.NullReferenceException();
		}
		// Form C composes combining marks into precomposed characters where Unicode defines them,
		// for example "e" followed by U+0301 becomes U+00E9.
		return Normalizer.normalize(thiz, Normalizer.Form.NFC);
	}

	// ---- formatting ----

	public static String format(String format, Object... args) {
		// The args array goes to StringFormatter.format as given, with no provider.
		return StringFormatter.format(format, args);
	}

	public static String format(IFormatProvider provider, String format, Object... args) {
		// The provider is passed along with the pattern and the args to
		// StringFormatter.formatWith.
		return StringFormatter.formatWith(provider, format, args);
	}
}
