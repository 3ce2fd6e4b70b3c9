/*
 * Thread-pool work item that cancels every pending command of a worker, then stops its request
 * worker and then its response worker.
 */
package com.aspose.email;

class DisposeCallback extends com.aspose.email.internal.threading.WaitCallback
{
	final Pop3WorkerBase worker;

	DisposeCallback(Pop3WorkerBase worker)
	{
		this.worker = worker;
	}

	@Override
	public void invoke(Object state)
	{
		this.worker.failAll();
		this.worker.stopRequestWorker();
		this.worker.stopResponseWorker();
	}
}
