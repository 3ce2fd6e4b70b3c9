package com.aspose.email;

/** 
 <p>Specifies frequency of recurring appointment or meeting.</p>
*/
public final class MapiCalendarRecurrenceFrequency extends com.aspose.email.system.Enum
{
	/** 
	 No frequency specified.
	 
	*/
	public static final int None = 0x00000000;

	/** 
	 Day.
	 
	*/
	public static final int Daily = 0x0000200A;

	/** 
	 Week.
	 
	*/
	public static final int Weekly = 0x0000200B;

	/** 
	 Month.
	 
	*/
	public static final int Monthly = 0x0000200C;

	/** 
	 Year.
	 
	*/
	public static final int Yearly = 0x0000200D;

	static
    {
        com.aspose.email.system.Enum.register(new SpaceCharEnum(MapiCalendarRecurrenceFrequency.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarRecurrenceFrequency()

	{
	}
}
