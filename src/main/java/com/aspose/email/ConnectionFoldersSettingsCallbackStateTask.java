/*
 * Starts an asynchronous backup of folders over a given connection using a ready BackupSettings
 * object, with callback and state forwarded unchanged. Construction only stores values and hands
 * target to the Resettable base. writeTo calls beginBackupStream with its stream and stores the
 * returned IAsyncResult.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionFoldersSettingsCallbackStateTask extends Resettable {
    /**
     * Shared with the creator; writeTo fills index 0 so the handle can be read afterwards. An
     * empty array makes writeTo throw ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    ConnectionFoldersSettingsCallbackStateTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                                               IConnection connection, ImapFolderInfoCollection folders,
                                               BackupSettings settings,
                                               AsyncCallback callback, Object state) {
        super(target);

        this.client = client;
        this.results = results;
        this.connection = connection;
        this.folders = folders;
        this.settings = settings;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream s) {
        // The stored settings object is passed as is, with no conversion.
        results[0] = client.beginBackupStream(connection, folders, s, settings,
                callback, state);
    }
}
