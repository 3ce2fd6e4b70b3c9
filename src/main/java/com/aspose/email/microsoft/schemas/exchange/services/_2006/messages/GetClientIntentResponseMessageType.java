/*
 * Response message adding one client intent object, held and returned by reference and null until
 * setClientIntent is called.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ClientIntentType;

public class GetClientIntentResponseMessageType extends ResponseMessageType {

    protected ClientIntentType clientIntent;

    public ClientIntentType getClientIntent() {
        return clientIntent;
    }


    public void setClientIntent(ClientIntentType value) {
        this.clientIntent = value;
    }

}
