/*
 * Event tied to one folder; constructing it installs an ItemMovedDispatcher as the folder's
 * item-moved handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class FolderItemMovedEvent extends Event
{
    final FolderInfo folder;

    FolderItemMovedEvent(FolderInfo folder)
    {
        this.folder = folder;

        this.folder.itemMovedHandler = new ItemMovedDispatcher(this);
    }
}
