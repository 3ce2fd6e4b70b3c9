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

	public abstract void sendCommand();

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
