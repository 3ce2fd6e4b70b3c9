/*
 * Carries folders, backup settings, a completion callback and a caller state object; writeTo
 * starts the client's asynchronous backup into the stream it receives and stores the returned
 * IAsyncResult in results[0], so the array must not be empty.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderBackupStateTask extends Resettable {
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final AsyncCallback callback;
    /**
     * Passed through unchanged to beginBackupStream and never read in this class.
     */
    final Object state;
    final ImapClient client;

    ImapFolderBackupStateTask(ImapClient client, OutputStream buffer, IAsyncResult[] results, ImapFolderInfoCollection folders, BackupSettings settings, AsyncCallback callback, Object state) {
        super(buffer);
        this.client = client;
        this.results = results;
        this.folders = folders;
        this.settings = settings;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream target) {
        results[0] = this.client.beginBackupStream(folders, target, settings, callback, state);
    }
}
