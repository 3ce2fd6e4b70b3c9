/*
 * Response type that adds nothing to BaseResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class SetClientExtensionResponseType extends BaseResponseMessageType
{

    public SetClientExtensionResponseType()
    {
    }
}
