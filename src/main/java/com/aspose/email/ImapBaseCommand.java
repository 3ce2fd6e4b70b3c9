package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;

abstract class ImapBaseCommand extends AsyncCommand
{
	static final byte[] crlf = new byte[] { 13, 10 };
	protected final ManualResetEvent stopEvent = new ManualResetEvent(true);
	protected final ManualResetEvent idleEvent = new ManualResetEvent(true);

	private final Object commandLock = new Object();
	
	private volatile String commandText;
	
	private final Object finishedLock = new Object();
	
	private volatile boolean finished;

	protected ImapBaseCommand(String name, AsyncCommand parent, String commandText)
	{
		super(name, parent);
		this.commandText = commandText;
	}

	protected ImapBaseCommand(String name, IConnection connection, String commandText)
	{
		super(name, connection);
		this.commandText = commandText;
	}

	protected ImapBaseCommand(String name, CredentialsByHostClient client, String commandText)
	{
		super(name, client);
		this.commandText = commandText;
	}

	public void onSend()
	{
	}
	public void onReceive()
	{
	}
	public boolean isFinished()
	{
		synchronized (finishedLock)
		{
			return isTimedOut() || isCanceled() || getErrorInfo() != null || finished;
		}
	}
	final void setFinished(boolean value)
	{
		synchronized (finishedLock)
		{
			finished = value;
		}
	}
	
	public String getCommandText()
	{
		synchronized (commandLock)
		{
			return commandText;
		}
	}

	/**
	 * Sends the command. The IMAP and POP3 commands implement execute() and the SMTP ones
	 * sendCommand(); each default calls the other, so every concrete command overrides one of them.
	 */
	public void sendCommand()
	{
		execute();
	}

	@Override
	void execute()
	{
		sendCommand();
	}

	/**
	 * Gets the arguments sent after the command text; a command without arguments has none (empty).
	 */
	public String getArguments()
	{
		return "";
	}

	/**
	 * Marks the command as sent: a sent command has nothing more to write (same flag as setFinished).
	 */
	final void setSent(boolean value)
	{
		setFinished(value);
	}

	/**
	 * Checks the received responses for errors; by default rethrows an error recorded on the command.
	 */
	public void checkForErrors()
	{
		RuntimeException error = getErrorInfo();
		if (error != null)
			throw error;
	}

	/**
	 * Updates the state of the command: an unfinished command whose time is used up is timed out
	 * and its waiters are released.
	 */
	public void updateState()
	{
		if (!isFinished() && getRemainingTimeout() <= 0)
		{
			setTimedOut(true);
			signalCompletion();
		}
	}

	/**
	 * Waits until the response of the command has been processed (used when the server does not pipeline).
	 */
	public void waitForCompletion()
	{
		if (!getAsyncWaitHandle().waitOne(getRemainingTimeout() == 300000 ? -1 : getRemainingTimeout()))
		{
			setErrorInfo(new TimeoutException("The operation '{0}' terminated. Timeout '{1}' has been reached.", getName(),
					Integer.valueOf(getTimeout())));
		}
	}

	// The names under which the POP3 and SMTP workers drive the same steps.

	/** Called before the command is sent (POP3 worker); same as onSend(). */
	public void awaitReady()
	{
		onSend();
	}

	/** Updates the state (POP3 worker); same as updateState(). */
	public void refresh()
	{
		updateState();
	}

	/** Updates the state (SMTP worker); same as updateState(). */
	public void processCommand()
	{
		updateState();
	}

	/** Marks the command as busy while it is written (POP3 worker); same as resetIdle(). */
	void enter()
	{
		resetIdle();
	}

	/** Marks the command as idle after it is written (POP3 worker); same as setIdle(). */
	void exit()
	{
		setIdle();
	}

	/** Waits for the reply (POP3 worker); same as waitForCompletion(). */
	public void awaitCompletion()
	{
		waitForCompletion();
	}

	/** Waits for the reply (SMTP worker); same as waitForCompletion(). */
	public void waitForReply()
	{
		waitForCompletion();
	}

	@Override
	public void signalCompletion()
	{
		stopEvent.set();
		if (isFinished())
			super.signalCompletion();
	}

	void waitForIdle()
	{
		idleEvent.waitOne();
	}
	void resetIdle()
	{
		idleEvent.reset();
	}
	void setIdle()
	{
		idleEvent.set();
	}
}
