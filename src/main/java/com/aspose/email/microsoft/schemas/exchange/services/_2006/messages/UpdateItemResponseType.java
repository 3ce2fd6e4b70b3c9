package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * UpdateItem Response
 * 
 * <p>Java class for UpdateItemResponseType complex type.
 * 
 */
public class UpdateItemResponseType extends BaseResponseMessageType {

}
