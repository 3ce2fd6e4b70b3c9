/*
 * Synchronously backs up the stored folders through the backupStream overload that takes no
 * connection, writing into the stream writeTo receives. Nothing is returned, so unlike the
 * begin-style tasks it keeps no results array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersNoConnTask extends Resettable {
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final ImapClient client;

    BackupFoldersNoConnTask(ImapClient client, OutputStream target,
                            ImapFolderInfoCollection folders,
                            int intSettings) {
        super(target);

        this.client = client;
        this.folders = folders;
        this.intSettings = intSettings;
    }

    @Override
    public void writeTo(Stream s) {
        // BackupSettings is derived from intSettings again on every call.
        client.backupStream(folders, s, BackupSettings.to_BackupSettings(intSettings));
    }

}
