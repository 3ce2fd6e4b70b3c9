/*
 * Gives each weekday one bit, Sunday at bit 0 up to Saturday at bit 6, so days combine into one
 * mask with OR; Monday plus Friday is 0x22.
 */
package com.aspose.email;

/** 
 <p>Specifies days of the week.</p>
*/
public final class MapiCalendarDayOfWeek extends com.aspose.email.system.Enum
{
	/** 
	 Saturday
	 
	*/
	public static final int Saturday = 1 << 6;

	/** 
	 Friday
	 
	*/
	public static final int Friday = 1 << 5;

	/** 
	 Thursday
	 
	*/
	public static final int Thursday = 1 << 4;

	/** 
	 Wednesday
	 
	*/
	public static final int Wednesday = 1 << 3;

	/** 
	 Tuesday
	 
	*/
	public static final int Tuesday = 1 << 2;

	/** 
	 Monday
	 
	*/
	public static final int Monday = 1 << 1;

	/** 
	 Sunday
	 
	*/
	public static final int Sunday = 1 << 0;

	static
    {
        // Registers these constants with the enum framework when the class loads.
        com.aspose.email.system.Enum.register(new ReverseFlagsEnum(MapiCalendarDayOfWeek.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarDayOfWeek()

	{
	}
}
