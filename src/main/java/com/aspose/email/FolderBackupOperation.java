/*
 * Copies IMAP folders and their messages into a personal storage. execute hands the session to
 * backupFolders, which walks the folder list and calls backupFolder for each entry. backupFolder
 * mirrors the folder's name path under the storage root, then selects the folder, searches it,
 * fetches each message, converts it to a MAPI message and adds it. In recursive mode, backupFolder
 * appends the server's subfolders to the working list, so the same loop reaches them later. Every
 * server call goes through executeWithRetry. When the loop ends, the folder that was selected
 * before the backup is selected again.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class FolderBackupOperation extends AsyncCommand
{
	/**
	 * Not final because dispose sets it to null after it closes the storage.
	 */
	private PersonalStorage storage;
    /**
     * Arguments are stored as given; folders and storage are checked for null only when execute
     * runs.
     */
    public FolderBackupOperation(IConnection callback, ImapFolderInfoCollection folders, PersonalStorage storage, boolean closeStorage, BackupSettings settings)
    {
    	super(StringDecoder.decode(new byte[] {}), callback);
        this.folders = folders;
        this.storage = storage;
        this.closeStorage = closeStorage;
        this.settings = settings;
    }
    
    public FolderBackupOperation(CredentialsByHostClient callback, ImapFolderInfoCollection folders,  PersonalStorage storage, boolean closeStorage, BackupSettings settings)
    {
    	super(StringDecoder.decode(new byte[] {}), callback);
        this.folders = folders;
        this.storage = storage;
        this.closeStorage = closeStorage;
        this.settings = settings;
    }
    
    private final ImapFolderInfoCollection folders;
    private final boolean closeStorage;
    private final BackupSettings settings;
    
    @Override
    void execute()
    {
        // The transport must be an ImapSession; the cast fails for any other transport.
        backupFolders((ImapSession)getTransport(), folders, storage, settings);
    }
    
    private void backupFolders(ImapSession session, ImapFolderInfoCollection folderInfos, PersonalStorage dstStorage, BackupSettings backupOptions)
    {
    	if (folderInfos == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (dstStorage == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // An empty list returns before anything is selected, so the restore step in the finally
        // block does not run either.
        if (folderInfos.size() == 0)
        {
            // nothing to backup
            return;
        }

        // Holds the folder that was selected before the backup, which may be null; the array form
        // lets the step object read it.
        ImapFolderInfo[] argFolder = new ImapFolderInfo[1];
        argFolder[0] = session.getFolderInfo();
        // Work on a copy, since sub folders are appended to the collection during the backup
        if (backupOptions.getExecuteRecursively())
        {
            ImapFolderInfoCollection tempFolderInfos = new ImapFolderInfoCollection();
            for (ImapFolderInfo folderInfo : (Iterable<ImapFolderInfo>) folderInfos)
            {
                tempFolderInfos.add(folderInfo);
            }

            folderInfos = tempFolderInfos;
        }

        try
        {
	        // size() is read again on every pass, so subfolders appended by backupFolder are
	        // processed too: two top folders whose first adds three subfolders give five passes.
	        // Without recursion the caller's collection is walked and nothing is added to it.
	        for (int i = 0; i < folderInfos.size(); i++)
	        {
	        	backupFolder(folderInfos, i, dstStorage, backupOptions);
	        }
        } finally
        {
	        // Restore the currently selected folder
	        if (argFolder[0] != null)
	            executeWithRetry(new FolderCreationStep(this, this, argFolder));
        }
    }
    
    /**
     * Backs up the folder at index i. Its storage folders are created even when the folder is not
     * selectable, and in recursive mode its subfolders are queued for the caller's loop.
     */
    private void backupFolder(ImapFolderInfoCollection folderInfos, int i, PersonalStorage dstStorage, BackupSettings backupOptions)
    {
    	if (folderInfos == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (i < 0 || i >= folderInfos.size())
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        if (dstStorage == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        ImapFolderInfo[] argFolder = new ImapFolderInfo[1];
        argFolder[0] = (ImapFolderInfo)folderInfos.get_Item(i);

        // Check whether folder has already been processed
        // If yes then return
        for (int j = 0; j < i; j++)
        {
        	ImapFolderInfo nextFolderInfo = (ImapFolderInfo)folderInfos.get_Item(j);
        	// A folder whose name equals an earlier entry is skipped, so a subfolder listed more
        	// than once is stored only once; the comparison mode is passed as (short) 5.
        	if (com.aspose.email.internal.contracts.StringFormatter.equalsWithComparison(nextFolderInfo.getName(), argFolder[0].getName(), (short) 5))
        	{
        		return ;
        	}
        }

        // Falls back to "/" when the server gives no delimiter, so the name can still be split.
        String delimiter = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(argFolder[0].getDelimiter()) ? "/" : argFolder[0].getDelimiter();
        
        // For "Inbox/Work" with "/", the loop below finds or creates "Inbox" under the root, then
        // "Work" under it, and dstFolder ends at "Work"; storage folders that already exist are
        // reused.
        String[] imapFolderHierarchy = com.aspose.email.internal.regex.Splitter.split(argFolder[0].getName(), delimiter);
        FolderInfo dstFolder = dstStorage.getRootFolder();
        for (String folderName : imapFolderHierarchy)
        {
        	FolderInfo nextDstFolder = dstFolder.getSubFolder(folderName);
            if (nextDstFolder == null)
            {
                nextDstFolder = dstFolder.addSubFolder(folderName);
            }

            dstFolder = nextDstFolder;
        }

        // A folder that is not selectable gets its storage folder but no messages.
        if (argFolder[0].getSelectable())
        {
        	// The search command takes no folder name, so the folder must be selected first.
        	executeWithRetry(new FolderSelectionStep(this, this, argFolder));
            
        	ImapMessageSearchCommand[] messageInfosQuery = new ImapMessageSearchCommand[1];
        	messageInfosQuery[0] = new ImapMessageSearchCommand(this, null, 1, -1, 0L, false, null);
        	executeWithRetry(new FetchMessageInfosStep(this, messageInfosQuery));
        	
            ImapMessageInfoCollection messageInfos;
            
            // The result is read from the command only after executeWithRetry has returned, and
            // each entry is fetched by its sequence number.
            for (ImapMessageInfo messageInfo : (Iterable<ImapMessageInfo>) (messageInfos = (ImapMessageInfoCollection)messageInfosQuery[0].getResultValue()))
            {
            	ImapMessageRequest[] getMessageQuery = new ImapMessageRequest[1];
            	getMessageQuery[0] = new ImapMessageRequest(this, messageInfo.getSequenceNumber(), false);
            	executeWithRetry(new FetchMessageStep(this, getMessageQuery));
                
            	MailMessage nextMessage;
            	// Each message is converted with the Unicode format options before it is stored.
            	MapiMessage message = MapiMessage.fromMailMessage(nextMessage = (MailMessage)getMessageQuery[0].getResultValue(), MapiConversionOptions.getUnicodeFormat());

                dstFolder.addMessage(message);
            }
        }

        // Retrieve sub folders
        if (backupOptions.getExecuteRecursively())
        {
        	ImapFolderInfoCollection subFolders;

            FolderListRequest[] folderQuery = new FolderListRequest[1];
            // Lists the folders below this one by name; they are appended to folderInfos and
            // backed up by later passes of the caller's loop.
            folderQuery[0] = new FolderListRequest(this, argFolder[0].getName(), false);
            executeWithRetry(new FetchSubFoldersStep(this, folderQuery));
            
            for (ImapFolderInfo subFolderInfo : (Iterable<ImapFolderInfo>) (subFolders = (ImapFolderInfoCollection)folderQuery[0].getResultValue()))
            {
            	folderInfos.add(subFolderInfo);
            }
        }
    }
    
    /**
     * Runs the action up to getNumberOfAttemptsToRrepeat() + 1 times, so a setting of 2 allows 3
     * runs. It reconnects first if the session status is 3 and checks the status again after each
     * failure. Only RuntimeException is retried, and the last one is rethrown. The wait also
     * follows the final failed attempt.
     */
    private void executeWithRetry(CancellationCallback action)
    {
    	ImapSession session;
        if ((session = (ImapSession)getTransport()).getStatus() == 3)
        {
            new ImapConnectAction(this).processSynchronously();
        }

        // This default is thrown only if the loop does not run at all.
        RuntimeException lastError = new AsposeException("Operation failed.");
        for (int i = 0; i < settings.getNumberOfAttemptsToRrepeat() + 1; i++)
        {
            try
            {
                action.run();

                return;
            }
            catch (RuntimeException e)
            {
                lastError = e;

                if (session.getStatus() == 3)
                {
                    new ImapConnectAction(this).processSynchronously();
                }

                ThreadIdHelper.waitMillis(settings.getTimeoutBetweenAttempts());
            }
        }

        throw lastError;
    }
    
    /**
     * The storage is closed only when closeStorage was set, and an exception from closing it is
     * ignored. storage is set to null only when closing succeeds, and super.dispose always runs.
     */
    @Override
    public void dispose()
    {
    	if (storage != null)
    	{
    		if (closeStorage)
    		{
	        	try
	        	{
	        		storage.dispose();
	        		storage = null;
	        	} 
	        	catch (RuntimeException e)
	        	{
	        	}
    		}
    	}
    	
    	super.dispose();
    }
}
