package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;

/**
 * Request naming the room list whose rooms are wanted.
 */
public class GetRoomsType extends BaseRequestType {
	
	protected EmailAddressType roomList;

	/**
	 * Gets the value of the roomList property.
	 * 
	 * @return possible object is {@link EmailAddressType }
	 * 
	 */
	public EmailAddressType getRoomList() {
		// Null until set; the setter accepts null.
		return roomList;
	}

	/**
	 * Sets the value of the roomList property.
	 * 
	 * @param value
	 *            allowed object is {@link EmailAddressType }
	 * 
	 */
	public void setRoomList(EmailAddressType value) {
		roomList = value;
	}

}
