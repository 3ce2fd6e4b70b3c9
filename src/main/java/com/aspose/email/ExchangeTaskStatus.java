package com.aspose.email;

/**
* Specifies values for the task status.
*/
public final class ExchangeTaskStatus extends com.aspose.email.system.Enum
{
	/**
	* Item is not started.
	*/
	public final static int NotStarted = 0;
	/**
	* Item is completed
	*/
	public final static int Completed = 1;
	/**
	* Item is deferred
	*/
	public final static int Deferred = 2;
	/**
	* Item is in progress.
	*/
	public final static int InProgress = 3;
	/**
	* Item is waiting on others.
	*/
	public final static int WaitingOnOthers = 4;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeTaskStatusValues(ExchangeTaskStatus.class, Integer.class));
	}

	private ExchangeTaskStatus()
	{
	}
}
