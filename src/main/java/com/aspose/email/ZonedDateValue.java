package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

/**
 * A calendar date-time value (as opposed to the date-only {@link NowStampedProperty}): written
 * as {@code yyyyMMdd'T'HHmmss}, followed by {@code Z} when it is in UTC, or else read in the
 * time zone given by the field's time zone parameter (or as floating local time without one).
 */
class ZonedDateValue extends NowStampedProperty
{
	private boolean utc;

	private TimeZoneInfo2 timeZone;

	public ZonedDateValue(DateTime dateTime)
	{
		super(dateTime.Clone());
	}

	public ZonedDateValue(DateTime dateTime, boolean utc)
	{
		super(dateTime.Clone());
		this.utc = utc;
	}

	public ZonedDateValue(DateTime dateTime, TimeZoneInfo2 timeZone)
	{
		super(dateTime.Clone());
		this.timeZone = timeZone;
	}

	public ZonedDateValue(String value, TimeZoneInfo2 timeZone)
	{
		super(parseDateTime(value).Clone());
		this.utc = isUtcText(value);
		if (!this.utc)
		{
			this.timeZone = timeZone;
		}
	}

	/**
	 * Gets a value indicating whether the value is in UTC.
	 */
	public final boolean isUtc()
	{
		return utc;
	}

	/**
	 * Sets a value indicating whether the value is in UTC; a UTC value has no time zone.
	 */
	public final void setUtc(boolean value)
	{
		utc = value;
		if (value)
		{
			timeZone = null;
		}
	}

	/**
	 * Gets the time zone the value is read in, or null.
	 */
	public final TimeZoneInfo2 getTimeZone()
	{
		return timeZone;
	}

	/**
	 * Sets the time zone the value is read in; a value with a time zone is not in UTC.
	 */
	public final void setTimeZone(TimeZoneInfo2 value)
	{
		timeZone = value;
		if (value != null)
		{
			utc = false;
		}
	}

	/**
	 * Parses a calendar date ({@code yyyyMMdd}) or date-time ({@code yyyyMMdd'T'HHmmss}, with an
	 * optional trailing {@code Z} for UTC).
	 *
	 * @param value The text to parse.
	 * @return The date-time; its kind is UTC when the text ends with {@code Z}.
	 */
	public static DateTime parseDateTime(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		String text = value.trim();
		boolean utcText = isUtcText(text);
		if (utcText)
		{
			text = text.substring(0, text.length() - 1);
		}

		try
		{
			if (text.length() < 8)
			{
				throw new FormatException(StringDecoder.decode(new byte[]{}));
			}
			int year = Integer.parseInt(text.substring(0, 4));
			int month = Integer.parseInt(text.substring(4, 6));
			int day = Integer.parseInt(text.substring(6, 8));
			int hour = 0;
			int minute = 0;
			int second = 0;
			if (text.length() > 8)
			{
				if ((text.charAt(8) != 'T' && text.charAt(8) != 't') || text.length() < 13)
				{
					throw new FormatException(StringDecoder.decode(new byte[]{}));
				}
				hour = Integer.parseInt(text.substring(9, 11));
				minute = Integer.parseInt(text.substring(11, 13));
				if (text.length() >= 15)
				{
					second = Integer.parseInt(text.substring(13, 15));
				}
			}
			return new DateTime(year, month, day, hour, minute, second, utcText ? 1L : 0L);
		}
		catch (NumberFormatException e)
		{
			throw new FormatException(StringDecoder.decode(new byte[]{}));
		}
	}

	private static boolean isUtcText(String value)
	{
		String text = value.trim();
		return text.length() > 0 && (text.charAt(text.length() - 1) == 'Z' || text.charAt(text.length() - 1) == 'z');
	}

	@Override
	public String toString()
	{
		DateTime time = getTime();
		StringBuilder text = new StringBuilder(16);
		appendNumber(text, time.getYear(), 4);
		appendNumber(text, time.getMonth(), 2);
		appendNumber(text, time.getDay(), 2);
		text.append('T');
		appendNumber(text, time.getHour(), 2);
		appendNumber(text, time.getMinute(), 2);
		appendNumber(text, time.getSecond(), 2);
		if (utc)
		{
			text.append('Z');
		}
		return text.toString();
	}

	private static void appendNumber(StringBuilder text, int value, int width)
	{
		String digits = Integer.toString(value);
		for (int i = digits.length(); i < width; i++)
		{
			text.append('0');
		}
		text.append(digits);
	}
}
