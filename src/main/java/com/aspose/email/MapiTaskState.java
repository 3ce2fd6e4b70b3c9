package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Use MapiTaskState enumeration to set One-Off task assignment status.</p>
*/
public final class MapiTaskState extends Enum
{
	static { Enum.register(new MapiTaskStateInfo(MapiTaskState.class, Integer.class)); }

	/** 
	 Result of task can be embedded in Inbox
	*/
	public static final int EmbeddedInTaskRejection = 0;
	/** 
	 Task is not assigned
	*/
	public static final int NotAssigned = 1;
	/** 
	 Assignee's copy of assigned task
	*/
	public static final int AssigneesCopyOfAssignedTask = 2;
	/** 
	 Assigner's copy of assigned task
	*/
	public static final int AssignersCopyOfAssignedTask = 3;
	/** 
	 Assigner's copy of rejected task
	*/
	public static final int AssignersCopyOfRejectedTask = 4;
}
