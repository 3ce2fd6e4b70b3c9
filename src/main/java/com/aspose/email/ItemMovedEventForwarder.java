/*
 * Handler that relays each item-moved call to every handler in its owning event's invocation list,
 * in list order, passing the sender and arguments unchanged.
 */
package com.aspose.email;

import java.util.ArrayList;

class ItemMovedEventForwarder extends ItemMovedEventHandler
{
    final ItemMovedEvent owner;

    ItemMovedEventForwarder(ItemMovedEvent owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, ItemMovedEventArgs args)
    {
        for (Object tempHandler : this.owner.invocationList)
        {
            ItemMovedEventHandler handler = (ItemMovedEventHandler) tempHandler;
            handler.invoke(sender, args);
        }

    }

}
