/*
 * Defers starting an asynchronous backup of IMAP folders over a given connection until a target
 * stream exists: writeTo converts the stored int into BackupSettings through to_BackupSettings and
 * puts the IAsyncResult returned by beginBackupStream into the shared results array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapBackupSettingsTask extends Resettable {
    /**
     * Holder shared with whoever built this task; only element 0 is written, so the array needs at
     * least one element or writeTo throws ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final int settingsValue;
    final ImapClient client;

    ImapBackupSettingsTask(ImapClient client, OutputStream buffer, IAsyncResult[] results, IConnection connection, ImapFolderInfoCollection folders, int settingsValue) {
        super(buffer);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.folders = folders;
        this.settingsValue = settingsValue;
    }

    @Override
    public void writeTo(Stream target) {
        results[0] = this.client.beginBackupStream(connection, folders, target, BackupSettings.to_BackupSettings(settingsValue));
    }
}
