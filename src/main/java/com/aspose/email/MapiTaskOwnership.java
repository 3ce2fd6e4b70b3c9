package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Use MapiTaskOwnership enumeration to set One-Off task ownership status.</p>
*/
public final class MapiTaskOwnership extends Enum
{
	static { Enum.register(new MapiTaskOwnershipInfo(MapiTaskOwnership.class, Integer.class)); }

	/** 
	 Task not assigned
	*/
	public static final int NotAssigned = 0;
	/** 
	 Assigner's task copy
	*/
	public static final int AssignersCopy = 1;
	/** 
	 Assignee's task copy
	*/
	public static final int AssigneesCopy = 2;
}
