/*
 * Request carrying one subscription identifier string, stored exactly as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class UnsubscribeType extends BaseRequestType
{
    protected String subscriptionId;
    
    
    
    public String getSubscriptionId() {
        return this.subscriptionId;
    }
    
    public void setSubscriptionId(final String value) {
        this.subscriptionId = value;
    }
}
