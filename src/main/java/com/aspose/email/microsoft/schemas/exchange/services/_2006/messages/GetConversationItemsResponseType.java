/*
 * Empty subclass of BaseResponseMessageType with no fields of its own.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetConversationItemsResponseType extends BaseResponseMessageType {

}
