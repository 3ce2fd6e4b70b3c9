package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegatePermissionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserIdType;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;
import java.io.InputStream;
import java.io.OutputStream;

/// <summary>
/// Represents a class which can be used to access some folder in the Exchange store.
/// </summary>
abstract class ExchangeMessageStore extends EWSClient
{
    static final Dictionary cache = new Dictionary();
    private DelegatePermissionsType toDelegatePermissions(ExchangeDelegatePermissions delegatePermissions)
    {
        if ((delegatePermissions.getCalendarFolderPermissionLevel() == -1) && (delegatePermissions.getContactsFolderPermissionLevel() == -1) && (delegatePermissions.getInboxFolderPermissionLevel() == -1) && (delegatePermissions.getJournalFolderPermissionLevel() == -1) && (delegatePermissions.getNotesFolderPermissionLevel() == -1) && (delegatePermissions.getTasksFolderPermissionLevel() == -1))
            return null;

        DelegatePermissionsType permissions = new DelegatePermissionsType();

        if (delegatePermissions.getCalendarFolderPermissionLevel() != -1)
        {
            permissions.setCalendarFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getCalendarFolderPermissionLevel()));
        }
        if (delegatePermissions.getContactsFolderPermissionLevel() != -1)
        {
            permissions.setContactsFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getContactsFolderPermissionLevel()));
        }
        if (delegatePermissions.getInboxFolderPermissionLevel() != -1)
        {
            permissions.setInboxFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getInboxFolderPermissionLevel()));
        }
        if (delegatePermissions.getJournalFolderPermissionLevel() != -1)
        {
            permissions.setJournalFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getJournalFolderPermissionLevel()));
        }
        if (delegatePermissions.getNotesFolderPermissionLevel() != -1)
        {
            permissions.setNotesFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getNotesFolderPermissionLevel()));
        }
        if (delegatePermissions.getTasksFolderPermissionLevel() != -1)
        {
            permissions.setTasksFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getTasksFolderPermissionLevel()));
        }
        return permissions;
    }

    private DelegateFolderPermissionLevelType toFolderPermissionLevel(int level)
    {
        switch (level)
        {
            case -1:
            case 0:
                {
                    return DelegateFolderPermissionLevelType.NONE;
                }
            case 1:
                {
                    return DelegateFolderPermissionLevelType.REVIEWER;
                }
            case 2:
                {
                    return DelegateFolderPermissionLevelType.AUTHOR;
                }
            case 3:
                {
                    return DelegateFolderPermissionLevelType.EDITOR;
                }
            case 4:
                {
                    return DelegateFolderPermissionLevelType.CUSTOM;
                }
            default:
                {
                    throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { level }));
                }
        }
    }

    /// <summary>
    /// This method processes deletion of delegates from Exchange
    ///            store.
    /// </summary>
    /// <param name="folder">Primary Smtp Address of user to remove.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(String folder, String mailbox)
    {
        if (StringFormatter.isNullOrEmpty(folder))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        ExchangeFolderUserInfo userInfo = new ExchangeFolderUserInfo();
        userInfo.setPrimarySmtpAddress(folder);

        closeAccess(userInfo, mailbox);
    }

    /// <summary>
    /// This method processes deletion of delegates from Exchange
    ///            store.
    /// </summary>
    /// <param name="folderUser">User to remove as a delegate.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeFolderUserInfo folderUser, String mailbox)
    {
        if (folderUser == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        ExchangeDelegateUser user = new ExchangeDelegateUser();
        user.setUserInfo(folderUser);

        closeAccess(user, mailbox);
    }

    /// <summary>
    /// This method processes deletion of delegates from the Exchange
    ///             store.
    /// </summary>
    /// <param name="user">User to remove as a delegate.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeDelegateUser user, String mailbox)
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);

        closeAccess(users, mailbox);
    }

    /// <summary>
    /// This method processes deletion of specified delegates from the
    ///            Exchange store.
    /// </summary>
    /// <param name="users">Users to remove as a delegates.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeDelegateUserCollection users, String mailbox)
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (StringFormatter.isNullOrEmpty(mailbox))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        // do not process
        if (users.size() == 0) return;

        if (this.createRequest().getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
        {
            throw new ExchangeException(StringDecoder.decode(new byte[] {}));
        }

        RemoveDelegateType deleteRequest = new RemoveDelegateType();

        if (!StringFormatter.isNullOrEmpty(mailbox))
        {
            deleteRequest.setMailbox(new EmailAddressType());
            deleteRequest.getMailbox().setEmailAddress(mailbox);
        }

        deleteRequest.setUserIds(new UserIdType[users.size()]);
        for (int i = 0; i < users.size(); i++)
        {
            deleteRequest.getUserIds().add(toUserIdType(users.get_Item(i).getUserInfo()));
        }
        RemoveDelegateResponseMessageType response = this.createRequest().executeRemoveDelegate(deleteRequest);

        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { response.getResponseCode(), response.getMessageText() }));
        }
    }
    /// <summary>
    /// This method backs up the list of folders to the selected PersonalStorage
    ///             (.pst) file.
    /// </summary>
    /// <param name="folders">The collection of folder to back up.</param>
    /// <param name="fileName">The name of .pst file to write information to.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backup(ExchangeFolderInfoCollection folders, String fileName, int options)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.create(fileName, 0);

        try
        {
            this.backupFolders(folders, pstFile, options);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }
        }
    }

    private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage pstFile, int options)
    {
        if (folders == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (folders.size() == 0) return;

        for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)folders)
        {
            this.backupFolder(folder, pstFile, null, options);
        }
    }

    /// <summary>
    /// Store the folder information into PST.
    /// </summary>
    /// <param name="stream">The PST file to write information to.</param>
    /// <param name="folders">The collection of folders to copy data from Exchange store.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backup(ExchangeFolderInfoCollection folders, OutputStream stream, final int options)
    {

        Action streamWriter = new Action()
        {
            public void invoke()
            {
                PersonalStorage pstFile = PersonalStorage.createFromStream(Stream.fromJava(stream), 0);

                try
                {
                    backupFolders(folders, pstFile, options);
                }
                finally
                {
                    if (pstFile != null)
                    {
                        pstFile.dispose();
                    }
                }
            }
        };
        StreamUtil.<Action>resetState(streamWriter);
    }

    /// <summary>
    /// Store the folder information into PST.
    /// </summary>
    /// <param name="folders">The collection of folder to copy data from Exchange store.</param>
    /// <param name="stream">The PST file to write information to.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backupToStream(ExchangeFolderInfoCollection folders, Stream stream, final int options)
    {
        if (folders == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (stream == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (!stream.canWrite())
            throw new NotSupportedException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.createFromStream(stream, 0);

        try
        {
            this.backupFolders(folders, pstFile, options);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }
        }
    }

    private void backupFolder(ExchangeFolderInfo curFolder, PersonalStorage storage, FolderInfo destFolder, int options)
    {
        if (curFolder == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (storage == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        FolderInfo pstFolder = null;
        if (destFolder == null)
        {
            StringCollection nameBuilder = new StringCollection();

            // get folder display name

            ExchangeFolderInfo tempFolder = curFolder;
            nameBuilder.addItem(curFolder.getDisplayName());

            // get the root uri

            ExchangeMailboxInfo rootFolder = this.getMailboxInfo();
            String rootUri = rootFolder.getRootUri();

            String tempParentUri;
            // append parent uri until we get root.
            while (!StringFormatter.isNullOrEmpty(tempFolder.getParentUri()))
            {
                tempParentUri = tempFolder.getParentUri();

                // get parent folder
                tempFolder = this.getFolderInfo(tempFolder.getParentUri());
                if ((StringFormatter.equals2(rootUri, tempFolder.getUri())) || (StringFormatter.equals2(tempFolder.getUri(), tempFolder.getParentUri())) || (StringFormatter.equals2(tempParentUri, tempFolder.getParentUri())))
                {
                    break;
                }

                nameBuilder.addItem(tempFolder.getDisplayName());
            }

            FolderInfo rootFolder2 = storage.getRootFolder();
            FolderInfo destTempFolder = rootFolder2;

            for (int i = nameBuilder.size() - 1; i >= 0; i--)
            {
                FolderInfo folder = destTempFolder.getSubFolder(nameBuilder.get_Item(i));
                if (folder == null)
                {
                    destTempFolder = destTempFolder.addSubFolder(nameBuilder.get_Item(i));
                }
                else
                {
                    destTempFolder = folder;
                }

            }
            pstFolder = destTempFolder;
        }
        else
        {
            FolderInfo folder = destFolder.getSubFolder(curFolder.getDisplayName());
            if (folder == null)
            {
                pstFolder = destFolder.addSubFolder(curFolder.getDisplayName());
            }
            else
            {
                pstFolder = folder;
            }
        }

        //process folder items
        ExchangeMessagePageInfo pageInfo = this.listMessagesByPage(curFolder.getUri(), 100);

        while (true)
        {
            if (pageInfo.getItems() != null && pageInfo.getItems().size() > 0)
            {

                MailMessageCollection messages = this.fetchMessagesByInfo(pageInfo.getItems());

                for (MailMessage message : (Iterable<MailMessage>)messages)
                {

                    pstFolder.addMessage(MapiMessage.fromMailMessage(message, MapiConversionOptions.getUnicodeFormat()));
                }

            }

            if (pageInfo.getLastPage())
            {
                break;
            }

            pageInfo = this.listMessagesByPage(curFolder.getUri(), 100, pageInfo.getPageOffset() + 1);
        }

        // check if we need to export sub-folders.

        if ((options & 1) == 1)
        {
            ExchangeFolderInfoCollection subFolders = this.listSubFolders(curFolder.getUri());

            for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)subFolders)
            {

                this.backupFolder(folder, storage, pstFolder, options);
            }
        }
    }
    /// <summary>
    /// This method checks whether the folder exists.
    /// </summary>
    /// <param name="user">Uri of the parent folder.</param>
    /// <param name="display">Display name of folder to check.</param>
    /// <param name="folder">Return the information about the folder.</param>
    /// <returns>true if folder exists, and false if it does not.</returns>
    public boolean folderExists(String user, String display, ExchangeFolderInfo[] folder)
    {
        if (StringFormatter.isNullOrEmpty(user))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        if (StringFormatter.isNullOrEmpty(display))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        ExchangeFolderInfoCollection folders = listSubFoldersByPath(user, display);

        folder[0] = folders.size() == 0 ? null : (ExchangeFolderInfo)(folders.get_Item(0));

        if (folders.size() > 0)
        {
            return true;
        }

        return false;
    }
    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="fileName">
    /// Location of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(String fileName, int flags)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.fromFile(fileName, false);

        try
        {

            // restore folders
            this.restore(pstFile, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }

    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="stream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(InputStream stream, int flags)
    {

        restoreFromStream(Stream.fromJava(stream), flags);
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="pstStream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restoreFromStream(Stream pstStream, int flags)
    {

        if (pstStream == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        if (!pstStream.canRead()) throw new NotSupportedException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.openFromStream(pstStream, false);

        try
        {
            this.restore(pstFile, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }
    }

    /// <summary>
    /// Restore the folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="flags">Restore options.</param>
    public void restore(PersonalStorage pstFile, int flags)
    {

        RestoreSettings rs = new RestoreSettings();
        rs.setOptions(flags);

        this.restore(pstFile, rs);
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="fileName">
    /// Location of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(String fileName, ExchangeFolderInfoCollection folders, int flags)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.fromFile(fileName, false);

        try
        {

            // restore folders
            this.restore(pstFile, folders, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="stream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(InputStream stream, ExchangeFolderInfoCollection folders, int flags)
    {

        restoreFromStream(Stream.fromJava(stream), flags);
    }

    /// <summary>
    /// Restore the selected folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">Restore options.</param>
    public void restore(PersonalStorage pstFile, ExchangeFolderInfoCollection folders, int flags)
    {

        RestoreSettings rs = new RestoreSettings();
        rs.setFolders(folders);
        rs.setOptions(flags);

        this.restore(pstFile, rs);
    }
    /// <summary>
    /// Restore the selected folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="settings">A RestoreSettings object with appropriate settings.</param>
    public void restore(PersonalStorage pstFile, RestoreSettings settings)
    {

        if (pstFile == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        if (settings == null) settings = new RestoreSettings();

        // restore only the specified folders, if any.

        if (settings.getFolders() != null)
        {
            // process each folder
            for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)settings.getFolders())
            {

                this.restoreFolder(pstFile, folder, settings.getOptions(), settings.getBeforeItemCallback());
            }
        }
        else
        {

            // iterate through each top-level folder of the PST.
            FolderInfo root = pstFile.getRootFolder();
            for (FolderInfo info : (Iterable<FolderInfo>)root.getSubFolders())
            {

                if (!StringFormatter.equals3(info.getDisplayName(), StringDecoder.decode(new byte[] {}), (short)5))
                {

                    this.restoreFolderTo(pstFile, info, this.getMailboxInfo().getRootUri(), settings.getOptions(), settings.getBeforeItemCallback());
                }
            }
        }
    }

    /// <summary>
    /// Restore the folder to Exchange store.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="folder">The Exchange folder to restore.</param>
    /// <param name="options">Restore options.</param>
    private void restoreFolder(PersonalStorage pstFile, ExchangeFolderInfo folder, int options, BeforeItemCallback callback)
    {
        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        StringCollection nameBuilder = new StringCollection();

        // get folder display name

        nameBuilder.addItem(folder.getDisplayName());

        // get the root uri

        ExchangeMailboxInfo rootFolder = this.getMailboxInfo();
        String rootUri = rootFolder.getRootUri();

        ExchangeFolderInfo tempFolder = folder;

        // append parent uri until we get root.
        while (!StringFormatter.isNullOrEmpty(tempFolder.getParentUri()))
        {
            // get parent folder
            tempFolder = this.getFolderInfo(tempFolder.getParentUri());

            if (StringFormatter.equals2(rootUri, tempFolder.getUri()))
            {
                break;
            }

            nameBuilder.addItem(tempFolder.getDisplayName());
        }

        // build correct folder path in PST file ..
        FolderInfo pstRootFolder = pstFile.getRootFolder();
        FolderInfo destTempFolder = pstRootFolder;

        // no error exception will throw if we can't found the specified  folder in PST
        // just ignore it.
        for (int i = nameBuilder.size() - 1; i >= 0; i--)
        {
            destTempFolder = destTempFolder.getSubFolder(nameBuilder.get_Item(i));

            if (destTempFolder == null)
            {
                return;
            }
        }

        // start restoring.
        // restore all the items to the Exchange server .
        this.backupFolderRestore(pstFile, destTempFolder, folder, options, false, callback);
    }

    /// <summary>
    /// Restore the folder to Exchange store.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="backupFolder">The PST folder to restore.</param>
    /// <param name="rootUri">Uri of the Exchange folder to restore into.</param>
    /// <param name="options">Restore options.</param>
    private void restoreFolderTo(PersonalStorage pstFile, FolderInfo backupFolder, String rootUri, int options, BeforeItemCallback callback)
    {
        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (backupFolder == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        // check the existance of folder ..
        ExchangeFolderInfo[] modelInfo = new ExchangeFolderInfo[] { null };

        boolean isExist = this.folderExists(rootUri, backupFolder.getDisplayName(), modelInfo);

        if (!isExist)
        {
            this.createFolder(rootUri, backupFolder.getDisplayName());

            // read the information of the created folder
            isExist = this.folderExists(rootUri, backupFolder.getDisplayName(), modelInfo);

        }

        // process folder view

        this.backupFolderRestore(pstFile, backupFolder, modelInfo[0], options, true, callback);

        return;
    }
}
