/*
 * Starts an asynchronous backup of the stored folders, without an explicit connection, when
 * writeTo is called, passing the callback and state through unchanged. The returned IAsyncResult
 * is left in the first slot of the caller's results array. The constructor only stores its
 * arguments.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupFoldersSettingsCallbackStateTask extends Resettable {
    /**
     * Out slot owned by the creator; only index 0 is written, and an empty array makes writeTo
     * throw.
     */
    final IAsyncResult[] results;
    final ImapFolderInfoCollection folders;
    final int intSettings;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    BackupFoldersSettingsCallbackStateTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                                           ImapFolderInfoCollection folders,
                                           int intSettings,
                                           AsyncCallback callback, Object state) {

        super(target);

        this.client = client;
        this.results = results;
        this.folders = folders;
        this.intSettings = intSettings;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream s) {
        // Converts the int settings at call time, then overwrites any handle left in results[0] by
        // an earlier call.
        results[0] = client.beginBackupStream(folders, s, BackupSettings.to_BackupSettings(intSettings),
                callback, state);
    }
}
