package com.aspose.email;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;

/** This class implements IMAP client that connects to IMAP (Mail Server) server and used to perform IMAP operations.*/
public final class ImapClient extends CredentialsByHostClient {

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="mailboxPath">A string to mailbox to store.</param>
    // <param name="messageUid">A string containing UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(String mailboxPath, String messageUid, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, mailboxPath, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="mailboxIndex">A Unique ID.</param>
    // <param name="messageUid">UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(int mailboxIndex, int messageUid, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, mailboxIndex, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox to store.</param>
    // <param name="messageUid">A string containing UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(IConnection connection,
                      String mailboxPath,
                      String messageUid,
                      ImapMessageFlags flags,
                      long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, mailboxPath, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxIndex">A Unique ID.</param>
    // <param name="messageUid">UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(IConnection connection,
            int mailboxIndex,
            int messageUid,
            ImapMessageFlags flags,
            long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, mailboxIndex, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsByUids(Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsBySequences(Iterable uids, ImapMessageFlags flags)
    {

        endAddMessageFlags(beginAddMessageFlagsBySequences(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsBySequences(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message unique id. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsBySequences(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message unique id. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(connection, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsBySequences(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(connection, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlags(Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlags(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlags(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, uids, flags, setModSeq, null, null));
    }


    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="path">A path to message stored on disk in MIME (.eml) format.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String path)
    {
        return beginAppendMessage(connection, null, path, null, null);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox destination.</param>
    // <param name="path">A path to message stored on disk in MIME (.eml) format.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path)
    {
        return beginAppendMessage(connection, mailboxPath, path, null, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path, AsyncCallback callback)
    {
        return beginAppendMessage(connection, mailboxPath, path, callback, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(path))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        AppendMessageTask asyncState = connection == null ? new AppendMessageTask(this, mailboxPath, path) :
                new AppendMessageTask(connection, mailboxPath, path);

        return asyncState.start(callback, state);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailMessage">A MailMessage object to append.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, MailMessage mailMessage)
    {
        return beginAppendMessage(connection, null, mailMessage, null, null);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox destination.</param>
    // <param name="mailMessage">A MailMessage object to append.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage)
    {
        return beginAppendMessage(connection, mailboxPath, mailMessage, null, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage, AsyncCallback callback)
    {
        return beginAppendMessage(connection, mailboxPath, mailMessage, callback, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage, AsyncCallback callback, Object state)
    {
        if (mailMessage == null)
        {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        AppendMessageTask asyncState = connection == null ? new AppendMessageTask(this, mailboxPath, mailMessage) :
                new AppendMessageTask(connection, mailboxPath, mailMessage);

        return asyncState.start(callback, state);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param path\A path to message stored on disk in MIME (.eml) format.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String path)
    {
        return beginAppendMessage(null, null, path, null, null);
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String mailboxPath, String path)
    {
        return beginAppendMessage(null, mailboxPath, path, null, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, String path, AsyncCallback callback)
    {
        return beginAppendMessage(null, mailboxPath, path, callback, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, String path, AsyncCallback callback, Object state)
    {
        return beginAppendMessage(null, mailboxPath, path, callback, state);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param mailMessage\A MailMessage object to append.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(MailMessage mailMessage)
    {
        return beginAppendMessage(null, null, mailMessage, null, null);
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, null, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage, AsyncCallback callback)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, callback, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage, AsyncCallback callback, Object state)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, callback, state);
    }

    /**
     Completes an asynchronous append operation.

     @param asyncResult\An IAsyncResult that references the asynchronous append request.
     @return String containing UniqueId of the appended message.
     */
    public final String endAppendMessage(IAsyncResult asyncResult)
    {
        return (String)endAsyncOperation(asyncResult);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param connection\An established instance of IMAP connection.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String path)
    {
        return endAppendMessage(beginAppendMessage(connection, path));
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param connection\An established instance of IMAP connection.
     @param mailboxPath\A string to mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String mailboxPath, String path)
    {
        return endAppendMessage(beginAppendMessage(connection, mailboxPath, path, null, null));
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param connection\An established instance of IMAP connection.
     @param mailMessage\A MailMessage object to append
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(connection, mailMessage));
    }


    /**
     Appends RFC 2822 message to specified mailbox.

     @param connection\An established instance of IMAP connection.
     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(connection, mailboxPath, mailMessage, null, null));
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(mailMessage));
    }

    /**
     Appends RFC 2822 message to a specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String mailboxPath, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(mailboxPath, mailMessage, null, null));
    }


    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String path)
    {
        return endAppendMessage(beginAppendMessage(path));
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to the mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String mailboxPath, String path)
    {
        return endAppendMessage(beginAppendMessage(mailboxPath, path, null, null));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param imapFolderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings)
    {
        return beginBackup(connection, imapFolderInfoCollection, backupFileName, settings, null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackup(connection, imapFolderInfoCollection, backupFileName, settings, callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FolderBackupOperation backupOperation = connection == null ?
                new FolderBackupOperation(this, imapFolderInfoCollection, PersonalStorage.create(backupFileName, 0), true, settings) :
                new FolderBackupOperation(connection, imapFolderInfoCollection, PersonalStorage.create(backupFileName, 0), true, settings);

        return backupOperation.start(callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        // The task adapts the output stream and puts the started operation into results[0].
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersTask(this, backupToStream, results, connection, folderInfoCollection, settings));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        return beginBackupStream(connection, folderInfoCollection, backupToStream, settings, null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ConnectionFoldersSettingsCallbackTask(this, backupToStream, results, connection, folderInfoCollection, settings, callback));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            Stream backupToStream,
            BackupSettings settings, AsyncCallback callback)
    {
        return beginBackupStream(connection, folderInfoCollection, backupToStream, settings, callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ConnectionFoldersSettingsCallbackStateTask(this, backupToStream, results, connection, folderInfoCollection, settings, callback, state));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        if (folderInfoCollection == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (backupToStream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!backupToStream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storageFromStream = PersonalStorage.createFromStream(backupToStream, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storageFromStream, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storageFromStream, true, settings);

        return backupOperation.start(callback, state);

    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param imapFolderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings)
    {
        return beginBackup(imapFolderInfoCollection, backupFileName, settings, null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackup(imapFolderInfoCollection, backupFileName, settings, callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback, Object state)
    {
        return beginBackup(null, imapFolderInfoCollection, backupFileName, settings, callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupTask(this, backupToStream, results, folderInfoCollection, settings));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        return beginBackupStream(folderInfoCollection, backupToStream, settings, null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupCallbackTask(this, backupToStream, results, folderInfoCollection, settings, callback));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackupStream(folderInfoCollection, backupToStream, settings, callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupStateTask(this, backupToStream, results, folderInfoCollection, settings, callback, state));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        return beginBackupStream(null, folderInfoCollection, backupToStream, settings, callback, state);
    }

    /**
     Completes asynchronous backup operation started with beginBackup() methods.

     @param asyncResult\Asynchronous operation IAsyncResult.
     */
    public final void endBackup(IAsyncResult asyncResult)
    {
        endAsyncOperation(asyncResult);
    }


    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, BackupSettings settings)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.create(backupFileName, 0);
        FolderBackupOperation operation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storage, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storage, true, settings);

        operation.run();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        StreamUtil.runTask(new ImapFolderBackupWriter(this, backupToStream, connection, folderInfoCollection, settings));
    }

    final void backupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        if (folderInfoCollection == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (backupToStream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!backupToStream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storageFromStream = PersonalStorage.createFromStream(backupToStream, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storageFromStream, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storageFromStream, true, settings);

        backupOperation.run();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, BackupSettings settings)
    {
        backup(null, folderInfoCollection, backupFileName, settings);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        StreamUtil.runTask(new ImapFolderSettingsWriter(this, backupToStream, folderInfoCollection, settings));
    }

    final void backupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        backupStream(null, folderInfoCollection, backupToStream, settings);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        return beginBackup(connection, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            String backupFileName,
            int settings,
            AsyncCallback callback)
    {
        return beginBackup(connection, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            String backupFileName,
            int settings, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, PersonalStorage.create(backupFileName, 0), true, BackupSettings.to_BackupSettings(settings)) : new FolderBackupOperation(connection, folderInfoCollection, PersonalStorage.create(backupFileName, 0), true, BackupSettings.to_BackupSettings(settings));

        return backupOperation.start(callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapBackupSettingsTask(this, backupToStream, results, connection, folderInfoCollection, settings));
        return results[0];
    }

    public final IAsyncResult beginBackup(IConnection connection,
                                          ImapFolderInfoCollection folderInfoCollection,
                                          OutputStream backupToStream,
                                          int settings,
                                          AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersIntCallbackTask(this, backupToStream, results, connection,
                folderInfoCollection, settings, callback));
        return results[0];
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection,
                                          OutputStream backupToStream, int settings, AsyncCallback callback,
                                          Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersIntCallbackStateTask(this, backupToStream, results, connection,
                folderInfoCollection, settings, callback, state));
        return results[0];
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        return beginBackup(folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings, AsyncCallback callback)
    {
        return beginBackup(folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings),
                callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings, AsyncCallback callback, Object state)
    {
        return beginBackup(null, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings),
                callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsTask(this, backupToStream, results, folderInfoCollection, settings));
        return results[0];
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsCallbackTask(this, backupToStream,
                results, folderInfoCollection, settings, callback));
        return results[0];
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsCallbackStateTask(this, backupToStream, results, folderInfoCollection, settings, callback, state));

        return results[0];
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.create(backupFileName, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storage, true, BackupSettings.to_BackupSettings(settings)) : new FolderBackupOperation(connection, folderInfoCollection, storage, true, BackupSettings.to_BackupSettings(settings));

        backupOperation.run();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        StreamUtil.runTask(new BackupConnectionFoldersTask(this, backupToStream, connection, folderInfoCollection, settings));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        backup(null, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        StreamUtil.runTask(new BackupFoldersNoConnTask(this, backupToStream, folderInfoCollection, settings));
    }

    /**
     Change message flags for the list of message by their Unique IDs in the selected folder. Asynchronous operation.

     @param connection\An established instance of IMAP connection.
     @param messageUIDList\A Iterable of the message UIDs where flags to be changed.
     @param changeFlags\List of the flags to be changed and list of the flags to be cleared within one message.
     @param setModSeq\Modification sequence of the flags message. When this argument is
     specified, flags of the message are modified only if current
     flags modification sequence is less or equal to specified value. Otherwise
     server returns MODSEQ response code and doesn't apply any changes.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messageUIDList, ImapMessageFlags changeFlags, long setModSeq)
    {
        return beginChangeMessageFlags(connection, messageUIDList, changeFlags, setModSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messageUIDList, ImapMessageFlags changeFlags, long setModSeq, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, messageUIDList, changeFlags, setModSeq, callback, null);
    }



}
