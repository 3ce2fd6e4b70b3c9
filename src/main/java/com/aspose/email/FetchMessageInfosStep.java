/*
 * Runs the message search command held in the first slot of a shared one-element array, so a retry
 * loop can run it again and read its result afterwards.
 */
package com.aspose.email;

class FetchMessageInfosStep extends CancellationCallback
{
	final FolderBackupOperation owner;
	final ImapMessageSearchCommand[ ] messageInfos;
	
	FetchMessageInfosStep(FolderBackupOperation owner, ImapMessageSearchCommand[ ] messageInfos)
	{
		super();
		this.owner = owner;
		this.messageInfos = messageInfos;
	}
	
	@Override
	public void run()
	{
		messageInfos[0].processSynchronously();
	}
}
