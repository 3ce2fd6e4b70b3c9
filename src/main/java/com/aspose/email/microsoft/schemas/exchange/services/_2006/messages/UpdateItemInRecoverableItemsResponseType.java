package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * UpdateItemInRecoverableItems Response
 * 
 * <p>Java class for UpdateItemInRecoverableItemsResponseType complex type.
 * 
 */
public class UpdateItemInRecoverableItemsResponseType extends BaseResponseMessageType {

}
