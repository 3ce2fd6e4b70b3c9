/*
 * Passes the argument of accept to the worker's processRequest, acting as the request worker's
 * body.
 */
package com.aspose.email;

class ProcessRequestCallback extends ObjectAction
{
	final Pop3WorkerBase worker;

	ProcessRequestCallback(Pop3WorkerBase worker)
	{
		this.worker = worker;
	}

	@Override
	public void accept(Object obj)
	{
		this.worker.processRequest(obj);
	}
}
