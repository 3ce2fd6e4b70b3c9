/*
 * Event tied to one folder; constructing it installs a MessageAddedDispatcher as the folder's
 * message-added handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class FolderMessageAddedEvent extends Event
{
    final FolderInfo folder;

    FolderMessageAddedEvent(FolderInfo folder)
    {
        this.folder = folder;
        this.folder.messageAddedHandler = new MessageAddedDispatcher(this);
    }
}
