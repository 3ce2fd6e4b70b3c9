package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Use MapiTaskHistory enumeration to set One-Off task history. This property controls task history change. Once set action is performed and property is reseted to no change.</p>
*/
public final class MapiTaskHistory extends Enum
{
	static { Enum.register(new MapiTaskHistoryInfo(MapiTaskHistory.class, Integer.class)); }

	/** 
	 No changes to the task
	*/
	public static final int NoChanges = 0;
	/** 
	 Task was accepted
	*/
	public static final int Accepted = 1;
	/** 
	 Task was rejected
	*/
	public static final int Rejected = 2;
	/** 
	 Another property was changed
	*/
	public static final int AnotherPropertyChanged = 3;
	/** 
	 Due date was changed
	*/
	public static final int DueDateChanged = 4;
	/** 
	 Task was assigned
	*/
	public static final int Assigned = 5;
}
