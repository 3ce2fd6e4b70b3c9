package com.aspose.email;

import com.aspose.email.system.Enum;

/** Class that represents formats for exporting appointment object.
 */

public final class AppointmentSaveFormat extends Enum
{
	/**
	 * Ics format
	 */
	public static final int Ics = 0;

	/**
	 * Msg format
	 */
	public static final int Msg = 1;

	static { Enum.register(new VCardTwoValueEnum(AppointmentSaveFormat.class, Integer.class)); }

	private AppointmentSaveFormat() {}
}
