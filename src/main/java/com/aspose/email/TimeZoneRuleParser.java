/*
 * Parses whitespace-separated rule and zone text into ProcessInfo and ZoneRule objects and shifts
 * transition dates between DateTime kinds. splitTokens cuts a line into tokens; parseRule reads a
 * ten-token rule and addRuleEntry a zone line or its continuation, and both hand month, day and
 * time tokens to parseTransition. Names may be abbreviated as long as namesMatch finds exactly one
 * entry in the static tables. The conversion methods later shift a transition date by the standard
 * and extra offsets according to the hour mode parseTransition stored.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class TimeZoneRuleParser
{

	final static String[] monthNames = {};

	final static String[] startYearMarkers = {};

	final static String[] endYearMarkers = {};

	final static String[] weekdayNames = {};

	final static String[] weekdayPrefixes = {};

	/**
	 * Parallel to weekdayNames and weekdayPrefixes: a match at index i stores the value at i.
	 */
	final static int[] dayOfWeekValues =
	{ 0, 1, 2, 3, 4, 5, 6 };

	/**
	 * Indexed by month minus one; parseTransition uses it as the upper limit for a day-of-month
	 * bound.
	 */
	final static int[] monthLengths = {};

	/**
	 * parseRule turns the index found here into a priority; entries 0 and 1 (the second is "-")
	 * both give 0.
	 */
	private final static StringLookup ruleCodec = new StringLookup(
			"",
			"-",
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	/**
	 * Splits on whitespace, keeps double-quoted runs (quotes included) inside one token and stops
	 * at '#'. Example: "a b c # x" gives [a, b, c] with maxTokens 0 and [a, "b c # x"] with
	 * maxTokens 2. Null or empty text returns null.
	 */
	public static List splitTokens(String text, int maxTokens)
	{
		if (StringExtensions.isNullOrEmpty(text))
			return null;

		List tokens = new List();

		int next = 0;

		while (true)
		{
			if (next < text.length() && CharacterUtils.isWhiteSpace(text.charAt(next)))
			{
				next++;
				continue;
			}

			// end of text or start of a comment
			if (next >= text.length() || text.charAt(next) == '#')
				return tokens;

			// With one slot left, splitting stops and the rest, '#' text included, becomes the
			// last token.
			if (maxTokens > 0 && tokens.size() + 1 == maxTokens)
				break;

			int start = next;
			do
			{
				// An opening quote consumes up to the matching quote, whitespace and '#' included;
				// an unterminated quote throws.
				if (text.charAt(next++) == '"')
					do
					{
						if (next >= text.length())
							throw new AsposeException(StringDecoder.decode(new byte[] {}));
					}
					while (text.charAt(next++) != '"');
			}
			while (next < text.length() && !CharacterUtils.isWhiteSpace(text.charAt(next)) && text.charAt(next) != '#');

			if (next != start)
				tokens.addItem(StringExtensions.substring(text, start, next - start));
		}

		// the last token takes the rest of the text
		tokens.addItem(StringExtensions.substring(text, next));

		return tokens;
	}

	/**
	 * Reads h[:m[:s]] as seconds, giving minutes and seconds the sign of the hour part: "-1:30" is
	 * -3600 - 1800 = -5400 s. When the hour part is zero the multiplier is 1. A lone "-" means
	 * zero; null or empty throws.
	 */
	public static TimeSpan parseOffset(String offset)
	{
		if (StringExtensions.isNullOrEmpty(offset))
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if ("-".equals(offset))
			return TimeSpan.Zero.Clone();

		String[] components = StringExtensions.split(offset, ':');
		int hours = IntFormatter.parse(components[0]) * 3600;
		int minutes = 0;
		int seconds = 0;
		int sign = MathUtil.sign(hours);

		if (components.length > 1)
			minutes = IntFormatter.parse(components[1]) * (sign == 0 ? 1 : sign) * 60;

		if (components.length > 2)
			seconds = IntFormatter.parse(components[2]) * (sign == 0 ? 1 : sign);

		return new TimeSpan(0, 0, hours + minutes + seconds);
	}

	/**
	 * Returns the 1-based position of the single monthNames entry that text abbreviates; no match
	 * or several matches throw ArgumentException.
	 */
	static int indexOfMonth(String text)
	{
		if (StringExtensions.isNullOrEmpty(text))
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		List names = new List();

		for (int i = 0; i < monthNames.length; i++)
		{
			String month = monthNames[i];

			if (namesMatch(StringExtensions.toLower(text), month))
				names.addItem(i + 1);
		}

		if (names.size() == 1)
			return (Integer) names.get_Item(0);

		if (names.size() > 1)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), text);

		throw new ArgumentException(StringDecoder.decode(new byte[] {}), text);
	}

	/**
	 * Cycle 0 accepts any day, 1 even days, 2 odd days, 3 and 4 days not divisible by 4, 5 days
	 * divisible by 4, and any other cycle nothing. Example: day 8 passes cycles 0, 1 and 5 only.
	 */
	public static boolean isDayInCycle(int day, int cycle)
	{
		switch (cycle)
		{
			case 0:
				return true;
			case 1:
				if (day % 2 == 0)
					return true;
				return false;
			case 2:
				if (day % 2 == 1)
					return true;
				return false;
			case 3:
			case 4:
				if (day % 4 != 0)
					return true;
				return false;
			case 5:
				if (day % 4 == 0)
					return true;
				return false;
		}

		return false;
	}

	/**
	 * Case-insensitive abbreviation test: an exact match, or the same first character with each
	 * later character of name found in order in truth. Example: "sn" matches "sun", "su" does not
	 * match "sat"; an empty side gives false.
	 */
	private static boolean namesMatch(String name, String truth)
	{
		if (StringExtensions.isNullOrEmpty(name) || StringExtensions.isNullOrEmpty(truth))
			return false;

		String lcName = StringExtensions.toLower(name);
		String lcTruth = StringExtensions.toLower(truth);

		if (StringExtensions.equalsIgnoreCase(lcName, lcTruth))
			return true;

		if (lcName.charAt(0) != lcTruth.charAt(0))
			return false;

		// every further character of the name must appear in order in the truth
		int start = 1;

		for (int i = 1; i < lcName.length(); i++)
		{
			do
			{
				if (start >= truth.length())
					return false;
			}
			while (lcTruth.charAt(start++) != lcName.charAt(i));
		}

		return true;
	}

	/**
	 * Expects ten tokens: 1 label, 2 and 3 begin and end year, 4 priority code, 5 to 7 month, day
	 * and time, 8 elapsed offset, 9 message.
	 */
	public static ProcessInfo parseRule(List tokens)
	{
		Arguments.requireNonNull(tokens, StringDecoder.decode(new byte[] {}));

		ProcessInfo element = new ProcessInfo();

		DebugAssert.assertTrue(tokens.size() == 10);
		DebugAssert.assertTrue(StringDecoder.decode(new byte[] {}).equals(tokens.get_Item(0)));

		element.setLabel((String) tokens.get_Item(1));
		element.setElapsed(parseOffset((String) tokens.get_Item(8)).Clone());
		element.setMessage((String) tokens.get_Item(9));

		String tBeginYear = (String) tokens.get_Item(2);
		String tEndYear = (String) tokens.get_Item(3);
		String tCounter = (String) tokens.get_Item(4);

		List elements = new List();

		for (String element2 : startYearMarkers)
		{
			if (namesMatch(tBeginYear, element2))
				elements.addItem(element2);
		}

		// A year matching no marker must be an integer; one marker maps the first entry to
		// MinValue's year and any other to MaxValue's.
		if (elements.size() == 0)
			element.setRetryCount(IntFormatter.parseInt(tBeginYear));
		else if (elements.size() == 1)
		{
			if (StringExtensions.equalsIgnoreCase((String) elements.get_Item(0), startYearMarkers[0]))
				element.setRetryCount(DateTime.MinValue.Clone().getYear());
			else
				element.setRetryCount(DateTime.MaxValue.Clone().getYear());
		}
		else
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), tBeginYear);

		elements.clear();

		for (String element2 : endYearMarkers)
		{
			if (namesMatch(tEndYear, element2))
				elements.addItem(element2);
		}

		if (elements.size() == 0)
			element.setErrorCode(IntFormatter.parseInt(tEndYear));
		else if (elements.size() == 1)
		{
			// For the end year the first marker means the minimum year, the second the maximum,
			// any other repeats the begin year.
			if (StringExtensions.equalsIgnoreCase((String) elements.get_Item(0), endYearMarkers[0]))
				element.setErrorCode(DateTime.MinValue.Clone().getYear());
			else if (StringExtensions.equalsIgnoreCase((String) elements.get_Item(0), endYearMarkers[1]))
				element.setErrorCode(DateTime.MaxValue.Clone().getYear());
			else
				element.setErrorCode(element.getRetryCount());
		}
		else
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), tEndYear);

		// Begin year may not exceed end year once markers are resolved.
		if (element.getRetryCount() > element.getErrorCode())
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		// Indexes 0 to 6 map to priorities 0, 0, 1, 2, 5, 3, 4; any other result throws.
		switch (ruleCodec.indexOf(tCounter))
		{
			case 0:
			case 1:
				element.setPriority(0);
				break;
			case 2:
				element.setPriority(1);

				break;
			case 3:
				element.setPriority(2);

				break;
			case 4:
				element.setPriority(5);

				break;
			case 5:
				element.setPriority(3);

				break;
			case 6:
				element.setPriority(4);

				break;
			default:
				throw new ArgumentException(StringExtensions.concat(new String[] {}));
		}

		parseTransition(element, (String) tokens.get_Item(5), (String) tokens.get_Item(6), (String) tokens.get_Item(7));

		return element;
	}

	private static void parseTransition(TransitionRule element, String tMonth, String tDay, String tAt)
	{
		element.setMonth(indexOfMonth(tMonth));
		// The hour mode starts at 0; a matching suffix is cut off the time token and selects mode
		// 1, 0 or 2 before the rest goes to parseOffset.
		element.setHour(0);

		if (StringExtensions.endsWith(tAt, ""))
		{
			element.setHour(1);
			element.setOffset(parseOffset(StringExtensions.substring(tAt, 0, tAt.length() - 1)).Clone());
		}
		else if (StringExtensions.endsWith(tAt, ""))
		{
			element.setHour(0);
			element.setOffset(parseOffset(StringExtensions.substring(tAt, 0, tAt.length() - 1)).Clone());
		}
		else if (StringExtensions.endsWith(tAt, "")
				|| StringExtensions.endsWith(tAt, "")
				|| StringExtensions.endsWith(tAt, ""))
		{
			element.setHour(2);
			element.setOffset(parseOffset(StringExtensions.substring(tAt, 0, tAt.length() - 1)).Clone());
		}
		else
			element.setOffset(parseOffset(tAt).Clone());

		List daysOfWeek = new List();

		// A day token that abbreviates exactly one weekday name becomes a kind-3 comparison with
		// bound -1 and skips the range check below.
		for (int i = 0; i < weekdayNames.length; i++)
			if (namesMatch(tDay, weekdayNames[i]))
				daysOfWeek.addItem(dayOfWeekValues[i]);

		if (daysOfWeek.size() == 1)
		{
			element.copyRuleTo(new ValueComparison(3, ((Integer) daysOfWeek.get_Item(0)).intValue(), -1));

			return;
		}

		int condition;
		int firstOpDay;

		// "<=" gives kind 3, ">=" kind 2, a bare number kind 0. Example: "Sun>=8" finds '>' at 3,
		// requires '=' at 4, matches "Sun" as prefix and parses "8".
		if ((condition = StringExtensions.indexOf(tDay, "<")) != -1)
			firstOpDay = 3;
		else if ((condition = StringExtensions.indexOf(tDay, ">")) != -1)
			firstOpDay = 2;
		else
		{
			condition = 0;
			firstOpDay = 0;
		}

		int opDay = 0;

		if (firstOpDay != 0)
		{
			condition++;
			if (tDay.charAt(condition++) != '=')
				throw new ArgumentException(StringDecoder.decode(new byte[] {}), tDay);

			List names = new List();

			for (int i = 0; i < weekdayPrefixes.length; i++)
			{
				String name = weekdayPrefixes[i];

				if (namesMatch(StringExtensions.substring(tDay, 0, condition - 2), name))
					names.addItem(dayOfWeekValues[i]);
			}

			// The prefix must abbreviate exactly one weekdayPrefixes entry.
			if (names.size() != 1)
				throw new ArgumentException(StringDecoder.decode(new byte[] {}), tDay);

			opDay = (Integer) names.get_Item(0);
		}

		element.copyRuleTo(new ValueComparison(firstOpDay, opDay, IntFormatter
				.parseInt(StringExtensions.substring(tDay, condition))));

		// The rule's upper bound must lie between 1 and the length of the transition month.
		if (element.getRule().getUpperBound() <= 0 || element.getRule().getUpperBound() > monthLengths[
				element.getMonth() - 1])
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), tDay);
	}

	/**
	 * Adds a ZoneRule to element[0]. With isDST false the line has 5 to 9 tokens, id at 1 and
	 * fields from 2; with isDST true it has 3 to 7 with fields from 0. Fields are offset, key,
	 * format, then an optional until index with month, day and time; the result says whether that
	 * index was present.
	 */
	public static boolean addRuleEntry(List tokens, TimeZoneRules[] element, boolean isDST)
	{
		if (!isDST && (tokens.size() < 5 || tokens.size() > 9))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		if (isDST && (tokens.size() < 3 || tokens.size() > 7))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		TimeZoneRules timeZone = element[0];
		int tOffset;
		int tName;
		int tType;
		int tIndex;
		int tMonth;
		int tDay;
		int tAt;

		if (isDST)
		{
			tOffset = 0;
			tName = 1;
			tType = 2;
			tIndex = 3;
			tMonth = 4;
			tDay = 5;
			tAt = 6;
		}
		else
		{
			tOffset = 2;
			tName = 3;
			tType = 4;
			tIndex = 5;
			tMonth = 6;
			tDay = 7;
			tAt = 8;

			timeZone.setId((String) tokens.get_Item(1));
		}

		ZoneRule rule;

		(rule = new ZoneRule()).setBias(parseOffset((String) tokens.get_Item(tOffset)).Clone());
		rule.setFormat((String) tokens.get_Item(tType));
		rule.setKey((String) tokens.get_Item(tName));

		boolean isIndexed;

		if (isIndexed = tokens.size() > tIndex)
		{
			rule.setUntil(new IndexedItem());
			rule.getUntil().setIndex(IntFormatter.parse((String) tokens.get_Item(tIndex)));

			// Missing trailing fields default to a fixed month string, day "1" and time "0".
			parseTransition(rule.getUntil(), tokens.size() > tMonth ? (String) tokens.get_Item(tMonth)
					: StringDecoder.decode(new byte[] {}),
					tokens.size() > tDay ? (String) tokens.get_Item(tDay) : "1",
					tokens.size() > tAt ? (String) tokens.get_Item(tAt) : "0");
		}

		timeZone.getRules().addItem(rule);

		return isIndexed;
	}

	/**
	 * Mode 0 keeps the rule date, mode 1 adds extraOffset and mode 2 adds both offsets; the result
	 * has kind 2.
	 */
	public static DateTime applyOffsetForward(TransitionRule element, int year, TimeSpan stdOffset, TimeSpan extraOffset)
	{
		DateTime value = element.getDateForYear(year).Clone();

		switch (element.getHour())
		{
			case 1:
				value.add(extraOffset.Clone()).CloneTo(value);
				break;
			case 2:
				value.add(TimeSpan.op_Addition(stdOffset, extraOffset).Clone()).CloneTo(value);

				break;
		}

		return DateTime.specifyKind(value.Clone(), 2L);
	}

	/**
	 * Mode 0 subtracts both offsets, mode 1 only stdOffset and mode 2 nothing; the result has kind
	 * 1. Example: std 1 h, extra 1 h, mode 0 moves 02:00 to 00:00.
	 */
	public static DateTime applyOffsetBackward(TransitionRule element, int year, TimeSpan stdOffset, TimeSpan extraOffset)
	{
		DateTime value = element.getDateForYear(year).Clone();

		switch (element.getHour())
		{
			case 0:
				value.add(TimeSpan.op_UnaryNegation(TimeSpan.op_Addition(extraOffset, stdOffset)).Clone()).CloneTo(value);
				break;
			case 1:
				value.add(TimeSpan.op_UnaryNegation(stdOffset).Clone()).CloneTo(value);
				break;
		}

		return DateTime.specifyKind(value.Clone(), 1L);
	}

	/**
	 * Kind 0 is rejected; kind 2 goes forward, any other kind backward.
	 */
	public static DateTime convertTransition(TransitionRule element, int year, TimeSpan stdOffset, TimeSpan extraOffset,
			long kind)
	{
		if (kind == 0L)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}),
					StringDecoder.decode(new byte[] {}));

		if (kind == 2L)
			return applyOffsetForward(element, year, stdOffset.Clone(), extraOffset.Clone());
		else
			return applyOffsetBackward(element, year, stdOffset.Clone(), extraOffset.Clone());
	}

	/**
	 * From kind 1 it adds stdOffset plus extraOffset, otherwise it subtracts them; the same kind
	 * returns value as is, and kind 0 on either side throws. Example: std 2 h, extra 0 turns 10:00
	 * kind 1 into 12:00 kind 2.
	 */
	public static DateTime convertKind(DateTime value, TimeSpan stdOffset, TimeSpan extraOffset, long kind)
	{
		if (kind == 0L)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}),
					StringDecoder.decode(new byte[] {}));

		if (value.getKind() == 0L)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}),
					StringDecoder.decode(new byte[] {}));

		if (value.getKind() == kind)
			return value;

		DateTime converted = DateTime.specifyKind(value.Clone(), kind).Clone();

		if (value.getKind() == 1L)
			converted.add(TimeSpan.op_Addition(stdOffset, extraOffset).Clone()).CloneTo(converted);
		else
			converted.subtract(TimeSpan.op_Addition(stdOffset, extraOffset).Clone()).CloneTo(converted);

		return converted;
	}
}
