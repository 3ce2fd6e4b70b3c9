/*
 * Starts an asynchronous backup of the stored folders with the stored settings once writeTo
 * supplies the target stream, handing the resulting IAsyncResult back through element 0 of the
 * caller's results array, which therefore must not be empty.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderBackupTask extends Resettable {
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final ImapClient client;

    ImapFolderBackupTask(ImapClient client, OutputStream buffer, IAsyncResult[] results,  ImapFolderInfoCollection folders, BackupSettings settings) {
        super(buffer);
        this.client = client;
        this.results = results;
        this.folders = folders;
        this.settings = settings;
    }

    @Override
    public void writeTo(Stream target) {
        results[0] = this.client.beginBackupStream(folders, target, settings);
    }
}
