package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>The MapiTaskStatus enumeration specifies the task status for different values.</p>
*/
public final class MapiTaskStatus extends Enum
{
	static { Enum.register(new MapiTaskStatusInfo(MapiTaskStatus.class, Integer.class)); }

	/** 
	 The task has not been started.
	*/
	public static final int NotStarted = 0;
	/** 
	 The task has been started.
	*/
	public static final int InProgress = 1;
	/** 
	 The task has been completed.
	*/
	public static final int Complete = 2;
	/** 
	 The task is waiting on someone else.
	*/
	public static final int Waiting = 3;
	/** 
	 The completion of the task has been deferred.
	*/
	public static final int Deferred = 4;
}
