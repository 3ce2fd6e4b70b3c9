/*
 * Plain holder for a single ResponseMessageType. It extends no base type, so it inherits no
 * members, and its field stays null until it is set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class SetUserOofSettingsResponse
{
    protected ResponseMessageType responseMessage;
    
    
    
    public ResponseMessageType getResponseMessage() {
        return this.responseMessage;
    }
    
    public void setResponseMessage(final ResponseMessageType value) {
        this.responseMessage = value;
    }
}
