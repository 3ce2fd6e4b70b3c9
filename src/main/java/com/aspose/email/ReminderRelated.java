/*
 * Integer constants saying whether a reminder offset counts from the entry's Start (0) or End (1),
 * registered when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ReminderRelated extends Enum
{
	public final static int Start = 0;
	public final static int End = 1;

	static
	{
		register(new ToggleEnum(ReminderRelated.class, Integer.class));
	}

	private ReminderRelated()
	{
	}
}
