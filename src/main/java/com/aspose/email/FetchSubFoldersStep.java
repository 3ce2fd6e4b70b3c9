/*
 * Lists subfolders by running the request in the first array slot; the caller then reads the
 * folder collection from that request.
 */
package com.aspose.email;

class FetchSubFoldersStep extends CancellationCallback
{
	final FolderBackupOperation owner;
	final FolderListRequest[ ] subFolders;
	
	FetchSubFoldersStep(FolderBackupOperation owner, FolderListRequest[ ] subFolders)
	{
		super();
		this.owner = owner;
		this.subFolders = subFolders;
	}
	
	@Override
	public void run()
	{
		subFolders[0].processSynchronously();
	}
}
