/*
 * Empty subclass of BaseRequestType; all request state is inherited.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetAppMarketplaceUrlType extends BaseRequestType {
}
