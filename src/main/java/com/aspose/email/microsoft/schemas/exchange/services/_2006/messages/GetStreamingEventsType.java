package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfSubscriptionIdsType;

/**
 * Request to stream events for given subscriptions over a connection timeout.
 */
public class GetStreamingEventsType extends BaseRequestType {

	protected NonEmptyArrayOfSubscriptionIdsType subscriptionIds;
	/**
	 * A primitive int, so it defaults to 0 when never set, and there is no unset state; no range
	 * is checked.
	 */
	protected int connectionTimeout;

	/**
	 * Gets the value of the subscriptionIds property.
	 * 
	 * @return possible object is {@link NonEmptyArrayOfSubscriptionIdsType }
	 * 
	 */
	public NonEmptyArrayOfSubscriptionIdsType getSubscriptionIds() {
		// Null until set, despite the non-empty type name.
		return subscriptionIds;
	}

	/**
	 * Sets the value of the subscriptionIds property.
	 * 
	 * @param value
	 *            allowed object is {@link NonEmptyArrayOfSubscriptionIdsType }
	 * 
	 */
	public void setSubscriptionIds(NonEmptyArrayOfSubscriptionIdsType value) {
		subscriptionIds = value;
	}

	/**
	 * Gets the value of the connectionTimeout property.
	 * 
	 */
	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	/**
	 * Sets the value of the connectionTimeout property.
	 * 
	 */
	public void setConnectionTimeout(int value) {
		// Any int is accepted, including zero or negative values.
		connectionTimeout = value;
	}

}
