/*
 * Forwards each item-moved notification to every handler in the owning event's invocation list, in
 * list order, with the same sender and arguments.
 */
package com.aspose.email;

import java.util.ArrayList;

class ItemMovedDispatcher extends ItemMovedEventHandler
{
    final FolderItemMovedEvent owner;

    ItemMovedDispatcher(FolderItemMovedEvent owner)
    {
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, ItemMovedEventArgs e)
    {
        for (ItemMovedEventHandler handler : (ArrayList<ItemMovedEventHandler>) owner.invocationList)
        {
            handler.invoke(sender, e);
        }
    }
}
