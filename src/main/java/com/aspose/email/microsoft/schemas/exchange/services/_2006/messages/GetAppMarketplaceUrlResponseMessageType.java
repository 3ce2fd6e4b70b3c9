/*
 * Response message carrying one marketplace URL as a plain String, stored without validation and
 * null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetAppMarketplaceUrlResponseMessageType extends ResponseMessageType {

    protected String appMarketplaceUrl;

    public String getAppMarketplaceUrl() {
        return appMarketplaceUrl;
    }


    public void setAppMarketplaceUrl(String value) {
        this.appMarketplaceUrl = value;
    }

}
