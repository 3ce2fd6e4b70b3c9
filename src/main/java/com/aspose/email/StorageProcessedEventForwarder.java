/*
 * Relays each storage-processed call to every handler in the owning event's invocation list, in
 * order and with unchanged sender and arguments; a handler that throws stops the handlers after
 * it.
 */
package com.aspose.email;

import java.util.ArrayList;

class StorageProcessedEventForwarder extends StorageProcessedEventHandler
{
    final StorageProcessedEvent owner;

    StorageProcessedEventForwarder(StorageProcessedEvent owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, StorageProcessedEventArgs args)
    {
        for (Object tempHandler : this.owner.invocationList)
        {
            StorageProcessedEventHandler handler = (StorageProcessedEventHandler) tempHandler;
            handler.invoke(sender, args);
        }

    }


}
