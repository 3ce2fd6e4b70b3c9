package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

public final class ImapClient extends CredentialsByHostClient {

    public final void removeMessageFlagsBySequences(IConnection connection, Iterable sequenceNums, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        IAsyncResult r = beginRemoveMessageFlagsBySequences(connection, sequenceNums, imapMessageFlags, deletedCondition, null, null);
        endRemoveMessageFlags(r);
    }

    public final void removeMessageFlags(Iterable uids, ImapMessageFlags imapMessageFlags) {
        removeMessageFlags(null, uids, imapMessageFlags, 0);
    }

    public final void removeMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags imapMessageFlags) {
        removeMessageFlags(connection, uids, imapMessageFlags, 0);
    }

    public final void removeMessageFlags(Iterable uids, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        removeMessageFlags(null, uids, imapMessageFlags, deletedCondition);
    }

    public final void removeMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        IAsyncResult r = beginRemoveMessageFlags(connection, uids, imapMessageFlags, deletedCondition, null, null);
        endRemoveMessageFlags(r);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName) {
        return beginRenameFolder(connection, oldName, newName, null, null);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName, AsyncCallback callBack) {
        return beginRenameFolder(connection, oldName, newName, callBack, null);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName, AsyncCallback callBack, Object asyncState) {
        if (StringFormatter.isNullOrEmpty(oldName)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(newName)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        RenameFolderServiceOperation operation = connection == null ? new RenameFolderServiceOperation(this, oldName, newName) : new RenameFolderServiceOperation(connection, oldName, newName);
        return operation.start();
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName) {
        return beginRenameFolder(null, oldName, newName, null, null);
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName, AsyncCallback callBack) {
        return beginRenameFolder(null, oldName, newName, callBack, null);
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName, AsyncCallback callBack, Object asyncState) {
        return beginRenameFolder(null, oldName, newName, callBack, asyncState);
    }

    public final void endRenameFolder(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void renameFolder(IConnection connection, String oldName, String newName) {
        endRenameFolder(beginRenameFolder(connection, oldName, newName, null, null));
    }

    public final void renameFolder(String oldName, String newName) {
        renameFolder(null, oldName, newName);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection) {
        return beginRequestCheckpoint(connection, null, null);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callBack) {
        return beginRequestCheckpoint(connection, callBack, null);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callBack, Object asyncState) {
        ConnectOperation operation = connection == null ? new ConnectOperation(this) : new ConnectOperation(connection);

        return operation.start(callBack, asyncState);
    }

    public final IAsyncResult beginRequestCheckpoint() {
        return beginRequestCheckpoint(null, null, null);
    }

    public final IAsyncResult beginRequestCheckpoint(AsyncCallback callBack) {
        return beginRequestCheckpoint(null, callBack, null);
    }

    public final IAsyncResult beginRequestCheckpoint(AsyncCallback callBack, Object asyncState) {
        return beginRequestCheckpoint(null, callBack, asyncState);
    }

    public final void endRequestCheckpoint(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void requestCheckpoint(IConnection connection) {
        IAsyncResult r = beginRequestCheckpoint(connection, null, null);
        endRequestCheckpoint(r);
    }

    public final void requestCheckpoint() {
        requestCheckpoint((IConnection) null);
    }

    ///#region Restore

    ///#region Path

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings) {
        return beginRestore(connection, path, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, path, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(connection, path, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings) {
        return beginRestore(connection, ps, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, ps, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(connection, ps, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders

    ///#region Path

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(connection, path, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, path, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (StringFormatter.isNullOrEmpty(path)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        PersonalStorage ps = PersonalStorage.fromFile(path, false);

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.start(callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        PersonalStorage ps = PersonalStorage.openFromStream(stream, false);

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.start(callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(connection, ps, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, ps, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (ps == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (folders == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.start(callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without connection

    ///#region Path

    public final IAsyncResult beginRestore(String path, int restoreSettings) {
        return beginRestore(null, path, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(String path, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, path, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(String path, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, path, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings) {
        return beginRestore(null, ps, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, ps, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, ps, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders and without connection

    ///#region Path

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(null, path, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, path, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, path, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(null, ps, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, ps, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, ps, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with ImapRestoreSettingsAsync

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapRestoreSettingsAsync imapRestoreSettingsAsync) {
        if (ps == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        ImapRestoreSettingsAsync restoreSettings = imapRestoreSettingsAsync != null ? imapRestoreSettingsAsync : new ImapRestoreSettingsAsync();
        ImapRestoreOperation operation = new ImapRestoreOperation(this, restoreSettings.getFolders(), ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings.getOptions()), restoreSettings.getBeforeItemCallback());
        return operation.start(restoreSettings.getCallback(), restoreSettings.getState());
    }

    public final void endRestore(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    ///#region Path

    public final void restore(IConnection connection, String path, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, path, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(IConnection connection, InputStream stream, int restoreSettings) {
        restoreStream(connection, Stream.fromJava(stream), restoreSettings);
    }

    final void restoreStream(IConnection connection, Stream stream, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(connection, stream, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(IConnection connection, PersonalStorage ps, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, ps, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders

    ///#region Path

    public final void restore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, path, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        restoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings);
    }

    final void restoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, ps, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without Connection

    ///#region Path

    public final void restore(String path, int restoreSettings) {
        IAsyncResult r = beginRestore(null, path, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(InputStream stream, int restoreSettings) {
        restoreStream(Stream.fromJava(stream), restoreSettings);
    }

    final void restoreStream(Stream stream, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(null, stream, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(PersonalStorage ps, int restoreSettings) {
        IAsyncResult r = beginRestore(null, ps, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without connection with folders

    ///#region Path

    public final void restore(String path, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(null, path, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        restoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings);
    }

    final void restoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(null, stream, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(null, ps, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    public final void restore(PersonalStorage ps, ImapRestoreSettings settings) {
        endRestore(beginRestore(ps, new ImapRestoreSettingsAsync(settings)));
    }

    ///#endregion Restore

    ///#region SaveMessage

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream) {
        // the action wraps the output stream and stores the started operation in ret[0]
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByEntryIdRunnable(this, stream, ret, connection, entryID));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream) {
        return beginSaveMessageToStream(connection, entryID, stream, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByEntryIdCallbackRunnable(this, stream, ret, connection, entryID, callback));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream, AsyncCallback callback) {
        return beginSaveMessageToStream(connection, entryID, stream, callback, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback, Object state)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback, Object state) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByEntryIdStateRunnable(this, stream, ret, connection, entryID, callback, state));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream, AsyncCallback callback, Object state) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(entryID)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        StreamCommand cmd = (connection == null) ?
                new StreamCommand(this, stream, false, entryID) :
                new StreamCommand(connection, stream, false, entryID);

        return cmd.start(callback, state);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByIndexRunnable(this, stream, ret, connection, messageIndex));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream) {
        return beginSaveMessageByIndexToStream(connection, messageIndex, stream, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByIndexCallbackRunnable(this, stream, ret, connection, messageIndex, callback));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback) {
        return beginSaveMessageByIndexToStream(connection, messageIndex, stream, callback, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new SaveMessageByIndexStateRunnable(this, stream, ret, connection, messageIndex, callback, state));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback, Object state) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageIndex < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        StreamCommand cmd = (connection == null) ?
                new StreamCommand(this, stream, false, messageIndex) :
                new StreamCommand(connection, stream, false, messageIndex);

        return cmd.start(callback, state);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, String fileName)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, String fileName) {
        return beginSaveMessage(connection, entryID, fileName, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, String fileName, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, String fileName, AsyncCallback callback) {
        return beginSaveMessage(connection, entryID, fileName, callback, null);
    }

    ///#endregion

}
