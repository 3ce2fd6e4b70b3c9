package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;

/**
 * Request for server time zones, optionally limited to given ids.
 */
public class GetServerTimeZonesType extends BaseRequestType {
	/**
	 * The type name says non-empty, but nothing here enforces it; null is accepted.
	 */
	protected NonEmptyArrayOfTimeZoneIdType ids;
	/**
	 * Boxed; null means the flag was left unset, which is not false.
	 */
	protected Boolean returnFullTimeZoneData;

	/**
	 * Gets the value of the ids property.
	 * 
	 * @return possible object is {@link NonEmptyArrayOfTimeZoneIdType }
	 * 
	 */
	public NonEmptyArrayOfTimeZoneIdType getIds() {
		return ids;
	}

	/**
	 * Sets the value of the ids property.
	 * 
	 * @param value
	 *            allowed object is {@link NonEmptyArrayOfTimeZoneIdType }
	 * 
	 */
	public void setIds(NonEmptyArrayOfTimeZoneIdType value) {
		ids = value;
	}

	/**
	 * Gets the value of the returnFullTimeZoneData property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isReturnFullTimeZoneData() {
		// Returns a Boolean that may be null, so unboxing it directly can throw.
		return returnFullTimeZoneData;
	}

	/**
	 * Sets the value of the returnFullTimeZoneData property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setReturnFullTimeZoneData(Boolean value) {
		returnFullTimeZoneData = value;
	}

}
