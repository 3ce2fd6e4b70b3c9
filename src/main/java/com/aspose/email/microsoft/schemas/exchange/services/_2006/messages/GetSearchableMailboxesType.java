package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Request listing searchable mailboxes, with an optional filter and group expansion flag.
 */
public class GetSearchableMailboxesType extends BaseRequestType {
	protected String searchFilter;
	/**
	 * Boxed so null can stay apart from false.
	 */
	protected Boolean expandGroupMembership;

	/**
	 * Gets the value of the searchFilter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchFilter() {
		return searchFilter;
	}

	/**
	 * Sets the value of the searchFilter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchFilter(String value) {
		searchFilter = value;
	}

	/**
	 * Gets the value of the expandGroupMembership property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExpandGroupMembership() {
		// Uses the "is" prefix even though it returns a Boolean, so callers must handle null
		// before unboxing.
		return expandGroupMembership;
	}

	/**
	 * Sets the value of the expandGroupMembership property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExpandGroupMembership(Boolean value) {
		expandGroupMembership = value;
	}

}
