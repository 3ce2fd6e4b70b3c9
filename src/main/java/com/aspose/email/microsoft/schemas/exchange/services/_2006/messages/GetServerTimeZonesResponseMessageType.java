package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTimeZoneDefinitionType;

/**
 * Response entry holding time zone definitions.
 */
public class GetServerTimeZonesResponseMessageType extends ResponseMessageType {
	protected ArrayOfTimeZoneDefinitionType timeZoneDefinitions;

	/**
	 * Gets the value of the timeZoneDefinitions property.
	 * 
	 * @return possible object is {@link ArrayOfTimeZoneDefinitionType }
	 * 
	 */
	public ArrayOfTimeZoneDefinitionType getTimeZoneDefinitions() {
		// Null until assigned.
		return timeZoneDefinitions;
	}

	/**
	 * Sets the value of the timeZoneDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfTimeZoneDefinitionType }
	 * 
	 */
	public void setTimeZoneDefinitions(ArrayOfTimeZoneDefinitionType value) {
		timeZoneDefinitions = value;
	}

}
