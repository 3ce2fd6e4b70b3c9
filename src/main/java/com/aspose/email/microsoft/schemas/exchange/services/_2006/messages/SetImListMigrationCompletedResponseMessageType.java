package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Empty subclass that gives this response its own type; all its members come from
 * ResponseMessageType.
 */
public class SetImListMigrationCompletedResponseMessageType extends ResponseMessageType
{
}
