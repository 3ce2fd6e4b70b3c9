package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>MapiTaskPriority enumeration is used to specify the priority.</p>
*/
public final class MapiTaskPriority extends Enum
{
	static { Enum.register(new MapiTaskPriorityInfo(MapiTaskPriority.class, Integer.class)); }

	/** 
	 Low priority.
	*/
	public static final int Low = -1;
	/** 
	 Normal priority.
	*/
	public static final int Normal = 0;
	/** 
	 High priority.
	*/
	public static final int High = 1;

	private MapiTaskPriority() {}
}
