package com.aspose.email;

/**
 * An action that an asynchronous operation runs, and that a cancellation token calls when it is
 * cancelled. A subclass overrides one of the action methods (run, perform, call or invoke); each
 * of them passes the call on to the next until it reaches the overridden one.
 */
abstract class CancellationCallback
{
	/** Runs the action. */
	public void run()
	{
		perform();
	}

	/** Runs the action. */
	public void perform()
	{
		call();
	}

	/** Runs the action. */
	public void call()
	{
		invoke();
	}

	/** Runs the action. */
	public void invoke()
	{
		run();
	}
}
