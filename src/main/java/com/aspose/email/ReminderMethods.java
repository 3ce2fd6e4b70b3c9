/*
 * Integer constants for reminder delivery methods (email 0, sms 1, popup 2), registered with the
 * enum support when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ReminderMethods extends Enum
{
	public final static int email = 0;
	public final static int sms = 1;
	public final static int popup = 2;

	static
	{
		register(new ThreeLevelEnum(ReminderMethods.class, Integer.class));
	}

	private ReminderMethods()
	{
	}
}
