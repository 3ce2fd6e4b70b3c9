package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Specifies the acceptance state of a task by its assignee (PidLidTaskAcceptanceState).
*/
public final class MapiTaskAcceptanceState extends Enum
{
	/** 
	 The task is not assigned.
	*/
	public static final int NotAssigned = 0;
	/** 
	 The assignee's response is not known.
	*/
	public static final int Unknown = 1;
	/** 
	 The assignee accepted the task.
	*/
	public static final int Accepted = 2;
	/** 
	 The assignee declined the task.
	*/
	public static final int Declined = 3;

	static
	{
		Enum.register(new MapiTaskAcceptanceStateInfo());
	}

	private MapiTaskAcceptanceState()
	{
	}

	private static final class MapiTaskAcceptanceStateInfo extends Enum.SimpleEnum
	{
		MapiTaskAcceptanceStateInfo()
		{
			super(MapiTaskAcceptanceState.class, Integer.class);
			addConstant("NotAssigned", NotAssigned);
			addConstant("Unknown", Unknown);
			addConstant("Accepted", Accepted);
			addConstant("Declined", Declined);
		}
	}
}
