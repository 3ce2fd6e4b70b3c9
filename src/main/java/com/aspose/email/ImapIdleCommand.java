/*
 * Runs a long-lived command as a state machine using the codes listed on the state field. execute
 * writes the opening line in state 0 and the closing line in state 3, and otherwise sleeps 100 ms.
 * checkForErrors reads the server's last response line to move between states; in state 2 it
 * stores the lines, calls responseHandler and sets signal. onSend waits on stopEvent, then marks
 * the command finished for states 4 and 5. ImapIdleTask drives it through processSynchronously and
 * resets it to state 0 after state 6.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.IOException;

class ImapIdleCommand extends ImapCommand
{
	/**
	 * Starts unset and is set after each batch of responses handled in state 2; nothing here
	 * resets it.
	 */
	private final ManualResetEvent signal;
	public final ManualResetEvent getSignal()
	{
		return this.signal;
	}

	//0 - initial. 1 - idle appended. 2 - idle. 3 - end idle. 4 - closing connection. 5 - done. 6 - closed by server
	private volatile int state;
	/**
	 * Both the state getter and the setter lock on this object, so a read never overlaps a write
	 * from another thread.
	 */
	private final Object stateLock = new Object();

	final int getState()
	{
		synchronized (stateLock)
		{
			return this.state;
		}
	}

	final void setState(int state)
	{
		synchronized (stateLock)
		{
			this.state = state;
		}
	}

	/**
	 * Replaced as a whole with the latest batch in state 2; starts as an empty array, never null.
	 */
	private volatile LiteralResponse[] responses = new LiteralResponse[0];

	private volatile ImapMessageInfoCollection messageInfos;

    private final Object messageInfosLock = new Object();

	public final ImapMessageInfoCollection getMessageInfos()
	{
        synchronized (messageInfosLock)
        {
            return this.messageInfos;
        }
	}

	public final void setMessageInfos(ImapMessageInfoCollection value)
	{
        synchronized (messageInfosLock)
        {
            this.messageInfos = value;
        }
	}


	private volatile String folder;

	public final String getFolder()
	{
		return this.folder;
	}

	public final void setFolder(String value)
	{
		this.folder = value;
	}

	public final Event responseReceived;

	private volatile ImapMonitoringEventHandler monitoringHandler;

	public final ImapMonitoringEventHandler getMonitoringHandler()
	{
		return this.monitoringHandler;
	}

	public final void setMonitoringHandler(ImapMonitoringEventHandler value)
	{
		this.monitoringHandler = value;
	}

	EventHandler responseHandler;

	public ImapIdleCommand(AsyncCommand task)
	{
		super(StringDecoder.decode(new byte[]{}), task);
		// The event's constructor assigns responseHandler on this command, so the handler is set
		// once construction finishes.
		this.responseReceived = new ImapIdleCommandEvent(this);
        this.signal = new ManualResetEvent(false);
	}

	@Override
	public int getTimeout()
	{
		// 300000 ms, that is five minutes.
		return 300000;
	}

	@Override
	public void onSend()
	{
		// Blocks until stopEvent is set. States 0 to 3 keep the command unfinished, 4 and 5 finish
		// it, and any other state leaves the flag as it was.
		stopEvent.waitOne();
        switch (getState())
		{
			case 0:
				setFinished(false);
				break;
			case 1:
				setFinished(false);
				break;
			case 2:
				setFinished(false);
				break;
			case 3:
				setFinished(false);
				break;
			case 4:
				setFinished(true);
				break;
			case 5:
				setFinished(true);
				break;
		}
	}

	@Override
	public void execute()
	{
		try
		{
			CommandBuilder commandBuilder = new CommandBuilder();
			// executes the command
			switch (getState())
			{
				// Sends the mailbox value, a space, the keyword and CRLF in one write, then resets
				// stopEvent so the next onSend waits again.
				case 0:
					// send command
					commandBuilder.writeString(getMailbox());
					commandBuilder.writeChar(' ');
					commandBuilder.writeString(StringDecoder.decode(new byte[]{}));
					commandBuilder.writeBytes(crlf);
					getTransport().write2(commandBuilder.toByteArray());
					this.setState(1);//Idle appended.
					this.stopEvent.reset();

                    break;
                // Sends the closing line and finishes at once; the server's reply is later read in
                // state 4.
                case  3: //End idle.
                    commandBuilder.writeString(StringDecoder.decode(new byte[]{}));
                    commandBuilder.writeBytes(crlf);
					getTransport().write2(commandBuilder.toByteArray());

					this.setState(4);//Closing connection appended.
					setFinished(true);
					break;
				default:
                    // States 1, 2, 4, 5 and 6 only poll here, 100 ms at a time.
                    ThreadIdHelper.waitMillis(100);
					break;
			}
		}
		catch (RuntimeException ex)
		{
			throw new ImapException("An error has arisen while command is sent.", ex);
		}
	}

	@Override
	public void checkForErrors()
	{
		LiteralResponse[] lines = this.getResponses();
		// Only the final line decides the outcome; earlier lines matter only in state 2.
		LiteralResponse lastLine = (lines != null && lines.length > 0) ? lines[lines.length - 1] : null;

		if (lastLine == null)
		{
			throw new ImapException("Imap server returned an invalid response.");
		}

		// Number 1 with size 4 marks the connection as closed by the server (state 6).
		// ImapIdleTask catches this IOException and restarts.
		if (lastLine.getNumber() == 1 && (lastLine.getSize() == 4))
		{
			this.setState(6);
			setFinished(true);
			throw new IOException(lastLine.getText());
		}
		if (lastLine.getNumber() == 2)
		{
			// Under number 2, sizes 0 and 16 end the command normally (state 5); any other size is
			// raised as an ImapException carrying that size.
			if (lastLine.getSize() != 0 && lastLine.getSize() != 16)
			{
				throw new ImapException(lastLine.getSize(), lastLine.toString());
			}
			// end idle and close connection.
			this.setState(5);
			setFinished(true);
			return;
		}
        switch (getState())
		{
			case 0:
				break;
			case 1:
				// The first reply after sending must have number 0 before the command counts as
				// idle.
				if (lastLine.getNumber() != 0)
				{
					throw new ImapException(lastLine.getSize(), lastLine.toString());
				}
				this.setState(2);//Idle
				break;
			case 2: //idle
				responses = lines;
				ManualResetEvent resetEvent = signal;
				if (responseHandler != null)
				{
					responseHandler.invoke(this, new EventArgs());
				}
				// Set after the handler returns, so anything waiting on signal wakes only after
				// dispatch.
				resetEvent.set();
				break;
		}
	}
}
