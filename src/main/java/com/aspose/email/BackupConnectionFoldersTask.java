/*
 * Runs a synchronous backup of the stored folders over the stored connection when writeTo is
 * called. The constructor only stores its arguments and passes target to the Resettable base.
 * writeTo hands the stream it receives to ImapClient.backupStream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupConnectionFoldersTask extends Resettable {
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final ImapClient client;

    BackupConnectionFoldersTask(ImapClient client, OutputStream target, IConnection connection, ImapFolderInfoCollection folders,
                                int intSettings) {
        super(target);

        this.client = client;
        this.connection = connection;
        this.folders = folders;
        this.intSettings = intSettings;
    }

    @Override
    public void writeTo(Stream s) {
        // The int settings become a BackupSettings value here on every call, not once at
        // construction.
        client.backupStream(connection, folders, s, BackupSettings.to_BackupSettings(intSettings));
    }
}
