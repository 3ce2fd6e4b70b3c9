/*
 * Carries the parameters of a free/busy query: a time window, an optional time zone, optional
 * group and calendar expansion limits, and a list of item strings. Every constructor ends in the
 * six-argument DateTime constructor. Date overloads convert with DateTime.fromJava, shorter
 * overloads pass null for the missing options, and varargs overloads turn the array into a list
 * with Array.toGenericList. The public Date accessors wrap package-private DateTime ones, which
 * write into the query's own DateTime fields with CloneTo.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;

import java.util.Date;

public class FreebusyQuery {
	/**
	 * Both bounds are created here and never reassigned; constructors and setters write into them
	 * with CloneTo, so the query stores no reference to a caller's DateTime.
	 */
	private DateTime timeMin = new DateTime();
	private DateTime timeMax = new DateTime();
	private String timeZone;
	/**
	 * Boxed so they can be null, which the shorter constructors pass when no limit is given.
	 */
	private Integer groupExpansionMax;
	private Integer calendarExpansionMax;
	private final List items = new List();

	public FreebusyQuery() {
	}

	public FreebusyQuery(Date timeMin, Date timeMax, Iterable items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), items);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, Iterable items) {
		this(timeMin.Clone(), timeMax.Clone(), null, null, null, items);
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Iterable items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, items);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Iterable items) {
		this(timeMin.Clone(), timeMax.Clone(), timeZone, null, null, items);
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, Iterable items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, groupExpansionMax, calendarExpansionMax, items);
	}

	/**
	 * A null items argument leaves the list empty. Otherwise each element is cast to String as it
	 * is appended, so a non-String element throws ClassCastException partway through, after the
	 * earlier items were added.
	 */
	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, Iterable items) {
		timeMin.CloneTo(this.timeMin);
		timeMax.CloneTo(this.timeMax);
		this.timeZone = timeZone;
		this.groupExpansionMax = groupExpansionMax;
		this.calendarExpansionMax = calendarExpansionMax;

		if (items != null)
			for (String item : (Iterable<String>) items)
				getItemList().add(item);
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String... items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), items);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String... items) {
		this(timeMin.Clone(), timeMax.Clone(), null, null, null, Array.toGenericList(items));
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, String... items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, items);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, String... items) {
		this(timeMin.Clone(), timeMax.Clone(), timeZone, null, null, Array.toGenericList(items));
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, String... items) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, groupExpansionMax, calendarExpansionMax, items);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, String... items) {
		this(timeMin.Clone(), timeMax.Clone(), timeZone, groupExpansionMax, calendarExpansionMax, Array.toGenericList(items));
	}

	/**
	 * Converts the stored DateTime with DateTime.toJava on each call rather than keeping a Date
	 * field.
	 */
	public final Date getTimeMin() {
		return DateTime.toJava(getTimeMinDateTime());
	}

	/**
	 * Gets and sets the time interval in which to calculate the free/busy data.
	 */
	public final void setTimeMin(Date value) {
		// No ordering against timeMax is checked here or in setTimeMax.
		setTimeMinDateTime(DateTime.fromJava(value));
	}

	DateTime getTimeMinDateTime() {
		return this.timeMin;
	}

	void setTimeMinDateTime(DateTime value) {
		// Writes the argument's value into the existing field object instead of replacing the
		// field.
		value.CloneTo(this.timeMin);
	}

	public final Date getTimeMax() {
		return DateTime.toJava(getTimeMaxDateTime());
	}

	/**
	 * Gets and sets the time interval in which to calculate the free/busy data.
	 */
	public final void setTimeMax(Date value) {
		setTimeMaxDateTime(DateTime.fromJava(value));
	}

	DateTime getTimeMaxDateTime() {
		return this.timeMax;
	}

	void setTimeMaxDateTime(DateTime value) {
		value.CloneTo(this.timeMax);
	}

	/**
	 * Time zone used in the response.
	 */
	public final String getTimeZone() {
		return this.timeZone;
	}

	public final void setTimeZone(String value) {
		this.timeZone = value;
	}

	/**
	 * Maximal number of calendar identifiers to be provided for a single group. Optional.
	 */
	public final Integer getGroupExpansionMax() {
		return this.groupExpansionMax;
	}

	public final void setGroupExpansionMax(Integer value) {
		this.groupExpansionMax = value;
	}

	/**
	 * Maximal number of busy periods to be provided for a single calendar. Optional.
	 */
	public final Integer getCalendarExpansionMax() {
		return this.calendarExpansionMax;
	}

	public final void setCalendarExpansionMax(Integer value) {
		this.calendarExpansionMax = value;
	}

	/**
	 * Builds the Java list from the internal list with List.toJava on each call; package code uses
	 * getItemList to reach the internal list directly.
	 */
	public final java.util.List getItems() {
		return List.toJava(getItemList());
	}

	List getItemList() {
		return this.items;
	}
}
