package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRoomsType;

/**
 * Response entry holding the rooms found.
 */
public class GetRoomsResponseMessageType extends ResponseMessageType {

	protected ArrayOfRoomsType rooms;

	/**
	 * Gets the value of the rooms property.
	 * 
	 * @return possible object is {@link ArrayOfRoomsType }
	 * 
	 */
	public ArrayOfRoomsType getRooms() {
		// Null until assigned, which is not the same as no rooms.
		return rooms;
	}

	/**
	 * Sets the value of the rooms property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfRoomsType }
	 * 
	 */
	public void setRooms(ArrayOfRoomsType value) {
		rooms = value;
	}

}
