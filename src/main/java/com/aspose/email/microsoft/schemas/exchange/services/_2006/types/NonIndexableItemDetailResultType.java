package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Both members are optional in the schema and stay null until set.
 */
public class NonIndexableItemDetailResultType
{
	//
	// <xs:element name="Items" type="tns:ArrayOfNonIndexableItemDetailsType" minOccurs="0" />
	//

	protected ArrayOfNonIndexableItemDetailsType items;
	//
	// <xs:element name="FailedMailboxes" type="tns:ArrayOfFailedSearchMailboxesType" minOccurs="0" />
	//

	protected ArrayOfFailedSearchMailboxesType failedMailboxes;

	/// <summary>
	/// Gets or sets the items.
	/// </summary>

	public ArrayOfNonIndexableItemDetailsType getItems()
	{
		// Null when the element was absent.
		return items;
	}

	public void setItems(ArrayOfNonIndexableItemDetailsType value)
	{
		items = value;
	}

	/// <summary>
	/// Gets or sets the failed mailboxes information.
	/// </summary>

	public ArrayOfFailedSearchMailboxesType getFailedMailboxes()
	{
		return failedMailboxes;
	}

	public void setFailedMailboxes(ArrayOfFailedSearchMailboxesType value)
	{
		failedMailboxes = value;
	}


}
