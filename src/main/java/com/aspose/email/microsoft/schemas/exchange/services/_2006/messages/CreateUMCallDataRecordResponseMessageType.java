/*
 * Empty subclass of ResponseMessageType that gives this response a type of its own.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class CreateUMCallDataRecordResponseMessageType
    extends ResponseMessageType
{
}
