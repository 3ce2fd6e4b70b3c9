/*
 * Holds a calendar's free/busy result: its id, its error details and its busy ranges. The
 * constructors copy the given items into the object's own lists, and a null iterable leaves that
 * list empty.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

public class FreebusyCalendarInfo
{
	private String calendarId;
	private final List errors = new List();
	private final List busy = new List();
	
	public FreebusyCalendarInfo()
	{
	}
	
	public FreebusyCalendarInfo(String calendarId, ErrorDetails[] errors)
	{
		this(calendarId, Array.toGenericList(errors), null);
	}
	
	public FreebusyCalendarInfo(String calendarId, Range[] busy)
	{
		this(calendarId, null, Array.toGenericList(busy));
	}
	
	/**
	 * Items are added one by one, so later changes to the passed collections do not reach this
	 * object.
	 */
	public FreebusyCalendarInfo(String calendarId, Iterable errors, Iterable busy)
	{
		this.calendarId = calendarId;
		if (errors != null)
		{
			for (ErrorDetails e : (Iterable<ErrorDetails>) errors)
			{
				this.errors.add(e);
			}
		}
		if (busy != null)
		{
			for (Range b : (Iterable<Range>) busy)
			{
				this.busy.add(b);
			}
		}
	}
	
	public final String getCalendarId()
	{
		return this.calendarId;
	}
	
	public final void setCalendarId(String value)
	{
		this.calendarId = value;
	}
	
	public final java.util.List getErrors()
	{
		return List.toJava(this.getErrorList());
	}
	
	/**
	 * Returns the internal list itself, so callers in the package can add or remove errors
	 * directly; getBusyList does the same for busy ranges.
	 */
	List getErrorList()
	{
		return this.errors;
	}
	
	public final java.util.List getBusy()
	{
		return List.toJava(this.getBusyList());
	}
	
	List getBusyList()
	{
		return this.busy;
	}
}
