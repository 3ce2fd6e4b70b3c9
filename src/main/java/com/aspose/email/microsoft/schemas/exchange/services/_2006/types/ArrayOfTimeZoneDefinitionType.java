/*
 * Wraps a typed list of TimeZoneDefinitionType entries; the getter creates it when null, so
 * callers add definitions directly to the returned list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTimeZoneDefinitionType
{
	protected List<TimeZoneDefinitionType> timeZoneDefinition;

	public List<TimeZoneDefinitionType> getTimeZoneDefinition()
	{
		if (timeZoneDefinition == null)
		{
			timeZoneDefinition = new ArrayList<TimeZoneDefinitionType>();
		}
		return this.timeZoneDefinition;
	}
}
