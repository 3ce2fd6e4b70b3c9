package com.aspose.email;

import com.aspose.email.system.Enum;

/** Class that represents status of appointment.
 */

public final class AppointmentStatus extends Enum
{
	/**
	 * AppointmentStatus not defined
	 */
	public static final int NotDefined = -1;

	/**
	 * AppointmentStatus cancelled
	 */
	public static final int Cancelled = 0;

	/**
	 * AppointmentStatus tentative
	 */
	public static final int Tentative = 1;

	/**
	 * AppointmentStatus confirmed
	 */
	public static final int Confirmed = 2;

	static { Enum.register(new StatusEnum(AppointmentStatus.class, Integer.class)); }

	private AppointmentStatus() {}
}
