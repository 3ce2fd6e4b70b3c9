package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Encapsula a expressão de saída da operação CreateUserConfiguration.
 */
public class CreateUserConfigurationResponseType
    extends BaseResponseMessageType
{
}
