package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>MapiTaskMode enumeration is used to retrieve or set one-off task mode. One-Off tasks can have different modes in owner Inbox. Some operations are possible for owner Inbox only and some for owner Outbox.</p>
*/
public final class MapiTaskMode extends Enum
{
	static { Enum.register(new MapiTaskModeInfo(MapiTaskMode.class, Integer.class)); }

	/** 
	 Started, but not assigned
	*/
	public static final int NotAssigned = 0;
	/** 
	 Task request as mail message embedded in Outbox
	*/
	public static final int RequestEmbedded = 1;
	/** 
	 Task request accepted
	*/
	public static final int Accepted = 2;
	/** 
	 Task request rejected
	*/
	public static final int Rejected = 3;
	/** 
	 Task update as mail message embedded in Outbox
	*/
	public static final int UpdateEmbedded = 4;
	/** 
	 Started and assigned
	*/
	public static final int Assigned = 5;
}
