/*
 * Holds a free/busy result: the time window it covers, plus dictionaries of group and calendar
 * data. As in the query class, the Date constructors and accessors convert with DateTime.fromJava
 * and DateTime.toJava. They delegate to package-private DateTime versions that write into fixed
 * DateTime fields with CloneTo. The four-argument DateTime constructor copies each entry of the
 * given dictionaries into the response's own dictionaries and skips a dictionary that is null.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Date;

public class FreebusyResponse {
	public static final String KIND = StringDecoder.decode(new byte[] {});

	public FreebusyResponse() {
	}

	public FreebusyResponse(Date timeMin, Date timeMax) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax));
	}

	/**
	 * Passes null for both dictionaries, so groups and calendars start empty.
	 */
	FreebusyResponse(DateTime timeMin, DateTime timeMax) {
		this(timeMin.Clone(), timeMax.Clone(), null, null);
	}

	public FreebusyResponse(Date timeMin, Date timeMax, Dictionary groups, Dictionary calendars) {
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), groups, calendars);
	}

	FreebusyResponse(DateTime timeMin, DateTime timeMax, Dictionary groups, Dictionary calendars) {
		timeMin.CloneTo(this.timeMin);
		timeMax.CloneTo(this.timeMax);

		// Entries are added one by one with addItem, so the response keeps no reference to the
		// argument dictionaries themselves.
		if (groups != null)
			for (KeyValuePair entry : (Iterable<KeyValuePair>) groups)
				getGroups().addItem(entry.getKey(), entry.getValue());

		if (calendars != null)
			for (KeyValuePair entry : (Iterable<KeyValuePair>) calendars)
				getCalendars().addItem(entry.getKey(), entry.getValue());
	}

	private DateTime timeMin = new DateTime();

	public final Date getTimeMin() {
		return DateTime.toJava(getTimeMinDateTime());
	}

	/**
	 * Gets and sets the time interval in which to calculate the free/busy data.
	 */
	public final void setTimeMin(Date value) {
		setTimeMinDateTime(DateTime.fromJava(value));
	}

	DateTime getTimeMinDateTime() {
		return this.timeMin;
	}

	void setTimeMinDateTime(DateTime value) {
		value.CloneTo(this.timeMin);
	}

	private DateTime timeMax = new DateTime();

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
	 * Free/busy data for groups.
	 */
	private final Dictionary groups = new Dictionary();

	/**
	 * Returns the live dictionary, which is created once and never replaced, so callers add and
	 * read group data on it directly.
	 */
	public final Dictionary getGroups() {
		return this.groups;
	}

	/**
	 * Free/busy data for calendars.
	 */
	private final Dictionary calendars = new Dictionary();

	/**
	 * Same as getGroups: the returned dictionary is the response's own calendar data.
	 */
	public final Dictionary getCalendars() {
		return this.calendars;
	}
}
