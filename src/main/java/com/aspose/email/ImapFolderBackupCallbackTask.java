/*
 * Captures folders, backup settings and a completion callback, and when writeTo is given a target
 * stream starts the client's asynchronous backup into that stream; the returned IAsyncResult lands
 * in results[0] for whoever holds the array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderBackupCallbackTask extends Resettable {
    /**
     * Must have at least one element; every writeTo call overwrites index 0 with the newest
     * result.
     */
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final AsyncCallback callback;
    final ImapClient client;

    ImapFolderBackupCallbackTask(ImapClient client, OutputStream buffer, IAsyncResult[] results, ImapFolderInfoCollection folders, BackupSettings settings, AsyncCallback callback) {
        super(buffer);
        this.client = client;
        this.results = results;
        this.folders = folders;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream target) {
        results[0] = this.client.beginBackupStream(folders, target, settings, callback);
    }
}
