package com.aspose.email;

/** 
 Defines task save formats.
*/
public final class TaskSaveFormat extends com.aspose.email.system.Enum
{
	/**
	 Represent task format Msg.
	*/
	public static final int Msg = 0;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleEnumOne(TaskSaveFormat.class, Integer.class));
	}

	private TaskSaveFormat()
	{
	}
}
