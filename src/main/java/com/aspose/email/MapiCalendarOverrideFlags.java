package com.aspose.email;

/** 
 <p>Flags used to determine the exact change on an exception of the items of the specified recurrence pattern.</p>
*/
public final class MapiCalendarOverrideFlags extends com.aspose.email.system.Enum
{
	/** 
	 Subject
	 
	*/
	public static final int Subject = 0x1;

	/** 
	 Meeting type
	 
	*/
	public static final int MeetingType = 0x2;

	/** 
	 Reminder delta
	 
	*/
	public static final int ReminderDelta = 0x4;

	/** 
	 Reminder
	 
	*/
	public static final int Reminder = 0x8;

	/** 
	 Location
	 
	*/
	public static final int Location = 0x10;

	/** 
	 Busy status
	 
	*/
	public static final int BusyStatus = 0x20;

	/** 
	 Attachment
	 
	*/
	public static final int Attachment = 0x40;

	/** 
	 Sub-type
	 
	*/
	public static final int Subtype = 0x80;

	/** 
	 Appointment color
	 
	*/
	public static final int AppointmentColor = 0x100;

	/** 
	 Exceptional body
	 
	*/
	public static final int ExceptionalBody = 0x200;

	static
    {
        com.aspose.email.system.Enum.register(new FlagsEnumTen(MapiCalendarOverrideFlags.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarOverrideFlags()

	{
	}
}
