/*
 * Standalone holder for one subscription status value, with no base class; the status is stored
 * and returned as given and stays null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SubscriptionStatusType;

public class SendNotificationResultType
{

    protected SubscriptionStatusType subscriptionStatus;

    public SubscriptionStatusType getSubscriptionStatus()
    {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(SubscriptionStatusType value)
    {
        subscriptionStatus = value;
    }
}
