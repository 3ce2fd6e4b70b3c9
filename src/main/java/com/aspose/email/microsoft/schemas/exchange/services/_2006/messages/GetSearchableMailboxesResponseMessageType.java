package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfFailedSearchMailboxesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfSearchableMailboxesType;

/**
 * Response entry that can report both mailboxes that can be searched and mailboxes that failed.
 */
public class GetSearchableMailboxesResponseMessageType extends
		ResponseMessageType {
	/**
	 * The two collections are set independently, so either, both or neither may be null.
	 */
	protected ArrayOfSearchableMailboxesType searchableMailboxes;
	protected ArrayOfFailedSearchMailboxesType failedMailboxes;

	/**
	 * Gets the value of the searchableMailboxes property.
	 * 
	 * @return possible object is {@link ArrayOfSearchableMailboxesType }
	 * 
	 */
	public ArrayOfSearchableMailboxesType getSearchableMailboxes() {
		return searchableMailboxes;
	}

	/**
	 * Sets the value of the searchableMailboxes property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfSearchableMailboxesType }
	 * 
	 */
	public void setSearchableMailboxes(ArrayOfSearchableMailboxesType value) {
		searchableMailboxes = value;
	}

	/**
	 * Gets the value of the failedMailboxes property.
	 * 
	 * @return possible object is {@link ArrayOfFailedSearchMailboxesType }
	 * 
	 */
	public ArrayOfFailedSearchMailboxesType getFailedMailboxes() {
		// Null does not prove every mailbox succeeded; it only means nothing was assigned.
		return failedMailboxes;
	}

	/**
	 * Sets the value of the failedMailboxes property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFailedSearchMailboxesType }
	 * 
	 */
	public void setFailedMailboxes(ArrayOfFailedSearchMailboxesType value) {
		failedMailboxes = value;
	}

}
