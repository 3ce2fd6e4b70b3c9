/*
 * Holds a group identifier together with lists of error details and calendar identifiers. The
 * array constructors convert their array with Array.toGenericList and pass it to the Iterable
 * constructor, which fills the internal lists. getErrors and getCalendars expose those lists
 * through List.toJava, while errorList and calendarList give package code the internal lists
 * themselves.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

public class FreebusyGroupInfo {

	public FreebusyGroupInfo() {
	}

	public FreebusyGroupInfo(String groupId, ErrorDetails[] errors) {
		this(groupId, Array.toGenericList(errors), null);
	}

	public FreebusyGroupInfo(String groupId, String[] calendars) {
		this(groupId, null, Array.toGenericList(calendars));
	}

	/**
	 * A null argument leaves its list empty. Otherwise each element is cast as it is appended, so
	 * a wrong element type throws ClassCastException after the earlier elements were already
	 * added.
	 */
	public FreebusyGroupInfo(String groupId, Iterable errors, Iterable calendars) {
		this.groupId = groupId;

		if (errors != null)
			for (ErrorDetails errorDetails : (Iterable<ErrorDetails>) errors)
				errorList().add(errorDetails);

		if (calendars != null)
			for (String calendar : (Iterable<String>) calendars)
				calendarList().add(calendar);
	}

	private String groupId;

	public final String getGroupId() {
		return this.groupId;
	}

	public final void setGroupId(String value) {
		this.groupId = value;
	}

	private final List errors = new List();

	public final java.util.List getErrors() {
		return List.toJava(errorList());
	}

	List errorList() {
		return this.errors;
	}

	private final List calendars = new List();

	public final java.util.List getCalendars() {
		return List.toJava(calendarList());
	}

	List calendarList() {
		return this.calendars;
	}
}
