package com.aspose.email;

class WorkerLoop extends ThreadCallback
{
	final TaskRunner owner;
	
	WorkerLoop(TaskRunner owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		this.owner.processQueue();
	}
}
