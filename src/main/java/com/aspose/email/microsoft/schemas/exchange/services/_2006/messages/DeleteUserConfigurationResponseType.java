package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Encapsula a saída da operação DeleteUserConfiguration.
 */
public class DeleteUserConfigurationResponseType
    extends BaseResponseMessageType
{
}
