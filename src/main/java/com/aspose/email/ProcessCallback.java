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
	public void onCallback(Object state)
	{
		this.taskSlot[0].getCallback().invoke(this.taskSlot[0]);
	}
}
