package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;

/**
 * Response entry listing room lists as email addresses.
 */
public class GetRoomListsResponseMessageType extends ResponseMessageType {

	protected ArrayOfEmailAddressesType roomLists;

	/**
	 * Gets the value of the roomLists property.
	 * 
	 * @return possible object is {@link ArrayOfEmailAddressesType }
	 * 
	 */
	public ArrayOfEmailAddressesType getRoomLists() {
		// Null until assigned; callers should check before iterating.
		return roomLists;
	}

	/**
	 * Sets the value of the roomLists property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfEmailAddressesType }
	 * 
	 */
	public void setRoomLists(ArrayOfEmailAddressesType value) {
		roomLists = value;
	}

}
