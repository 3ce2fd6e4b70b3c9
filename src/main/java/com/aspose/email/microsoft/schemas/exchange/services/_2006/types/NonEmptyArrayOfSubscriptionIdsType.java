package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains 1+ subscription IDs. Used to unsubscribe from a collection of notifications.
/// </summary>

public class NonEmptyArrayOfSubscriptionIdsType
{
	/// <summary>
	/// Collection of subscription IDs
	/// </summary>

	protected List subscriptionId;

	/// <summary>
	/// Collection of subscription IDs
	/// </summary>

	public List getSubscriptionId()
	{
		// Creates the list on first access; the same instance is returned every time, so callers
		// add IDs to it in place.
		if(this.subscriptionId == null)
		{
			this.subscriptionId = new ArrayList();
		}
		return subscriptionId;
	}


}
