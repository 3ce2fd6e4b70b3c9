/*
 * Request type with no members; any data it carries is inherited from BaseRequestType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetUMPinType extends BaseRequestType {
}
