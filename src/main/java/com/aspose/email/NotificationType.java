package com.aspose.email;

/** 
 <p>Defines types of notifications to be sent.</p>
*/
public final class NotificationType extends com.aspose.email.system.Enum
{
	/** 
	 Creating event notification.
	*/
	public static final int EventCreation = 0;

	/** 
	 Event change notification.
	*/
	public static final int EventChange = 1;

	/** 
	 Event cancellation notification.
	*/
	public static final int EventCancellation = 2;

	/** 
	 Response to the invitation notification.
	*/
	public static final int EventResponse = 3;

	/** 
	 Event notification on record in the calendar.
	*/
	public static final int Agenda = 4;


	static
	{
		com.aspose.email.system.Enum.register(new LevelKindEnum(NotificationType.class, Integer.class));
	}

	private NotificationType()
	{
	}
}
