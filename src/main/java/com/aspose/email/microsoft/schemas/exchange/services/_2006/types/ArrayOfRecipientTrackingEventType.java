/*
 * Wraps an untyped list of recipient tracking events; the getter allocates an empty ArrayList on
 * the first call and returns that same list afterwards.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRecipientTrackingEventType
{
	protected List recipientTrackingEvent;

	public List getRecipientTrackingEvent()
	{
		if (recipientTrackingEvent == null)
		{
			recipientTrackingEvent = new ArrayList();
		}
		return this.recipientTrackingEvent;
	}
}
