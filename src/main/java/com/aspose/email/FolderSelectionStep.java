/*
 * Selects the folder in the first slot of the shared array through a select command owned by the
 * given command; the backup runs it before it searches that folder's messages.
 */
package com.aspose.email;

class FolderSelectionStep extends CancellationCallback
{
	final FolderBackupOperation outer;
	final AsyncCommand owner;
	final ImapFolderInfo[ ] infos;
	
	FolderSelectionStep(FolderBackupOperation outer, AsyncCommand owner, ImapFolderInfo[ ] infos)
	{
		super();
		this.outer = outer;
		this.owner = owner;
		this.infos = infos;
	}
	
	@Override
	public void run()
	{
		new ImapSelectFolderCommand(owner, infos[0].getName()).processSynchronously();
	}
}
