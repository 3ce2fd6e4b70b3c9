/*
 * Runs an ImapIdleCommand on a folder. It first runs a folder status command and a message search
 * once, seeding the command's message list with the result. It then loops: each pass runs a fresh
 * status command and then the command itself, synchronously. Only an end in state 6 repeats the
 * loop, after resetting to state 0; any other end returns.
 */
package com.aspose.email;

class ImapIdleTask extends AsyncCommand
{
	private final ImapIdleCommand idleCommand;
	public final ImapIdleCommand getIdleCommand()
	{
		return this.idleCommand;
	}

	public ImapIdleTask(NetworkConnection connection, String folder, ImapMonitoringEventHandler mintoringEventHandler)
	{
		super(StringDecoder.decode(new byte[]{}), connection.getSettings().getClient());

		setTransport(connection);
		this.idleCommand = new ImapIdleCommand(this);
		this.idleCommand.setFolder(folder);
		this.idleCommand.setMonitoringHandler(mintoringEventHandler);
	}

	@Override
	void execute()
	{
		ImapFolderStatusCommand getFolderStatus = new ImapFolderStatusCommand(this, this.idleCommand.getFolder());
		getFolderStatus.processSynchronously();

		ImapMessageSearchCommand imapMessageSearch = new ImapMessageSearchCommand(this, null, 1, -1, 0L, false, null);
		imapMessageSearch.processSynchronously();
		ImapMessageInfoCollection existingMessages = (ImapMessageInfoCollection)imapMessageSearch.getResultValue();
		this.idleCommand.setMessageInfos(existingMessages);

		while (!this.isCompleted() && !this.isCanceled())
		{
			ImapFolderStatusCommand folderStatus = new ImapFolderStatusCommand(this, this.idleCommand.getFolder());
			folderStatus.processSynchronously();


			try
			{
				this.idleCommand.processSynchronously();
			}
			catch (RuntimeException ex)
			{
				// In state 6 the exception is the expected signal that the server closed the
				// connection, so it is not recorded.
				if (this.idleCommand.getState() != 6)
				{
					setErrorInfo(ex);
					return;
				}
			}
			if (this.idleCommand.getState() != 6)
			{
				return;
			}
			// closed by the server: start the IDLE command again
			this.idleCommand.setState(0);
		}
	}
}
