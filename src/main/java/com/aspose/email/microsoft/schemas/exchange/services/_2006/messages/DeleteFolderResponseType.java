package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Encapsula a saída da operação DeleteFolder.
 */
public class DeleteFolderResponseType
    extends BaseResponseMessageType
{
}
