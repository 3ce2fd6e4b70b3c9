package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallInformationType;

/**
 * Response entry carrying phone call details on top of the shared response fields.
 */
public class GetPhoneCallInformationResponseMessageType extends
		ResponseMessageType {

	protected PhoneCallInformationType phoneCallInformation;

	/**
	 * Gets the value of the phoneCallInformation property.
	 * 
	 * @return possible object is {@link PhoneCallInformationType }
	 * 
	 */
	public PhoneCallInformationType getPhoneCallInformation() {
		// Null until set by the caller or by parsing.
		return phoneCallInformation;
	}

	/**
	 * Sets the value of the phoneCallInformation property.
	 * 
	 * @param value
	 *            allowed object is {@link PhoneCallInformationType }
	 * 
	 */
	public void setPhoneCallInformation(PhoneCallInformationType value) {
		phoneCallInformation = value;
	}

}
