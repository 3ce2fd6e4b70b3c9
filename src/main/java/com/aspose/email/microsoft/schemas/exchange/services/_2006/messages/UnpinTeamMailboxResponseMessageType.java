/*
 * Empty subclass that gives this response its own type; all its members come from
 * ResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class UnpinTeamMailboxResponseMessageType extends ResponseMessageType
{
}
