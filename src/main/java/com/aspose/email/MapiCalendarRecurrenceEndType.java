package com.aspose.email;

/** 
 <p>Specifies values for end type of an appointment.</p>
*/
public final class MapiCalendarRecurrenceEndType extends com.aspose.email.system.Enum
{
	/** 
	 No end type specified
	 
	*/
	public static final int None = 0x00000000;

	/** 
	 Recurrence ends after date
	 
	*/
	public static final int EndAfterDate = 0x00002021;

	/** 
	 Recurrence ends after number of repeats
	 
	*/
	public static final int EndAfterNOccurrences = 0x00002022;

	/** 
	 Recurrence never ends
	 
	*/
	public static final int NeverEnd = 0x00002023;

	static
    {
        com.aspose.email.system.Enum.register(new ListBulletEnum(MapiCalendarRecurrenceEndType.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarRecurrenceEndType()

	{
	}
}
