/*
 * Integer constants for eight recurrence frequencies, 0 to 7, registered with the Enum base
 * through an EightStateEnum in the static initializer.
 */
package com.aspose.email;

public final class Frequency extends com.aspose.email.system.Enum {
	public static final int None = 0;
	public static final int Secondly = 1;
	public static final int Minutely = 2;
	public static final int Hourly = 3;
	public static final int Daily = 4;
	public static final int Weekly = 5;
	public static final int Monthly = 6;
	public static final int Yearly = 7;

	static {
		register(new EightStateEnum(Frequency.class, Integer.class));
	}
}
