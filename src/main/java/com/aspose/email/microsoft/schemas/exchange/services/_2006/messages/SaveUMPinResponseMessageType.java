/*
 * Response message type that adds nothing to ResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class SaveUMPinResponseMessageType extends ResponseMessageType
{

    public SaveUMPinResponseMessageType()
    {
    }
}
