/*
 * Runs a backup on demand: writeTo passes the stored connection, folders and settings together
 * with the target stream to the client's backupStream, and nothing is captured from that call.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderBackupWriter extends Resettable {
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final ImapClient client;

    ImapFolderBackupWriter(ImapClient client, OutputStream buffer, IConnection connection, ImapFolderInfoCollection folders, BackupSettings settings) {
        super(buffer);
        this.client = client;
        this.connection = connection;
        this.folders = folders;
        this.settings = settings;
    }

    @Override
    public void writeTo(Stream target) {
        this.client.backupStream(connection, folders, target, settings);
    }
}
