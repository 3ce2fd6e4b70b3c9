/*
 * Base for commands that may run only while a can-execute flag is set. execute clears the flag
 * around the subclass's executeCore and then restores it, and each change of the flag raises the
 * can-execute-changed handler. The constructor builds both event objects, and building them is
 * what fills canExecuteChanged and executedHandler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class ClientCommand extends ICommand implements IDisposable
{
	private boolean canExecuteFlag;
	private final Object stateLock = new Object();
	EventHandler canExecuteChanged;
	private final Event canExecuteChangedEvent;
	EventHandler executedHandler;
	public final Event executed;

	protected final void raiseCanExecuteChanged() {
		if (this.canExecuteChanged != null) {
			this.canExecuteChanged.invoke(this, new EventArgs());
		}
	}

	protected ClientCommand() { this.canExecuteFlag = true; this.canExecuteChangedEvent = new com.aspose.email.CanExecuteChangedEvent(this); this.executed = new com.aspose.email.ExecutedEvent(this);

	}

	@Override
	public boolean canExecute()
	{
		return this.canExecuteFlag;
	}

	protected final void setCanExecute(boolean value)
	{
		// An unchanged value returns early, so the handler fires only on a real transition.
		if (this.canExecuteFlag == value) {
			return;
		}

		synchronized (this.stateLock)
		{
			this.canExecuteFlag = value;
			raiseCanExecuteChanged();
		}
	}

	@Override
	public final ICommand execute()
	{
		if (!canExecute()) {
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
		try
		{
			// With the flag cleared first, a nested or concurrent execute call fails the
			// canExecute check while executeCore runs.
			setCanExecute(false);

			executeCore();
		}
		finally
		{
			// This runs even when executeCore throws, so a failed command can be executed again.
			setCanExecute(true);
		}

		// Returns the command itself so calls can be chained.
		return this;
	}

	protected abstract void executeCore();

	@Override
	public void dispose()
	{
	}
}
