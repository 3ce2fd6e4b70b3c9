/*
 * Passes the argument of accept to the worker's processResponse, acting as the response worker's
 * body.
 */
package com.aspose.email;

class ProcessResponseCallback extends ObjectAction
{
	final Pop3WorkerBase worker;

	ProcessResponseCallback(Pop3WorkerBase worker)
	{
		this.worker = worker;
	}

	@Override
	public void accept(Object obj) {
		this.worker.processResponse(obj);
	}
}
