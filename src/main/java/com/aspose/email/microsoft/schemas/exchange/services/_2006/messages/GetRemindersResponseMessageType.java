package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRemindersType;

/**
 * Response entry holding the reminders collection.
 */
public class GetRemindersResponseMessageType extends ResponseMessageType {
	protected ArrayOfRemindersType reminders;

	/**
	 * Gets the value of the reminders property.
	 * 
	 * @return possible object is {@link ArrayOfRemindersType }
	 * 
	 */
	public ArrayOfRemindersType getReminders() {
		// Null when no collection was assigned, which differs from an empty collection.
		return reminders;
	}

	/**
	 * Sets the value of the reminders property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfRemindersType }
	 * 
	 */
	public void setReminders(ArrayOfRemindersType value) {
		reminders = value;
	}

}
