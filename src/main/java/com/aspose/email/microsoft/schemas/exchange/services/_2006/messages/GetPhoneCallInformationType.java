package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallIdType;

/**
 * Request naming one phone call by its id.
 */
public class GetPhoneCallInformationType extends BaseRequestType {

	protected PhoneCallIdType phoneCallId;

	/**
	 * Gets the value of the phoneCallId property.
	 * 
	 * @return possible object is {@link PhoneCallIdType }
	 * 
	 */
	public PhoneCallIdType getPhoneCallId() {
		// Null until set; the setter does no validation.
		return phoneCallId;
	}

	/**
	 * Sets the value of the phoneCallId property.
	 * 
	 * @param value
	 *            allowed object is {@link PhoneCallIdType }
	 * 
	 */
	public void setPhoneCallId(PhoneCallIdType value) {
		phoneCallId = value;
	}

}
