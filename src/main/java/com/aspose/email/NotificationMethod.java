package com.aspose.email;

/** 
 <p>Defines methods for notifying about reminding.</p>
*/
public final class NotificationMethod extends com.aspose.email.system.Enum
{
	/** 
	 Notify with using email.
	*/
	public static final int Email = 0;

	/** 
	 Notify with using SMS.
	*/
	public static final int Sms = 1;


	static
	{
		com.aspose.email.system.Enum.register(new FlagKindEnum(NotificationMethod.class, Integer.class));
	}

	private NotificationMethod()
	{
	}
}
