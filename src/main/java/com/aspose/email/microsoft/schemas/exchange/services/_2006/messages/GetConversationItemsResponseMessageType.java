/*
 * Response message that adds one conversation result object, stored and returned by reference
 * through a single getter and setter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationResponseType;

public class GetConversationItemsResponseMessageType extends ResponseMessageType {

    protected ConversationResponseType conversation;

    public ConversationResponseType getConversation() {
        return conversation;
    }


    public void setConversation(ConversationResponseType value) {
        this.conversation = value;
    }

}
