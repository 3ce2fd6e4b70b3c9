/*
 * Fetches one message by running the request in the first array slot; the caller then reads the
 * fetched message from that request.
 */
package com.aspose.email;

class FetchMessageStep extends CancellationCallback
{
	final FolderBackupOperation owner;
	final ImapMessageRequest[ ] messages;
	
	FetchMessageStep(FolderBackupOperation owner, ImapMessageRequest[ ] messages)
	{
		super();
		this.owner = owner;
		this.messages = messages;
	}
	
	@Override
	public void run()
	{
		messages[0].processSynchronously();
	}
}
