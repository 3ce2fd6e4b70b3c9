/*
 * Response type with no members of its own; all its content is inherited from
 * BaseResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetServerTimeZonesResponseType extends BaseResponseMessageType {
}
