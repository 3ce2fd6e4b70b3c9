package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PinInfoType;

/**
 * Response entry carrying pin information.
 */
public class GetUMPinResponseMessageType extends ResponseMessageType {

	protected PinInfoType pinInfo;

	/**
	 * Gets the value of the pinInfo property.
	 * 
	 * @return possible object is {@link PinInfoType }
	 * 
	 */
	public PinInfoType getPinInfo() {
		// Null until assigned.
		return pinInfo;
	}

	/**
	 * Sets the value of the pinInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link PinInfoType }
	 * 
	 */
	public void setPinInfo(PinInfoType value) {
		pinInfo = value;
	}

}
