/*
 * Starts an asynchronous backup of the stored folders without a connection, callback or state, and
 * places the IAsyncResult returned for the stream writeTo receives into results[0].
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersSettingsTask extends Resettable {
    /**
     * Caller-owned one-slot holder. A zero-length array makes writeTo throw
     * ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final ImapClient client;

    BackupFoldersSettingsTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                              ImapFolderInfoCollection folders, int intSettings) {
        super(target);

        this.client = client;
        this.results = results;
        this.folders = folders;
        this.intSettings = intSettings;
    }

    @Override
    public void writeTo(Stream s) {
        // Conversion from the int happens on each call.
        results[0] = client.beginBackupStream(folders, s, BackupSettings.to_BackupSettings(intSettings));
    }
}
