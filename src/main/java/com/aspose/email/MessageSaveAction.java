/*
 * Defers the save of one message. The constructor captures the store and message id, and write
 * later passes them with the target Stream to saveMessageInternal.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveAction extends Resettable
{

    MessageSaveAction(ExchangeMessageStore store, OutputStream stream, String id)
    {
        super(stream);
        owner = store;
        messageId = id;
    }


    final ExchangeMessageStore owner;

    final String messageId;

    @Override
    public void write(Stream stream)
    {
        // The message id is used as given and is not checked here.
        owner.saveMessageInternal(this.messageId, stream);
    }

}
