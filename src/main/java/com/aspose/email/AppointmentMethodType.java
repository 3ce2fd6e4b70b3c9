package com.aspose.email;

import com.aspose.email.system.Enum;

/** Class that represents different methods of organizer appointment invitation.
 */

public final class AppointmentMethodType extends Enum
{
	/**
	 * None message type
	 */
	public static final int None = 0;

	/**
	 * Publish message type
	 */
	public static final int Publish = 1;

	/**
	 * Request message type
	 */
	public static final int Request = 2;

	/**
	 * Reply message type
	 */
	public static final int Reply = 3;

	/**
	 * Add message type
	 */
	public static final int Add = 4;

	/**
	 * Cancel message type
	 */
	public static final int Cancel = 5;

	/**
	 * Refresh message type
	 */
	public static final int Refresh = 6;

	/**
	 * Counter message type
	 */
	public static final int Counter = 7;

	/**
	 * Decline counter message type
	 */
	public static final int DeclineCounter = 8;

	static { Enum.register(new OrdinalEnum(AppointmentMethodType.class, Integer.class)); }

	private AppointmentMethodType() {}
}
