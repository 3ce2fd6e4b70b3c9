/*
 * Integer constants for appointment transparency, registered with Enum through KindEnum when the
 * class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class AppointmentTransparency extends Enum
{
	public static final int NotDefined = -1;

	public static final int Transparent = 0;

	public static final int Opaque = 2;

	static { Enum.register(new KindEnum(AppointmentTransparency.class, Integer.class)); }

	private AppointmentTransparency() {}
}
