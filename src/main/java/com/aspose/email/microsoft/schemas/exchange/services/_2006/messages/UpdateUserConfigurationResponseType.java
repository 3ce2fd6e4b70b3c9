package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * UpdateUserConfiguration Response
 * 
 * <p>Java class for UpdateUserConfigurationResponseType complex type.
 * 
 */
public class UpdateUserConfigurationResponseType extends BaseResponseMessageType {

}
