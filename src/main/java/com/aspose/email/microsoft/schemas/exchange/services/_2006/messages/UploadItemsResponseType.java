package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * UploadItems Response
 * 
 * <p>Java class for UploadItemsResponseType complex type.
 * 
 */
public class UploadItemsResponseType extends BaseResponseMessageType {

}
