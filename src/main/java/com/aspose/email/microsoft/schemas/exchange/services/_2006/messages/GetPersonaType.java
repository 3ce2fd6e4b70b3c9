package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * Request for one persona, holding either a persona id or an email address; both are plain fields,
 * so nothing here stops both or neither being set.
 */
public class GetPersonaType extends BaseRequestType {
	protected ItemIdType personaId;
	protected EmailAddressType emailAddress;

	/**
	 * Gets the value of the personaId property.
	 * 
	 * @return possible object is {@link ItemIdType }
	 * 
	 */
	public ItemIdType getPersonaId() {
		// Returns null until set; no default is supplied.
		return personaId;
	}

	/**
	 * Sets the value of the personaId property.
	 * 
	 * @param value
	 *            allowed object is {@link ItemIdType }
	 * 
	 */
	public void setPersonaId(ItemIdType value) {
		// Stores the reference as given, with no copy and no null check.
		personaId = value;
	}

	/**
	 * Gets the value of the emailAddress property.
	 * 
	 * @return possible object is {@link EmailAddressType }
	 * 
	 */
	public EmailAddressType getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Sets the value of the emailAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link EmailAddressType }
	 * 
	 */
	public void setEmailAddress(EmailAddressType value) {
		emailAddress = value;
	}

}
