/*
 * Thread-pool work item that hands the command in the shared one-element slot to that command's
 * own completion callback.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.WaitCallback;

class ProcessCallback extends WaitCallback
{
	final ImapCommand[] taskSlot;
	final TaskRunner owner;
	
	ProcessCallback(TaskRunner owner, ImapCommand[] taskSlot)
	{
		this.owner = owner;
		this.taskSlot = taskSlot;
	}
	
	@Override
	public void invoke(Object state)
	{
		this.taskSlot[0].getCompletionCallback().invoke(this.taskSlot[0]);
	}
}
