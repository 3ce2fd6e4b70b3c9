package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTimeZoneDefinitionType
{
	protected List timeZoneDefinition;

	/**
	 * Never returns null; the list is created once and reused afterward.
	 */
	public List getTimeZoneDefinition()
	{
		if (timeZoneDefinition == null)
		{
			timeZoneDefinition = new ArrayList();
		}
		return this.timeZoneDefinition;
	}
}
