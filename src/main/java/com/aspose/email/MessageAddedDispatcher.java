/*
 * Forwards each message-added notification to every handler in the owning event's invocation list,
 * in list order, with the same sender and arguments.
 */
package com.aspose.email;

import java.util.ArrayList;

class MessageAddedDispatcher extends MessageAddedEventHandler
{
    final FolderMessageAddedEvent owner;

    MessageAddedDispatcher(FolderMessageAddedEvent owner)
    {
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, MessageAddedEventArgs e)
    {
        for (MessageAddedEventHandler handler : (ArrayList<MessageAddedEventHandler>) owner.invocationList)
        {
            handler.invoke(sender, e);
        }
    }
}
