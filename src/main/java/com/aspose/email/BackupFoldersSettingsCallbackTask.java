/*
 * Starts an asynchronous backup of the stored folders, with no explicit connection, using the
 * callback-only overload of beginBackupStream. writeTo supplies the stream and stores the handle
 * in the caller's array. The constructor hands target to the Resettable base and stores the rest.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersSettingsCallbackTask extends Resettable {
    /**
     * Only index 0 is used, and it is written on each writeTo; the array needs at least one
     * element.
     */
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final AsyncCallback callback;
    final ImapClient client;

    BackupFoldersSettingsCallbackTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                                      ImapFolderInfoCollection folders,
                                      int intSettings,
                                      AsyncCallback callback) {

        super(target);
        this.client = client;
        this.results = results;
        this.folders = folders;
        this.intSettings = intSettings;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream s) {
        // The int settings are converted to BackupSettings here, per call.
        results[0] = client.beginBackupStream(folders, s, BackupSettings.to_BackupSettings(intSettings),
                callback);
    }

}
