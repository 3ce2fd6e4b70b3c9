/*
 * Starts an asynchronous backup of the stored folders over the stored connection when writeTo is
 * called. Unlike the int-based tasks, it keeps a ready BackupSettings object and passes it
 * unchanged. The returned IAsyncResult goes into the first slot of the caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersTask extends Resettable {
    /**
     * Written only at index 0, once per writeTo call; the array must not be empty.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final ImapClient client;

    BackupFoldersTask(ImapClient client, OutputStream target,
                      IAsyncResult[] results,
                      IConnection connection, ImapFolderInfoCollection folders,
                      BackupSettings settings) {
        super(target);

        this.client = client;
        this.results = results;
        this.connection = connection;
        this.folders = folders;
        this.settings = settings;
    }

    @Override
    public void writeTo(Stream s) {
        // The same settings object is reused on each call.
        results[0] = client.beginBackupStream(connection, folders, s, settings);
    }
}
