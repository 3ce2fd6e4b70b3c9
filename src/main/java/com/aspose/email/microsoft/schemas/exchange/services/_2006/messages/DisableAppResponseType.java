/*
 * Empty subclass of ResponseMessageType that gives the disable response its own type.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class DisableAppResponseType
    extends ResponseMessageType
{
}
