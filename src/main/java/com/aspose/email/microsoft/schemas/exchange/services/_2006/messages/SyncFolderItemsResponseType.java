/*
 * Empty subclass that gives this response its own type; all its members come from
 * BaseResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class SyncFolderItemsResponseType extends BaseResponseMessageType
{
}
