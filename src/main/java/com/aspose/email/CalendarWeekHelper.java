/*
 * Week arithmetic on DateTime values: counting and locating a weekday within a month or year, and
 * week-numbered years built from a chosen week-start day. getDayOffset gives a day's 0 to 6
 * distance after the week start, and the week-start methods build on it. The nth-weekday lookups
 * first count the matches, then map a negative occurrence with normalizeOccurrence, then step
 * forward from the period's first day.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

class CalendarWeekHelper
{
	/**
	 * Counts the date and each 7-day step back that stays in its month, which is its week of the
	 * month: the 15th counts 15, 8 and 1, so the result is 3.
	 */
	static int countWeeksInMonth(DateTime date)
	{
		int count = 0;
		DateTime temp = date.Clone();
		
		while (temp.getMonth() == date.getMonth())
		{
			count++;
			temp.addDays(-7.0).CloneTo(temp);
		}
		return count;
	}
	
	/**
	 * Steps a day at a time to the first match, then a week at a time; a 31-day month that starts
	 * on that weekday gives 1, 8, 15, 22 and 29, so 5.
	 */
	static int countWeekdayInMonth(DateTime date, int dayOfWeek)
	{
		int count = 0;
		DateTime temp = new DateTime(date.getYear(), date.getMonth(), 1, 0, 0, 0);
		int days = 1;
		while (temp.getMonth() == date.getMonth())
		{
			if (temp.getDayOfWeek() == dayOfWeek)
			{
				count++;
				days = 7;
			}
			temp.addDays(days).CloneTo(temp);
		}
		return count;
	}
	
	static DateTime getNthWeekdayOfMonth(DateTime date, ByDay byDay)
	{
		Arguments.requireNonNull(byDay, StringDecoder.decode(new byte[]{}));
		DebugAssert.assertTrue(!byDay.isAllOccurrences());

		DateTime temp = new DateTime(date.getYear(), date.getMonth(), 1, date.getHour(), date.getMinute(), date.getSecond());
		
		int countIndex = byDay.getNthOccurrence();
		int weekCount = countWeekdayInMonth(date.Clone(), byDay.getDayOfWeek());
		// An occurrence of -1 with five matching days becomes 5, the last one.
		countIndex = normalizeOccurrence(countIndex, weekCount);
		
		return advanceToNthWeekday(temp.Clone(), new ByDay(countIndex, byDay.getDayOfWeek()));
	}
	
	/**
	 * Same step-back count bounded by the year: day 10 of the year counts days 10 and 3, so 2.
	 */
	static int countWeeksInYear(DateTime date)
	{
		int count = 0;
		DateTime temp = date.Clone();
		
		while (temp.getYear() == date.getYear())
		{
			count++;
			temp.addDays(-7.0).CloneTo(temp);
		}
		return count;
	}
	
	static int countWeekdayInYear(DateTime date, int dayOfWeek)
	{
		int count = 0;
		DateTime temp = new DateTime(date.getYear(), 1, 1, 0, 0, 0);
		int days = 1;
		while (temp.getYear() == date.getYear())
		{
			if (temp.getDayOfWeek() == dayOfWeek)
			{
				count++;
				days = 7;
			}
			temp.addDays(days).CloneTo(temp);
		}
		return count;
	}
	
	static DateTime getNthWeekdayOfYear(DateTime date, ByDay byDay)
	{
		DebugAssert.assertTrue(!byDay.isAllOccurrences());

		DateTime temp = new DateTime(date.getYear(), 1, 1, date.getHour(), date.getMinute(), date.getSecond());
		
		int countIndex = byDay.getNthOccurrence();
		int weekCount = countWeekdayInYear(date.Clone(), byDay.getDayOfWeek());
		countIndex = normalizeOccurrence(countIndex, weekCount);
		
		return advanceToNthWeekday(temp.Clone(), new ByDay(countIndex, byDay.getDayOfWeek()));
	}
	
	/**
	 * Here dayOfWeek acts as the week-start day. It counts back in weeks, inclusive, to the first
	 * week start of the week-numbered year that holds date, and switches to next year's start once
	 * date reaches it. With that start on Jan 2, Jan 20 counts 20, 13 and 6, so 3.
	 */
	static int countWeekdayUntilYearEnd(DateTime date, int dayOfWeek)
	{
		int count = 0;
		DateTime temp = date.Clone();
		DateTime nextYearWeekStart = getFirstWeekStart(date.getYear() + 1, dayOfWeek).Clone(); 
		if (DateTime.op_GreaterThan(nextYearWeekStart, date))
		{
			nextYearWeekStart = getFirstWeekStart(date.getYear(), dayOfWeek).Clone();
		}
		while (DateTime.op_GreaterThanOrEqual(temp, nextYearWeekStart))
		{
			count++;
			temp.addDays(-7.0).CloneTo(temp);
		}
		
		return count;
	}
	
	/**
	 * The two 53-week cases agree with getFirstWeekStart, where a week belongs to the year that
	 * holds at least four of its days.
	 */
	static int getWeeksInYear(int year, int weekStartDay)
	{
		Calendar cal = KeyComparerProvider.getCurrent().getCalendar();
		int firstWeekStartDayOffset;
		DateTime firstDayOfYear = new DateTime(year, 1, 1, 1, 1, 1);
		//Get the offset of the first day of the year from the week start day
		firstWeekStartDayOffset = getDayOffset(firstDayOfYear.getDayOfWeek(), weekStartDay);
		
		//if the year starts 3 days after the week start day, the year has 53 weeks
		if (firstWeekStartDayOffset == 3)
		{
			return 53;
		}
		else
		{
			//in a leap year, starting 2 days after the week start day also gives 53 weeks
			if(cal.isLeapYear(year))
			{
				if ((getDayOffset(firstDayOfYear.getDayOfWeek(), weekStartDay) == 2))
				{
					return 53;
				}
			}
		}
		return 52;
	}
	
	static DateTime getDateOfNthWeekday(int year, ByDay byDay, int weekStartDay)
	{
		
		if (byDay.getNthOccurrence() == 0)
		{
			
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		
		DateTime temp = getFirstWeekStart(year, weekStartDay).Clone();
		
		int dayOffset = getDayOffset(byDay.getDayOfWeek(), weekStartDay);
		
		int countIndex = byDay.getNthOccurrence();
		countIndex = normalizeOccurrence(countIndex, getWeeksInYear(year, weekStartDay));
		
		temp.addDays(dayOffset).CloneTo(temp);
		// With n = -1 in a 52-week year, n becomes 52, so 357 days follow the first week start
		// plus dayOffset.
		return temp.addDays(7 * (countIndex - 1));
	}
	
	static DateTime getFirstWeekStart(int year, int weekStartDay)
	{
		DateTime temp = new DateTime(year, 1, 1, 0, 0, 0);
		int offsetDays = getDayOffset(temp.getDayOfWeek(), weekStartDay);
		// An offset above 3 leaves three or fewer of that week's days in the new year, so week one
		// starts at the next week start: offset 4 gives Jan 4.
		if (offsetDays > 3)
		{
			return temp.addDays(7 - offsetDays);
		}
		return temp.addDays(-offsetDays);
	}
	
	/**
	 * Zero and positive indexes pass through unchecked; -1 maps to max and -2 to max - 1.
	 */
	static int normalizeOccurrence(int index, int max)
	{
		int result = index;
		if (index < 0)
		{
			result = max + index + 1;
		}
		return result;
	}

	private static DateTime advanceToNthWeekday(DateTime date, ByDay byDay)
	{
		DateTime res = advanceToDayOfWeek(date.Clone(), byDay.getDayOfWeek());
		return res.addDays(7 * (byDay.getNthOccurrence() - 1));
	}
	
	private static DateTime advanceToDayOfWeek(DateTime date, int dayOfWeek)
	{
		int weekSt = Base64Encoder.toInt(Integer.valueOf(date.getDayOfWeek()));
		int dow = Base64Encoder.toInt(Integer.valueOf(dayOfWeek));
		// Forward distance from 0 to 6: from day 5 to day 1 it is 1 + 7 - 5 = 3.
		int offset = dow + (weekSt <= dow ? 0 : 7) - weekSt;
		return date.addDays(offset);
	}
	
	static DateTime getWeekStart(DateTime date, int weekStartDay)
	{
		DateTime res = new DateTime();
		date.addDays(-getDayOffset(date.getDayOfWeek(), weekStartDay)).CloneTo(res);
		// Rebuilding from year, month and day sets the time to midnight.
		return res = new DateTime(res.getYear(), res.getMonth(), res.getDay(), 0, 0, 0);
	}
	
	static int getDayOffset(int dayOfWeek, int weekStartDay)
	{
		// Day 1 with week start 3 gives -2 + 7 = 5.
		int offsetDays = dayOfWeek - weekStartDay;
		if (offsetDays < 0)
		{
			offsetDays += 7;
		}
		return offsetDays;
	}
}
