package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfCalendarEvent complex type.
 * 
 */
public class ArrayOfCalendarEvent
{
	protected List calendarEvent;

	/**
	 * Gets the value of the calendarEvent property.
	 * 
	 */
	public List getCalendarEvent()
	{
		// Created on first access; the returned list is live.
		if (calendarEvent == null)
		{
			calendarEvent = new ArrayList();
		}
		return this.calendarEvent;
	}

}
