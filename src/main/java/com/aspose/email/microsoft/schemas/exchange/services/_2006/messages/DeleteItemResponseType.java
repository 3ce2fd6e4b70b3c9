package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Encapsula a saída da operação DeleteItem.
 */
public class DeleteItemResponseType
    extends BaseResponseMessageType
{
}
