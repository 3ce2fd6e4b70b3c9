package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Represents a collection of notifications.
/// </summary>

public class NonEmptyArrayOfNotificationsType
{
	/// <summary>
	/// Notification Field
	/// </summary>

	protected List notification;

	/**
	 * Lazily built list that callers change in place; two calls return the same instance, so edits
	 * through either are shared.
	 */
	public List getNotification()
	{
		if(this.notification == null)
		{
			this.notification = new ArrayList();
		}
		return notification;
	}


}
