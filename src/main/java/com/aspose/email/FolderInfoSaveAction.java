/*
 * Saves a folder collection by handing it, with a save mode fixed at construction, to the owning
 * store's backup routine each time write is called.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderInfoSaveAction extends Resettable
{

    FolderInfoSaveAction(ExchangeMessageStore store, OutputStream stream, ExchangeFolderInfoCollection collection, int saveMode)
    {
        super(stream);
        owner = store;
        folders = collection;
        mode = saveMode;
    }


    final ExchangeFolderInfoCollection folders;

    final int mode;

    final ExchangeMessageStore owner;

    @Override
    public void write(Stream stream)
    {
        // Backs up to the stream passed to write, which need not be the one given to the
        // constructor.
        owner.backupToStream(this.folders, stream, this.mode);
    }

}
