package com.aspose.email;

/** 
 <p>Specifies appointment's busy status.</p>
*/
public final class MapiCalendarBusyStatus extends com.aspose.email.system.Enum
{
	/** 
	 The time is free.
	 
	*/
	public static final int Free = 0;

	/** 
	 The time is tentatively scheduled.
	 
	*/
	public static final int Tentative = 1;

	/** 
	 The time is busy.
	 
	*/
	public static final int Busy = 2;

	/** 
	 The user is out of office.
	 
	*/
	public static final int OutOfOffice = 3;

	
	static
    {
        com.aspose.email.system.Enum.register(new SimpleCodeEnum(MapiCalendarBusyStatus.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarBusyStatus()

	{
	}
}
