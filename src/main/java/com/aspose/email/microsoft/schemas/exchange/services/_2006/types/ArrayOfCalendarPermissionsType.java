package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfCalendarPermissionsType complex type.
 * 
 */
public class ArrayOfCalendarPermissionsType
{
	protected List calendarPermission;

	/**
	 * Gets the value of the calendarPermission property.
	 * 
	 */
	public List getCalendarPermission()
	{
		// The list is created on first access, so callers never get null.
		if (calendarPermission == null)
		{
			calendarPermission = new ArrayList();
		}
		return this.calendarPermission;
	}

}
