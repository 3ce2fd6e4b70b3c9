package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.threading.ManualResetEvent;

/**
 * An SMTP command sent in several steps over one exchange (such as DATA: the command line, then
 * the message once the server has accepted it). The SMTP worker drives it: before each step it
 * calls onSend() (the command's process()), then sendCommand() (buildRequest()) while the command
 * is not finished; each reply read for it goes to onReceive() (handleResponse()).
 */
abstract class SmtpCommandBase extends SmtpResponseCommand
{
	/** Set when the reply to the last step has been handled; a step waits on it before it goes on. */
	protected final ManualResetEvent responseReceived = new ManualResetEvent(true);

	private final Object replyLock = new Object();
	private int pendingReplies;

	protected SmtpCommandBase(String name, AsyncCommand parent)
	{
		super(name, parent);
	}

	/** Prepares the next step (may wait for the reply to the previous one). */
	public abstract void process();

	/** Writes the request of the current step. */
	public abstract void buildRequest();

	/** Checks the reply to the current step; by default reads its code and text. */
	public void handleResponse()
	{
		super.onReceive();
	}

	@Override
	public void onSend()
	{
		process();
	}

	@Override
	public void sendCommand()
	{
		synchronized (replyLock)
		{
			pendingReplies++;
		}
		buildRequest();
	}

	@Override
	public void onReceive()
	{
		try
		{
			handleResponse();
		}
		catch (RuntimeException e)
		{
			// recorded before the waiting step wakes, so that it sends nothing more
			setErrorInfo(e);
			throw e;
		}
		finally
		{
			synchronized (replyLock)
			{
				pendingReplies--;
			}
			responseReceived.set();
		}
	}

	/**
	 * Completes the command only once its last step has been sent and every reply is handled
	 * (the worker calls this after each reply).
	 */
	@Override
	public void complete()
	{
		synchronized (replyLock)
		{
			if (getErrorInfo() == null && (!isFinished() || pendingReplies > 0))
			{
				return;
			}
		}
		super.complete();
	}

	/** The command line: the name and, when given, the command text after a space. */
	protected String getCommandLine()
	{
		String text = getCommandText();
		return StringFormatter.isNullOrEmpty(text) ? getName() : getName() + " " + text;
	}
}
