package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;

public final class ImapClient extends CredentialsByHostClient {

    public final IAsyncResult beginSaveMessage(IConnection connection, String folderName, String file, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(file)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(folderName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream stream = FontFileStreams.openFile(file);
        StreamCommand task;
        if (connection == null) {
            task = new StreamCommand(this, stream, true, folderName);
        } else {
            task = new StreamCommand(connection, stream, true, folderName);
        }
        return task.beginExecute(callback, state);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file) {
        return this.beginSaveMessage(connection, messageUniqueId, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file, AsyncCallback callback) {
        return this.beginSaveMessage(connection, messageUniqueId, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(file)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (messageUniqueId < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        FileStream stream = FontFileStreams.openFile(file);
        StreamCommand task;
        if (connection == null) {
            task = new StreamCommand(this, stream, true, messageUniqueId);
        } else {
            task = new StreamCommand(connection, stream, true, messageUniqueId);
        }
        return task.beginExecute(callback, state);
    }

    // The task wraps the output stream and stores the async result in the array.
    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameTask(this, output, results, folderName));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output) {
        return this.beginSaveMessageStream(null, folderName, output, null, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output, AsyncCallback callback) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameCallbackTask(this, output, results, folderName, callback));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output, AsyncCallback callback) {
        return this.beginSaveMessageStream(null, folderName, output, callback, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output, AsyncCallback callback, Object state) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameCallbackStateTask(this, output, results, folderName, callback, state));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output, AsyncCallback callback, Object state) {
        return this.beginSaveMessageStream(null, folderName, output, callback, state);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntTask(this, output, results, messageUniqueId));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, null, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output, AsyncCallback callback) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntCallbackTask(this, output, results, messageUniqueId, callback));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output, AsyncCallback callback) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, callback, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output, AsyncCallback callback, Object state) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntCallbackStateTask(this, output, results, messageUniqueId, callback, state));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output, AsyncCallback callback, Object state) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, callback, state);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file) {
        return this.beginSaveMessage(null, folderName, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file, AsyncCallback callback) {
        return this.beginSaveMessage(null, folderName, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file, AsyncCallback callback, Object state) {
        return this.beginSaveMessage(null, folderName, file, callback, state);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file) {
        return this.beginSaveMessage(null, messageUniqueId, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file, AsyncCallback callback) {
        return this.beginSaveMessage(null, messageUniqueId, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file, AsyncCallback callback, Object state) {
        return this.beginSaveMessage(null, messageUniqueId, file, callback, state);
    }

    public final void endSaveMessage(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void saveMessage(IConnection connection, int messageUniqueId, OutputStream output) {
        StreamUtil.resetState(new ConnectionIntVoidTask(this, output, connection, messageUniqueId));
    }

    final void saveMessageStream(IConnection connection, int messageUniqueId, Stream output) {
        endSaveMessage(beginSaveMessageByIndexToStream(connection, messageUniqueId, output, null, null));
    }

    public final void saveMessage(IConnection connection, String folderName, OutputStream output) {
        StreamUtil.resetState(new ImapConnectionWriter(this, output, connection, folderName));
    }

    final void saveMessageStream(IConnection connection, String folderName, Stream output) {
        endSaveMessage(beginSaveMessageStream(connection, folderName, output, null, null));
    }

    public final void saveMessage(IConnection connection, String folderName, String file) {
        endSaveMessage(beginSaveMessage(connection, folderName, file, null, null));
    }

    public final void saveMessage(IConnection connection, int messageUniqueId, String file) {
        endSaveMessage(beginSaveMessage(connection, messageUniqueId, file, null, null));
    }

    public final void saveMessage(int messageUniqueId, OutputStream output) {
        StreamUtil.resetState(new ImapIndexWriter(this, output, messageUniqueId));
    }

    final void saveMessageStream(int messageUniqueId, Stream output) {
        this.saveMessageStream(null, messageUniqueId, output);
    }

    public final void saveMessage(String folderName, OutputStream output) {
        StreamUtil.resetState(new ImapStringWriter(this, output, folderName));
    }

    final void saveMessageStream(String folderName, Stream output) {
        this.saveMessageStream(null, folderName, output);
    }

    public final void saveMessage(String folderName, String file) {
        this.saveMessage(null, folderName, file);
    }

    public final void saveMessage(int messageUniqueId, String file) {
        this.saveMessage(null, messageUniqueId, file);
    }

    public final IAsyncResult beginSelectFolder(String folder) {
        return this.beginSelectFolder(null, folder, false, null, null);
    }

    public final IAsyncResult beginSelectFolder(String folder, AsyncCallback callback) {
        return this.beginSelectFolder(null, folder, false, callback, null);
    }

    public final IAsyncResult beginSelectFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(null, folder, false, callback, state);
    }

    public final IAsyncResult beginSelectFolder(String folder, boolean readOnly, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(null, folder, readOnly, callback, state);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder) {
        return this.beginSelectFolder(connection, folder, false, null, null);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginSelectFolder(connection, folder, false, callback, null);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(connection, folder, false, callback, state);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, boolean readOnly, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapSelectFolderCommand task;
        if (connection == null) {
            task = new ImapSelectFolderCommand(this, folder, readOnly);
        } else {
            task = new ImapSelectFolderCommand(connection, folder, readOnly);
        }

        return task.beginExecute(callback, state);
    }

    public final ImapFolderInfo endSelectFolder(IAsyncResult asyncResult) {
        return (ImapFolderInfo) this.endAsyncOperation(asyncResult);
    }

    public final void selectFolder(IConnection connection, String folder) {
        this.selectFolder(connection, folder, false);
    }

    public final void selectFolder(IConnection connection, String folder, boolean readOnly) {
        this.endSelectFolder(this.beginSelectFolder(connection, folder, readOnly, null, null));
    }

    public final void selectFolder(String folder) {
        this.selectFolder(null, folder, false);
    }

    public final void selectFolder(String folder, boolean readOnly) {
        this.selectFolder(null, folder, readOnly);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, null, null);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota, AsyncCallback callback) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, callback, null);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota, AsyncCallback callback, Object state) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, callback, state);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota) {
        return this.beginSetQuota(connection, folderName, quotaRoot, quota, null, null);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota, AsyncCallback callback) {
        return this.beginSetQuota(connection, folderName, quotaRoot, quota, callback, null);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota, AsyncCallback callback, Object state) {
        ExecuteStatusCommand task;
        if (connection == null) {
            task = new ExecuteStatusCommand(this, folderName, quotaRoot, quota);
        } else {
            task = new ExecuteStatusCommand(connection, folderName, quotaRoot, quota);
        }
        return task.beginExecute(callback, state);
    }

    public final ImapQuota[] endSetQuota(IAsyncResult asyncResult) {
        return (ImapQuota[]) TypeCast.castValue(this.endAsyncOperation(asyncResult),ImapQuota[].class);
    }

    public final ImapQuota[] setQuota(IConnection connection, String folderName, String quotaRoot, int quota) {
        return this.endSetQuota(this.beginSetQuota(connection, folderName, quotaRoot, quota, null, null));
    }

    public final ImapQuota[] setQuota(String folderName, String quotaRoot, int quota) {
        return this.setQuota(null, folderName, quotaRoot, quota);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder) {
        return this.beginSubscribeFolder(connection, folder, null, null);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginSubscribeFolder(connection, folder, callback, null);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        NamedOperationRunner operationRunner;
        if (connection == null) {
            operationRunner = new NamedOperationRunner(this, folder);
        } else {
            operationRunner = new NamedOperationRunner(connection, folder);
        }
        return operationRunner.beginExecute(callback, state);
    }

    public final IAsyncResult beginSubscribeFolder(String folder) {
        return this.beginSubscribeFolder(null, folder, null, null);
    }

    public final IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback) {
        return this.beginSubscribeFolder(null, folder, callback, null);
    }

    public final IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginSubscribeFolder(null, folder, callback, state);
    }

    public final void endSubscribeFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void subscribeFolder(IConnection connection, String folder) {
        this.endSubscribeFolder(this.beginSubscribeFolder(connection, folder, null, null));
    }

    public final void subscribeFolder(String folder) {
        this.subscribeFolder(null, folder);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber) {
        return this.beginUndeleteMessage(connection, folder, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, folder, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber, AsyncCallback callback, Object state) {
        ImapStoreOperation task;
        if (connection == null) {
            task = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(), 1, messageNumber, folder);
        } else {
            task = new ImapStoreOperation(connection, ImapMessageFlags.getDeleted(), 1, messageNumber, folder);
        }
        return task.beginExecute(callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber) {
        return this.beginUndeleteMessage(connection, messageUniqueId, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, messageUniqueId, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber, AsyncCallback callback, Object state) {
        ImapStoreOperation task;

        if (connection == null) {
            task = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(), 1, messageNumber, messageUniqueId);
        } else {
            task = new ImapStoreOperation(connection, ImapMessageFlags.getDeleted(), 1, messageNumber, messageUniqueId);
        }
        return task.beginExecute(callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber) {
        return this.beginUndeleteMessage(null, folder, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, folder, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, folder, messageNumber, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder) {
        return this.beginUndeleteMessage(connection, folder, (long) 0, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, folder, (long) 0, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(connection, folder, (long) 0, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId) {
        return this.beginUndeleteMessage(connection, messageUniqueId, (long) 0, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, messageUniqueId, (long) 0, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(connection, messageUniqueId, (long) 0, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(String folder) {
        return this.beginUndeleteMessage(null, folder, (long) 0, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, folder, (long) 0, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, folder, (long) 0, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId) {
        return this.beginUndeleteMessage(null, messageUniqueId, (long) 0, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, messageUniqueId, (long) 0, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, messageUniqueId, (long) 0, callback, state);
    }

    public final void endUndeleteMessage(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void undeleteMessage(IConnection connection, int messageUniqueId) {
        this.undeleteMessage(connection, messageUniqueId, (long) 0);
    }

    public final void undeleteMessage(IConnection connection, String folder) {
        this.undeleteMessage(connection, folder, (long) 0);
    }

    public final void undeleteMessage(int messageUniqueId) {
        this.undeleteMessage(null, messageUniqueId, (long) 0);
    }

    public final void undeleteMessage(String folder) {
        this.undeleteMessage(null, folder, (long) 0);
    }

    public final void undeleteMessage(IConnection connection, int messageUniqueId, long messageNumber) {
        this.endUndeleteMessage(this.beginUndeleteMessage(connection, messageUniqueId, messageNumber));
    }

    public final void undeleteMessage(IConnection connection, String folder, long messageNumber) {
        this.endUndeleteMessage(this.beginUndeleteMessage(connection, folder, messageNumber));
    }

    public final void undeleteMessage(int messageUniqueId, long messageNumber) {
        this.undeleteMessage(null, messageUniqueId, messageNumber);
    }

    public final void undeleteMessage(String folder, long messageNumber) {
        this.undeleteMessage(null, folder, messageNumber);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota) {
        return this.beginUnselectFolder(connection, retrieveQuota, null, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota, AsyncCallback callback) {
        return this.beginUnselectFolder(connection, retrieveQuota, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota, AsyncCallback callback, Object state) {
        ImapFolderTask task;
        if (connection == null) {
            task = new ImapFolderTask(this, retrieveQuota);
        } else {
            task = new ImapFolderTask(connection, retrieveQuota);
        }
        return task.beginExecute(callback, state);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota) {
        return this.beginUnselectFolder(null, retrieveQuota, null, null);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota, AsyncCallback callback) {
        return this.beginUnselectFolder(null, retrieveQuota, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota, AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(null, retrieveQuota, callback, state);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection) {
        return this.beginUnselectFolder(connection, false, null, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback) {
        return this.beginUnselectFolder(connection, false, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(connection, false, callback, state);
    }

    public final IAsyncResult beginUnselectFolder() {
        return this.beginUnselectFolder(null, false, null, null);
    }

    public final IAsyncResult beginUnselectFolder(AsyncCallback callback) {
        return this.beginUnselectFolder(null, false, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(null, false, callback, state);
    }

    public final void endUnselectFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void unselectFolder(IConnection connection) {
        this.unselectFolder(connection, false);
    }

    public final void unselectFolder() {
        this.unselectFolder(null, false);
    }

    public final void unselectFolder(IConnection connection, boolean retrieveQuota) {
        this.endUnselectFolder(this.beginUnselectFolder(connection, retrieveQuota, null, null));
    }

    public final void unselectFolder(boolean retrieveQuota) {
        this.unselectFolder(null, retrieveQuota);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder) {
        return this.beginUnsubscribeFolder(connection, folder, null, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginUnsubscribeFolder(connection, folder, callback, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        ImapDeleteFolderTask operationRunner;

        if (connection == null) {
            operationRunner = new ImapDeleteFolderTask(this, folder);
        } else {
            operationRunner = new ImapDeleteFolderTask(connection, folder);
        }
        return operationRunner.beginExecute(callback, state);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder) {
        return this.beginUnsubscribeFolder(null, folder, null, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback) {
        return this.beginUnsubscribeFolder(null, folder, callback, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginUnsubscribeFolder(null, folder, callback, state);
    }

    public final void endUnsubscribeFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void unsubscribeFolder(IConnection connection, String folder) {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(connection, folder, null, null));
    }

    public final void unsubscribeFolder(String folder) {
        this.unsubscribeFolder(null, folder);
    }
}
