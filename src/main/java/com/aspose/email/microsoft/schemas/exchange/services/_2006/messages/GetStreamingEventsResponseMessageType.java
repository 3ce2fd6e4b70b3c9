package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectionStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfNotificationsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfSubscriptionIdsType;

/**
 * Response entry for streaming events, with notifications, subscription ids that errored, and
 * connection status.
 */
public class GetStreamingEventsResponseMessageType extends ResponseMessageType {

	/**
	 * The type name says non-empty, but the field itself may be null when no notifications were
	 * assigned.
	 */
	protected NonEmptyArrayOfNotificationsType notifications;
	/**
	 * Set apart from the notifications; a response may carry both.
	 */
	protected NonEmptyArrayOfSubscriptionIdsType errorSubscriptionIds;
	/**
	 * Null until assigned; read it separately from the notification content.
	 */
	protected ConnectionStatusType connectionStatus;

	/**
	 * Gets the value of the notifications property.
	 * 
	 * @return possible object is {@link NonEmptyArrayOfNotificationsType }
	 * 
	 */
	public NonEmptyArrayOfNotificationsType getNotifications() {
		return notifications;
	}

	/**
	 * Sets the value of the notifications property.
	 * 
	 * @param value
	 *            allowed object is {@link NonEmptyArrayOfNotificationsType }
	 * 
	 */
	public void setNotifications(NonEmptyArrayOfNotificationsType value) {
		notifications = value;
	}

	/**
	 * Gets the value of the errorSubscriptionIds property.
	 * 
	 * @return possible object is {@link NonEmptyArrayOfSubscriptionIdsType }
	 * 
	 */
	public NonEmptyArrayOfSubscriptionIdsType getErrorSubscriptionIds() {
		return errorSubscriptionIds;
	}

	/**
	 * Sets the value of the errorSubscriptionIds property.
	 * 
	 * @param value
	 *            allowed object is {@link NonEmptyArrayOfSubscriptionIdsType }
	 * 
	 */
	public void setErrorSubscriptionIds(
			NonEmptyArrayOfSubscriptionIdsType value) {
		errorSubscriptionIds = value;
	}

	/**
	 * Gets the value of the connectionStatus property.
	 * 
	 * @return possible object is {@link ConnectionStatusType }
	 * 
	 */
	public ConnectionStatusType getConnectionStatus() {
		// May be null, so check it before comparing against status values.
		return connectionStatus;
	}

	/**
	 * Sets the value of the connectionStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link ConnectionStatusType }
	 * 
	 */
	public void setConnectionStatus(ConnectionStatusType value) {
		connectionStatus = value;
	}

}
