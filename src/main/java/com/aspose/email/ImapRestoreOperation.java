/*
 * Restores folders and messages from a PersonalStorage to an IMAP server. execute restores either
 * the whole tree under the storage root or only the folders in a given collection. Either way it
 * remembers the selected folder and selects it again in a finally block. restoreFolder builds the
 * server path and looks up the folder, or requests it by name. restoreFolderContents then recurses
 * into subfolders, uploads messages the server lacks and, depending on option bits, deletes server
 * folders and messages that the storage lacks. Every server call is wrapped in a
 * CancellationCallback step and passed to runWithRetry, which reconnects when the session status
 * is 3 and retries.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.util.FolderPathSplitter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ImapRestoreOperation extends AsyncCommand {
    /**
     * Null means the whole storage tree is restored; otherwise only these folders are restored.
     */
    private final ImapFolderInfoCollection folders;
    private PersonalStorage storage;
    /**
     * When true, dispose also disposes the storage.
     */
    private final boolean overwrite;
    private final ImapRestoreSettings settings;
    /**
     * Optional; called once per folder before its contents and once per message before it is
     * uploaded.
     */
    private BeforeItemCallback callback;

    /**
     * Initializes a new instance of this class.
     *
     * @param connection    Service that encapsulates Access to server connection.
     * @param folders       Folders that should be restored to server, or null to restore all folders.
     * @param packFile      Storage to restore from.
     * @param overwrite     If true the storage is disposed together with this operation.
     * @param storeSettings Restore settings.
     * @param callback      Callback invoked before each item is restored.
     */
    public ImapRestoreOperation(IConnection connection, ImapFolderInfoCollection folders, PersonalStorage packFile, boolean overwrite, ImapRestoreSettings storeSettings, BeforeItemCallback callback) {
        super(StringDecoder.decode(new byte[]{}), connection);
        // The storage is required; settings and callback are stored without checks.
        if (packFile == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.folders = folders;
        this.storage = packFile;
        this.overwrite = overwrite;
        this.settings = storeSettings;
        this.callback = callback;
    }

    /**
     * Initializes a new instance of this class.
     *
     * @param client       Service that encapsulates Access to credential client.
     * @param folders      Folders that should be restored to server, or null to restore all folders.
     * @param packFile     Storage to restore from.
     * @param overwrite    If true the storage is disposed together with this operation.
     * @param storeSetting Restore settings.
     * @param callback     Callback invoked before each item is restored.
     */
    public ImapRestoreOperation(CredentialsByHostClient client, ImapFolderInfoCollection folders, PersonalStorage packFile, boolean overwrite, ImapRestoreSettings storeSetting, BeforeItemCallback callback) {
        super(StringDecoder.decode(new byte[]{}), client);
        if (packFile == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.folders = folders;
        this.storage = packFile;
        this.overwrite = overwrite;
        this.settings = storeSetting;
        this.callback = callback;
    }

    public ImapRestoreOperation(IConnection connection, ImapFolderInfoCollection folders, PersonalStorage packFile, boolean overwrite, ImapRestoreSettings storeSetting) {
        this(connection, folders, packFile, overwrite, storeSetting, null);
    }

    public ImapRestoreOperation(CredentialsByHostClient client, ImapFolderInfoCollection folders, PersonalStorage packFile, boolean overwrite, ImapRestoreSettings storeSetting) {
        this(client, folders, packFile, overwrite, storeSetting, null);
    }

    /**
     * Performs the restore operation.
     */
    @Override
    void execute() {
        // The transport must be an ImapSession, or the cast throws ClassCastException.
        ImapSession session = (ImapSession) getTransport();

        if (folders == null) {
            this.restoreFolderTree(session, storage, settings);
        } else {
            this.restoreFolderCollection(session, storage, folders, settings);
        }
    }

    private void restoreFolderTree(ImapSession session, PersonalStorage packFile, ImapRestoreSettings storeSettings) {
        // Holds the folder selected when the restore starts; if it is null, no folder is selected
        // again at the end.
        ImapFolderInfo[] selectedFolder = new ImapFolderInfo[1];
        selectedFolder[0] = session.getFolderInfo();

        try {
            for (FolderInfo rootFolder : (Iterable<FolderInfo>) packFile.getRootFolder().getSubFolders()) {
                // Top-level storage folders whose display name matches the pattern under mode 5
                // are skipped. The others are restored with no parent, so their server path starts
                // at the root.
                if (!StringFormatter.matches(rootFolder.getDisplayName(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                    this.restoreFolder(session, packFile, rootFolder, null, storeSettings);
                }
            }
        } finally {
            if (selectedFolder[0] != null) { // Restore previous selected folder.
                // This runs in finally, so the selection is put back even when a folder restore
                // throws; if the reselect itself throws, that exception replaces the original one.
                this.runWithRetry(new CreateFolderStep(this, this, selectedFolder));

            }
        }

    }

    private void restoreFolderCollection(ImapSession session, PersonalStorage packFile, ImapFolderInfoCollection folders, ImapRestoreSettings storeSettings) {
        ImapFolderInfo[] selectedFolder = new ImapFolderInfo[1];
        selectedFolder[0] = session.getFolderInfo();

        try // Restore folders mentioned in folders parameter.
        {
            // Each requested folder is matched against the storage by path. Folders missing from
            // the storage are skipped without an error.
            for (ImapFolderInfo folder : (Iterable<ImapFolderInfo>) folders) {
                this.restoreFolderByInfo(session, packFile, folder, storeSettings);
            }
        } finally {
            if (selectedFolder[0] != null) { // Restore previous selected folder.
                this.runWithRetry(new CreateSubFolderStep(this, this, selectedFolder));
            }
        }
    }

    private void restoreFolder(ImapSession session, PersonalStorage packFile, FolderInfo packFolder, ImapFolderInfo parentFolder, ImapRestoreSettings storeSettings) {
        if (packFile == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (packFolder == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        String parentFolderPath = (parentFolder == null ? null : parentFolder.getDelimiter());
        parentFolderPath = (parentFolderPath == null ? "/" : parentFolderPath);

        // With no parent the separator is "/"; otherwise it is the parent's delimiter, or "/" when
        // that is null.
        parentFolderPath = (parentFolder == null ? "/" : parentFolderPath);

        // A top-level folder uses "/" as its parent part; otherwise the parent's name and
        // delimiter are formatted together.
        String parentFolderName = (parentFolder == null ? parentFolderPath :
                StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{parentFolder.getName(), parentFolder.getDelimiter()}));
        String fullFolderName = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{parentFolderName, parentFolderPath, packFolder.getDisplayName()});

        // First tries to fetch the server folder with this full name.
        FolderDownloadTask folderInServer = new FolderDownloadTask(this, fullFolderName);
        this.runWithRetry(new ResolveFolderStep(this, new FolderDownloadTask[]{folderInServer}));

        ImapFolderInfo targetFolder;
        // A null result means the server returned no such folder. A NamedRequestTask is then sent
        // for the name, and a fresh fetch task runs because the first one already holds its null
        // result.
        if ((targetFolder = (ImapFolderInfo) folderInServer.getResultValue()) == null) {

            this.runWithRetry(new LookupFolderStep(this, this, new String[]{fullFolderName}));

            folderInServer = new FolderDownloadTask(this, fullFolderName);
            this.runWithRetry(new ResolveFolderRetryStep(this, new FolderDownloadTask[]{folderInServer}));

            targetFolder = (ImapFolderInfo) folderInServer.getResultValue();
        }

        // isRoot is true here, so subfolders reached through restoreFolder are always recursed
        // into, whatever option bit 1 says.
        this.restoreFolderContents(session, packFile, packFolder, targetFolder, storeSettings, true);

    }

    private void restoreFolderContents(ImapSession session, PersonalStorage packFile, FolderInfo packFolder, ImapFolderInfo targetFolder, ImapRestoreSettings storeSettings, boolean isRoot) {
        if (packFile == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (packFolder == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (this.callback != null) {
            this.callback.invoke(new ItemCallbackArgs(packFolder));
        }

        FolderInfoCollection subfolders = packFolder.getSubFolders();

        // Resolve the target subfolders and remove those that have no counterpart in the storage.
        if ((storeSettings.getOptions() & 2) == 2) {
            FolderListRequest resolveTask3 = new FolderListRequest(this, targetFolder.getName(), false);
            this.runWithRetry(new ResolveFolderCollectionStep(this, new FolderListRequest[]{resolveTask3}));

            this.deleteStaleFolders(subfolders, (ImapFolderInfoCollection) resolveTask3.getResultValue(), targetFolder.getName());

        }

        // Recursion happens when the call comes from restoreFolder, or when option bit 1 is set;
        // restoreFolderByInfo passes false. For example, options 5 (bits 1 and 4) recurse and
        // delete stale messages but keep stale folders.
        if (isRoot || (storeSettings.getOptions() & 1) == 1) {
            for (FolderInfo subfolder : (Iterable<FolderInfo>) subfolders) {
                this.restoreFolder(session, packFile, subfolder, targetFolder, storeSettings);
            }
        }

        Iterable<MessageInfo> messageInfoCollection = packFolder.getContents();

        // The target folder is selected, then searched. The search result is the server message
        // list used by both the upload loop and the deletion loop below.
        this.runWithRetry(new CreateFolderForInfoStep(this, this, targetFolder));

        ImapMessageSearchCommand searchTask = new ImapMessageSearchCommand(this, null, 1, -1, 0L, false, null);
        this.runWithRetry(new LoadMessagesStep(this, new ImapMessageSearchCommand[]{searchTask}));

        ImapMessageInfoCollection emailCollection = (ImapMessageInfoCollection) searchTask.getResultValue();

        // Two messages match when their subjects are equal and either their sent times are equal
        // in UTC or the server's sent date is MinValue. For example, a server message titled
        // "Report" with no date matches any storage message titled "Report".
        for (MessageInfo email : messageInfoCollection) {
            boolean messageExist = false;

            MapiMessage currentMessage = packFile.extractMessage(email);
            for (ImapMessageInfo info : (Iterable<ImapMessageInfo>) emailCollection) {
                if (StringFormatter.areEqual(info.getSubject(), currentMessage.getSubject()) && (DateTime.op_Equality(info.getSentDate().toUniversalTime(), currentMessage.getMessageDateTime().toUniversalTime()) || DateTime.op_Equality(info.getSentDate(), DateTime.MinValue))) {
                    messageExist = true;
                    break;
                }
            }

            // Create email only when it is not found in server.
            if (!messageExist) {
                // The converter is chosen by the MAPI message class and turns the storage message
                // into a MailMessage for upload.
                MessageConverter messageConverter = ProviderRegistry.getInstance().resolve(currentMessage.getMessageClass());
                MailMessage mailMessage = messageConverter.convertMessage(currentMessage);
                // Throw event.
                if (this.callback != null) {
                    this.callback.invoke(new ItemCallbackArgs(mailMessage));
                }

                // Uploads the converted message into the target folder as a retryable step.
                this.runWithRetry(new MessageFolderTask(this, this, targetFolder, new MailMessage[]{mailMessage}));

            }
        }

        // Option bit 4 deletes server messages that have no match in the storage. It uses the same
        // matching rule, and every storage message is extracted again for each server message.
        if ((storeSettings.getOptions() & 4) == 4) {
            for (ImapMessageInfo email : (Iterable<ImapMessageInfo>) emailCollection) {
                MapiMessage currentMessage = null;
                boolean messageExist = false;

                for (MessageInfo info : messageInfoCollection) {
                    currentMessage = packFile.extractMessage(info);
                    if (StringFormatter.areEqual(email.getSubject(), currentMessage.getSubject())
                            && (DateTime.op_Equality(email.getSentDate().toUniversalTime(), currentMessage.getMessageDateTime().toUniversalTime())
                            || DateTime.op_Equality(email.getSentDate(), DateTime.MinValue))) {
                        messageExist = true;
                        break;
                    }

                }

                // Delete email only when it is not found in packFile.
                if (!messageExist) {
                    // The message is deleted by its unique id.
                    this.runWithRetry(new RestoreMessageStep(this, this, email));
                }
            }
        }

        if (session.isReadOnly()) {
            // Only read-only sessions run the final fetch step.
            this.runWithRetry(new FinalizeStep(this, this));
        }
    }

    private void restoreFolderByInfo(ImapSession session, PersonalStorage packFile, ImapFolderInfo folderInfo, ImapRestoreSettings storeSettings) {
        if (packFile == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // An empty or null delimiter falls back to "/".
        String path = StringFormatter.isNullOrEmpty(folderInfo.getDelimiter()) ? "/" : folderInfo.getDelimiter();
        String[] folderSegments = FolderPathSplitter.split(folderInfo.getName(), path);

        FolderInfo currentFolder = packFile.getRootFolder();
        // Walks the storage tree from the root one segment at a time. For example, "Inbox/Work"
        // looks up Inbox and then Work; if any segment is missing, the method returns and nothing
        // is restored.
        for (String segment : folderSegments) {
            currentFolder = currentFolder.getSubFolder(segment);
            if (currentFolder == null) {
                return;
            }
        }

        // isRoot is false, so subfolders are restored only when option bit 1 is set.
        this.restoreFolderContents(session, packFile, currentFolder, folderInfo, storeSettings, false);
    }

    private void deleteStaleFolders(FolderInfoCollection subfolders, ImapFolderInfoCollection folders, String fullFolderName) {
        // Each server folder name is compared with the parent name, the folder's delimiter and
        // each storage subfolder's display name formatted together. Server folders with no match
        // are deleted.
        for (int i = 0; i < folders.size(); i++) {
            boolean found = false;
            ImapFolderInfo[] folderInfo = new ImapFolderInfo[1];
            folderInfo[0] = (ImapFolderInfo) folders.get_Item(i);

            for (FolderInfo subfolder : (Iterable<FolderInfo>) subfolders) {
                String currentFolderName = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{fullFolderName, folderInfo[0].getDelimiter(), subfolder.getDisplayName()});
                if (StringFormatter.areEqual(folderInfo[0].getName(), currentFolderName)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.runWithRetry(new DeleteFolderStep(this, this, folderInfo));
            }

        }
    }

    /**
     * Reconnects first if the session status is 3. It then tries up to NumberOfAttemptsToRrepeat +
     * 1 times: 2 gives 3 attempts. After each RuntimeException it reconnects if the status is 3
     * again, waits TimeoutBetweenAttempts and retries, then throws the last exception. If the
     * count makes the loop run zero times, the preset "Operation failed." exception is thrown.
     */
    private void runWithRetry(CancellationCallback task) {
        RuntimeException[] lastException = new RuntimeException[1];
        ImapSession session = (ImapSession) getTransport();
        if (session.getStatus() == 3) {
            ImapConnectAction connectTask = new ImapConnectAction(this);
            connectTask.processSynchronously();
        }
        lastException[0] = new AsposeException("Operation failed.");
        for (int i = 0; i < settings.getNumberOfAttemptsToRrepeat() + 1; i++) {
            try {
                task.perform();
                return;
            }
            // Skip exception and repeat again.
            catch (RuntimeException exception) {
                lastException[0] = exception;
                if (session.getStatus() == 3) {
                    ImapConnectAction connectTask = new ImapConnectAction(this);
                    connectTask.processSynchronously();
                }
                ThreadIdHelper.waitMillis(settings.getTimeoutBetweenAttempts());
            }
        }
        throw lastException[0];

    }

    /**
     * Disposes the storage when requested and releases the resources of this operation.
     */
    @Override
    public void dispose() {
        // The storage is disposed only when overwrite is set. Errors from its dispose are
        // swallowed so super.dispose still runs; the field is cleared only when disposal succeeds.
        if (storage != null && overwrite) {
            try {
                storage.dispose();
                storage = null;
            } catch (RuntimeException e) {
            }
        }
        super.dispose();
    }
}
