/*
 * Response message that adds a notification to the inherited common response fields; the
 * notification is stored as given and stays null until assigned.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotificationType;

public class SendNotificationResponseMessageType extends ResponseMessageType
{

    protected NotificationType notification;

    public NotificationType getNotification()
    {
        return notification;
    }

    public void setNotification(NotificationType value)
    {
        notification = value;
    }
}
