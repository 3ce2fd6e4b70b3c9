package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains 1+ notification event types.
/// </summary>

public class NonEmptyArrayOfNotificationEventTypesType
{
	/// <summary>
	/// EventType Field
	/// </summary>

	protected List eventType;

	/**
	 * The backing list is created on first call and reused after that; an unused instance reports
	 * an empty list, not null.
	 */
	public List getEventType()
	{
		if(this.eventType == null)
		{
			this.eventType = new ArrayList();
		}
		return eventType;
	}


}
