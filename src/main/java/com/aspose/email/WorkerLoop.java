/*
 * Worker entry point that runs the given TaskRunner's queue loop.
 */
package com.aspose.email;

class WorkerLoop extends CancellationCallback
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
