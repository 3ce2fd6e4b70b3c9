package com.aspose.email;

class ImapSession extends NetworkConnection
{
	private final Object folderLock = new Object();
	private ImapFolderInfo folderInfo;

	// True while messages marked as deleted in the selected folder wait to be removed: set by
	// ImapStoreOperation when it adds the deleted flag, cleared by ImapFolderSetup and Operation.
	private final Object readOnlyLock = new Object();
	private boolean readOnly;

	private final Object tagLock = new Object();
	private String tag;

	private final Object statusLock = new Object();
	private int status = 0;

	private ImapMailboxInfo mailboxInfo;

	private final Object mailboxLock = new Object();

	private final Object listRequiredLock = new Object();
	private boolean listRequired = true;

	ImapSession(ConnectionPool pool, Authenticator[] savedMechanisms, Logger connectionLogger, int poolTimeout)
	{
		super(pool, savedMechanisms, connectionLogger, poolTimeout);
		sendQueue = new ImapWorker(this);
	}

	@Override
	protected String getProtocolName()
	{
		return StringDecoder.decode(new byte[] {});
	}

	public final ImapWorker getHandler()
	{
		return (ImapWorker)getSendQueue();
	}

	public ConnectionSettings getSettings2()
	{
		return (ConnectionSettings)getSettings();
	}

	public final int getStatus()
	{
		synchronized (statusLock)
		{
			return status;
		}
	}

	final void setStatus(int value)
	{
		synchronized (statusLock)
		{
			status = value;
		}
	}

	public String getTag()
	{
		synchronized (tagLock)
		{
			return tag;
		}
	}

	final void setTag(String value)
	{
		synchronized (tagLock)
		{
			tag = value;
		}
	}

	public ImapMailboxInfo getMailboxInfo()
	{
		synchronized (mailboxLock)
		{
			return mailboxInfo;
		}
	}

	final void setMailboxInfo(ImapMailboxInfo value)
	{
		synchronized (mailboxLock)
		{
			mailboxInfo = value;
		}
	}

	public final ImapFolderInfo getFolderInfo()
	{
		synchronized (folderLock)
		{
			return folderInfo;
		}
	}

	public final void setFolderInfo(ImapFolderInfo value)
	{
		synchronized (folderLock)
		{
			folderInfo = value;
		}
	}

	public final boolean isReadOnly()
	{
		synchronized (readOnlyLock)
		{
			return readOnly;
		}
	}

	final void setReadOnly(boolean value)
	{
		synchronized (readOnlyLock)
		{
			readOnly = value;
		}
	}

	/**
	 * Gets whether the folder list has to be read from the server (true until a LIST command
	 * of this session has been answered).
	 */
	public final boolean isListRequired()
	{
		synchronized (listRequiredLock)
		{
			return listRequired;
		}
	}

	final void setListRequired(boolean value)
	{
		synchronized (listRequiredLock)
		{
			listRequired = value;
		}
	}

	@Override
	public void dispatch(AsyncCommand command)
	{
		(command == null ? new ImapConnectAction(this) : new ImapConnectAction(command)).processSynchronously();

	}
}
