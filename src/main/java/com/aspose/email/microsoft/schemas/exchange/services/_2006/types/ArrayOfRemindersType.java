/*
 * Wraps a reminder list that its getter creates empty when null and returns for in-place editing.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRemindersType
{
	protected List reminder;

	public List getReminder()
	{
		if (reminder == null)
		{
			reminder = new ArrayList();
		}
		return this.reminder;
	}
}
