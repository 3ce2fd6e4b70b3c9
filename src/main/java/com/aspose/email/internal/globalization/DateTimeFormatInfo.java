/*
 * Holds one culture's date and time settings as public fields that callers read and assign
 * directly. No field has an initializer, so a new instance has every field unset.
 */
package com.aspose.email.internal.globalization;

import java.util.HashMap;

/**
 * Date and time settings of one culture as read from the culture data resource.
 */
public class DateTimeFormatInfo {
	/**
	 * Starts at 0, like calendarWeekRule, until assigned.
	 */
	public int firstDayOfWeek;
	public int calendarWeekRule;
	public String[] eraNames;
	public String[] abbreviatedEraNames;
	public String[] abbreviatedDayNames;
	public String[] abbreviatedMonthGenitiveNames;
	public String[] abbreviatedMonthNames;
	public String[] dayNames;
	public String[] monthGenitiveNames;
	public String[] monthNames;
	public String[] shortestDayNames;
	public String amDesignator;
	public String pmDesignator;
	public String dateSeparator;
	public String timeSeparator;
	public String fullDateTimePattern;
	public String longDatePattern;
	public String longTimePattern;
	public String shortDatePattern;
	public String shortTimePattern;
	public String rfc1123Pattern;
	public String sortableDateTimePattern;
	public String universalSortableDateTimePattern;
	public String monthDayPattern;
	public String yearMonthPattern;
	public String[] allDateTimePatterns;
	/**
	 * Keyed by a single character, with each entry holding several patterns; null until assigned,
	 * like every array and string field here.
	 */
	public HashMap<Character, String[]> allStandardDateTimePatterns;

	public DateTimeFormatInfo() {
	}
}
