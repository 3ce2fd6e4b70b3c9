/*
 * Carries a restore context, a session, a target folder and messages. When performed, it
 * synchronously appends the first message to the folder, found by its name.
 */
package com.aspose.email;

class MessageFolderTask extends CancellationCallback 
{
	final AsyncCommand session;
    final ImapFolderInfo folderInfo;
    final MailMessage[] messages;
    final ImapRestoreOperation context;
 
	MessageFolderTask(ImapRestoreOperation context, AsyncCommand session, ImapFolderInfo folderInfo, MailMessage[] emailMessages)
	{
		this.context = context;
	    this.session = session;
	    this.folderInfo = folderInfo;
	    this.messages = emailMessages;
	}

    @Override
    public void perform() 
    {
        // Only messages[0] is appended, so an empty array throws ArrayIndexOutOfBoundsException.
        new AppendMessageTask(session, folderInfo.getName(), messages[0]).processSynchronously();
    }
}
