/*
 * Calls the client's backupStream with the stored folders and settings and the stream given to
 * writeTo; the backupStream overload used here takes no connection argument.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderSettingsWriter extends Resettable {
    final ImapFolderInfoCollection folders;
    final BackupSettings settings;
    final ImapClient client;

    ImapFolderSettingsWriter(ImapClient client, OutputStream buffer, ImapFolderInfoCollection folders, BackupSettings settings) {
        super(buffer);
        this.client = client;
        this.folders = folders;
        this.settings = settings;
    }

    @Override
    public void writeTo(Stream target) {
        this.client.backupStream(folders, target, settings);
    }
}
