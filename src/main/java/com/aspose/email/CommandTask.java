package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;

/**
 * An IMAP command that runs as a sequence of steps over one connection (a fetch of a message's
 * structure, then of its parts, ...). Each step ({@link #execute()}) moves the task's state on;
 * for the state it leaves, {@link #getDescription()} gives the command text that is sent next.
 * The responses to that command are handed to {@link #processResponse()}, after which the
 * command's {@code stopEvent} is signalled, so a step waiting on it may go on. {@link #finish()}
 * ends the task and completes it.
 */
abstract class CommandTask extends ImapCommand
{
	/**
	 * Signalled when the responses to the command last sent have been processed; a step resets it
	 * before the next command is sent and waits on it before it reads the results. It is the
	 * command's {@code stopEvent} (set by signalCompletion()), under the name ImapMessageFetch uses.
	 */
	protected final ManualResetEvent completedHandler = stopEvent;

	/**
	 * Initializes the task as a part of the given command.
	 *
	 * @param command The command that runs the task.
	 */
	protected CommandTask(AsyncCommand command)
	{
		super(StringDecoder.decode(new byte[]{}), command);
	}

	/**
	 * Determines whether the task will not go on (no more commands to send).
	 *
	 * @return true when the task is over.
	 */
	public boolean isDone()
	{
		return isFinished();
	}

	/**
	 * Gets the text of the command to send for the task's current state.
	 *
	 * @return The command text.
	 */
	public abstract String getDescription();

	/**
	 * The command text sent by {@link ImapCommand#execute()}: the one of the current state.
	 */
	@Override
	public String getCommandText()
	{
		return getDescription();
	}

	/**
	 * Performs one step of the task: moves its state on, waiting for the responses of the
	 * command sent before where the state needs them.
	 */
	@Override
	public abstract void execute();

	/**
	 * Processes the responses received for the command of the current state.
	 * By default the responses are checked for errors.
	 */
	public void processResponse()
	{
		super.checkForErrors();
	}

	/**
	 * Called by the connection's worker with the responses received: they are processed.
	 */
	@Override
	public void checkForErrors()
	{
		processResponse();
	}

	/**
	 * Called by the connection's worker to send the command: the task takes its next step and,
	 * unless it is over then, sends the command text of its new state.
	 */
	@Override
	public void sendCommand()
	{
		execute();
		if (isDone())
		{
			if (!isFinished())
			{
				finish();
			}
			return;
		}

		super.execute();
		// ImapCommand.execute() marks a sent command as finished (setSent); a task goes on
		// until its last step calls finish(). The worker hands the task to the response side
		// only after this method returns, so no response is taken in between.
		setFinished(false);
	}

	/**
	 * Ends the task: marks it finished and completes it.
	 */
	protected final void finish()
	{
		setFinished(true);
		signalCompletion();
	}
}
