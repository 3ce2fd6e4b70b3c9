package com.aspose.email;

class FetchMessageStep extends CancellationCallback
{
	final FolderBackupOperation owner;
	final ImapFetchMessageCommand[ ] messages;
	
	FetchMessageStep(FolderBackupOperation owner, ImapFetchMessageCommand[ ] messages)
	{
		super();
		this.owner = owner;
		this.messages = messages;
	}
	
	@Override
	public void run()
	{
		messages[0].invoke();
	}
}
