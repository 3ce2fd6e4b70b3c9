package com.aspose.email;

/** 
 <p>Specifies clients intention regarding the calendar item.</p>
*/
public final class MapiCalendarClientIntent extends com.aspose.email.system.Enum
{
	/** 
	 The client determines the meeting to be a meeting.
	 
	*/
	public static final int Manager = 0x1;

	/** 
	 The client delegates the meeting to itself.
	 
	*/
	public static final int Delegate = 0x2;

	/** 
	 The client deleted the meeting in the client UI and no exception has been sent to the attendees.
	 
	*/
	public static final int DeletedWithNoResponse = 0x4;

	/** 
	 The client deleted the exception and no response has been sent to the attendees.
	 
	*/
	public static final int DeletedExceptionWithNoResponse = 0x8;

	/** 
	 The client responded with a Tentative response.
	 
	*/
	public static final int RespondedTentative = 0x10;

	/** 
	 The client responded with a Accept response.
	 
	*/
	public static final int RespondedAccept = 0x20;

	/** 
	 The client responded with a Decline response.
	 
	*/
	public static final int RespondedDecline = 0x40;

	/** 
	 The client sent an exception that modified the StartTime for this instance and notified attendees.
	 
	*/
	public static final int ModifiedStartTime = 0x80;

	/** 
	 The client sent an exception that modified the EndTime for this instance and notified attendees.
	 
	*/
	public static final int ModifiedEndTime = 0x100;

	/** 
	 The client sent an exception that modified the location for this instance and notified attendees.
	 
	*/
	public static final int ModifiedLocation = 0x200;

	/** 
	 The recipient AppointmentReplyTime on the item corresponds to a response to an exception instance in a recurring calendar item.
	 
	*/
	public static final int RespondedExceptionDecline = 0x400;

	/** 
	 The client sent a cancellation that deleted the item and notified attendees.
	 
	*/
	public static final int Canceled = 0x800;

	/** 
	 The client sent an exception that deleted this instance and notified attendees.
	 
	*/
	public static final int ExceptionCanceled = 0x1000;

	static
    {
        com.aspose.email.system.Enum.register(new PropertyFlagsEnum(MapiCalendarClientIntent.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarClientIntent()

	{
	}
}
