/*
 * Parses mail date strings into DateTime values shifted by their time-zone offset. Both entry
 * points match the input against regular expressions, read numbered groups, and build the date.
 * tryParse reports failure through its return value and sets MinValue on failure. parse throws
 * FormatException and falls back to tryParse when its own pattern fails. parseMonth and
 * parseOffset turn month names and zone text into numbers.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

class MailDateParser
{
	/**
	 * Twelve entries; parseMonth maps the entry at position i to month i + 1.
	 */
	private static final String[] monthNames = {StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})};
	/**
	 * parseOffset's switch uses the position that indexOf returns to pick an hour offset. Any
	 * other position falls to the numeric branch.
	 */
	private static final com.aspose.email.internal.types.StringLookup zoneMap = new com.aspose.email.internal.types.StringLookup("", "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/**
	 * Returns results through one-element arrays. result[0] and offset[0] must already hold
	 * objects, because CloneTo copies into them.
	 */
	public static boolean tryParse(String date, DateTime[] result, TimeSpan[] offset)
	{
	    // Resetting the offset first means a date with no zone group is treated as offset zero.
	    TimeSpan.Zero.CloneTo(offset[0]);
	    com.aspose.email.internal.regex.RegexMatch match;
	    if (!(match = com.aspose.email.internal.regex.PatternMatcher.matchPattern(date, com.aspose.email.internal.contracts.StringFormatter.join(new String[] {}))).isSuccess())
	    {
	        // Tried only when the first pattern does not match.
	        match = com.aspose.email.internal.regex.PatternMatcher.matchPattern(date, StringDecoder.decode(new byte[]{}));
	    }

	    if (!match.isSuccess())
	    {
	        // Unmatched non-empty text is handed to the general DateTime parser, and the offset
	        // stays zero.
	        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(date))
	            try
	            {
	                DateTime.parse(date).CloneTo(result[0]);
	                return true;
	            }
	            catch (FormatException e)
	            {
	                DateTime.MinValue.CloneTo(result[0]);
	                return false;
	            }

	        // Null or empty input fails without any parsing.
	        DateTime.MinValue.CloneTo(result[0]);
	        return false;
	    }

	    try
	    {
	        int year;
	        // Expand two-digit years
	        if ((year = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(14).getValue())) < 1000)
	        {
	            // Values below 1000 are expanded. For example, 07 becomes 2007, 99 becomes 1999
	            // and 123 becomes 2023.
	            if (year < 50)
	                year += 2000;
	            else
	                year += 1900;
	        }

	        // A month name in group 10 is read first, and a numeric month in group 9 overrides it
	        // when both matched.
	        int month = 1;
	        if (match.getGroups().get(10).isSuccess())
	            month = parseMonth(match.getGroups().get(10).getValue());

	        if (match.getGroups().get(9).isSuccess())
	            month = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(9).getValue());

	        // Missing day, hour, minute or second groups default to 1, 0, 0 and 0.
	        int day = 1;
	        if (match.getGroups().get(4).isSuccess())
	            day = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(4).getValue());

	        int hour = 0;
	        if (match.getGroups().get(16).isSuccess())
	            hour = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(16).getValue());

	        int minute = 0;
	        if (match.getGroups().get(17).isSuccess())
	            minute = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(17).getValue());

	        int second = 0;
	        if (match.getGroups().get(19).isSuccess())
	            second = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(19).getValue());

	        // Only a matched zone group changes the offset reset above.
	        if (match.getGroups().get(23).isSuccess())
	            parseOffset(match.getGroups().get(23).getValue()).CloneTo(offset[0]);

	        // The offset is subtracted from the wall-clock time. For example, 10:00 with an offset
	        // of +02:00 gives 08:00.
	        DateTime.op_Subtraction(new DateTime(year, month, day, hour, minute, second, 0, 1L), offset[0]).CloneTo(result[0]);

	        return true;
	    }
	    catch (RuntimeException e)
	    {
	        // Any runtime failure while converting the groups ends in MinValue and false instead
	        // of an exception.
	        DateTime.MinValue.CloneTo(result[0]);
	        return false;
	    }

	}

	/**
	 * Throws FormatException for null or empty input. It uses its own pattern, whose group numbers
	 * differ from tryParse's.
	 */
	public static DateTime parse(String date, TimeSpan[] offset)
	{
	    TimeSpan.Zero.CloneTo(offset[0]);

	    if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(date))
	        throw new FormatException(StringDecoder.decode(new byte[]{}));

	    String pattern = com.aspose.email.internal.contracts.StringFormatter.join(new String[] {});
	    com.aspose.email.internal.regex.PatternMatcher r;
	    com.aspose.email.internal.regex.RegexMatch match;
	    if (!(match = (r = new com.aspose.email.internal.regex.PatternMatcher(pattern)).match(date)).isSuccess())
	    {
	        // Wraps a DateTime in an array so tryParse can return its result through result[0].
	        DateTime signedResult = new DateTime();
	        DateTime[] result = new DateTime[] { signedResult };
	        boolean parsed = tryParse(date, result, offset);
	        result[0].CloneTo(signedResult);
	        if (parsed)
	            return signedResult;
	        else
	            throw new FormatException(StringDecoder.decode(new byte[]{}));
	    }

	    try
	    {
	        int year;
	        // Expand two-digit years
	        if ((year = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(12).getValue())) < 1000)
	        {
	            if (year < 50)
	                year += 2000;
	            else
	                year += 1900;
	        }

	        // Here the month must be a name; an unknown name throws, and the exception is rethrown
	        // below.
	        int month = parseMonth(match.getGroups().get(8).getValue());

	        int day = 1;
	        if (match.getGroups().get(4).isSuccess())
	            day = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(4).getValue());

	        int hour = 0;
	        if (match.getGroups().get(14).isSuccess())
	            hour = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(14).getValue());

	        int minute = 0;
	        if (match.getGroups().get(15).isSuccess())
	            minute = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(15).getValue());

	        int second = 0;
	        if (match.getGroups().get(17).isSuccess())
	            second = com.aspose.email.internal.contracts.IntFormatter.parse(match.getGroups().get(17).getValue());

	        if (match.getGroups().get(18).isSuccess())
	            parseOffset(match.getGroups().get(18).getValue()).CloneTo(offset[0]);

	        // Same offset subtraction as in tryParse; offset[0] also reports the parsed offset to
	        // the caller.
	        return DateTime.op_Subtraction(new DateTime(year, month, day, hour, minute, second, 0, 1L), offset[0]);
	    }
	    catch (RuntimeException e)
	    {
	        // Wraps any conversion failure in a FormatException that keeps the cause.
	        throw new FormatException(StringDecoder.decode(new byte[]{}), e);
	    }
	}

	/**
	 * Searches the twelve names in order and returns a 1-based month number; no match throws
	 * FormatException.
	 */
	private static int parseMonth(String month)
	{
	    for (int i = 0; i < 12; i++)
	    {
	        if (com.aspose.email.internal.contracts.StringFormatter.equalsText(month, monthNames[i]))
	            return (i + 1);
	    }

	    throw new FormatException(StringDecoder.decode(new byte[]{}));
	}

	private static TimeSpan parseOffset(String offset)
	{
	    // Empty zone text means offset zero.
	    if (com.aspose.email.internal.contracts.StringFormatter.equalsText(offset, com.aspose.email.internal.contracts.StringFormatter.empty))
	        return TimeSpan.Zero.Clone();

	    int h = 0;

	    switch (zoneMap.indexOf(offset))
	    {
	        case 0:
	        case 1:
	        case 2:
	            break;

	        case 3:
	            h = -4;
	            break;

	        case 4:
	        case 5:
	            h = -5;
	            break;

	        case 6:
	        case 7:
	            h = -6;
	            break;

	        case 8:
	        case 9:
	            h = -7;
	            break;

	        case 10:
	            h = -8;
	            break;

	        case 11:
	            h = 9;
	            break;

	        default:
	            // Handles the form "+hhmm": the two hour digits and two minute digits are joined
	            // with a colon, so "+0530" becomes "05:30".
	            if (offset.charAt(0) == '+')
	                return TimeSpan.parse(com.aspose.email.internal.contracts.StringFormatter.join(new String[] { com.aspose.email.internal.contracts.StringFormatter.substring(offset, 1, 2), ":", com.aspose.email.internal.contracts.StringFormatter.substring(offset, 3, 2) }));
	            // Other text gets a colon before its last two characters, so "-0800" becomes
	            // "-08:00".
	            return TimeSpan.parse(com.aspose.email.internal.contracts.StringFormatter.insert(offset, offset.length() - 2, ":"));
	    }
	    // Named zones give whole-hour offsets; positions 0 to 2 keep 0.
	    return TimeSpan.fromHours(h);
	}
}
