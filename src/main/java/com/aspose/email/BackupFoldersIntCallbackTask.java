/*
 * Starts an asynchronous backup of the stored folders over the stored connection when writeTo
 * runs, using the callback-only overload of beginBackupStream. The IAsyncResult it returns is
 * written into the caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersIntCallbackTask extends Resettable {
    /**
     * Shared with the creator, who reads index 0 once writeTo has run; the array must have at
     * least one slot.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final AsyncCallback callback;
    final ImapClient client;

    BackupFoldersIntCallbackTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                                 IConnection connection, ImapFolderInfoCollection folders,
                                 int intSettings,
                                 AsyncCallback callback) {

        super(target);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.folders = folders;
        this.intSettings = intSettings;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream s) {
        // The settings are rebuilt from the stored int on each call, and the callback is passed
        // through as given.
        results[0] = client.beginBackupStream(connection, folders, s, BackupSettings.to_BackupSettings(intSettings),
                callback);
    }

}
