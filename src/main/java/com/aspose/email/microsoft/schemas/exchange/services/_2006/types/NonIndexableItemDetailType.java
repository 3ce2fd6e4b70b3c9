package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

/// <summary>
/// Represents failure status on attempt to index searched non indexable item.
/// </summary>

public class NonIndexableItemDetailType
{
	/// <summary>
	/// Id of item
	/// </summary>

	protected ItemIdType itemId;
	/// <summary>
	/// Error code if the item failed to index
	/// </summary>

	protected ItemIndexErrorType errorCode;
	/// <summary>
	/// Error description if the item failed to index
	/// </summary>

	protected String errorDescription;
	/// <summary>
	/// Flag stating item was indexed partially
	/// </summary>

	protected boolean isPartiallyIndexed;
	/// <summary>
	/// Flag stating item is permanently failing
	/// </summary>

	protected boolean isPermanentFailure;
	/// <summary>
	/// Sort value of the item
	/// </summary>

	protected String sortValue;
	/// <summary>
	/// Number of times the item was attempted to index
	/// </summary>

	protected int attemptCount;
	/// <summary>
	/// Last attempted time to index the item
	/// </summary>

	protected XMLGregorianCalendar lastAttemptTime;
	/// <summary>
	/// Additional details about item non-indexable status
	/// </summary>

	protected String additionalInfo;

	// <xs:element name="ItemId" type="t:ItemIdType" minOccurs="0" />

	public ItemIdType getItemId()
	{
		// Null when the ItemId element was absent.
		return itemId;
	}

	public void setItemId(ItemIdType value)
	{
		itemId = value;
	}

	// <xs:element name="ErrorCode" type="t:ItemIndexErrorType" minOccurs="0" />

	public ItemIndexErrorType getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(ItemIndexErrorType value)
	{
		errorCode = value;
	}

	// <xs:element name="ErrorDescription" type="xs:string" minOccurs="0" />

	public String getErrorDescription()
	{
		return errorDescription;
	}

	public void setErrorDescription(String value)
	{
		errorDescription = value;
	}

	// <xs:element name="IsPartiallyIndexed" type="xs:boolean" minOccurs="0" />

	public boolean isIsPartiallyIndexed()
	{
		// A primitive, so an absent element reads as false, not as missing.
		return isPartiallyIndexed;
	}

	public void setIsPartiallyIndexed(boolean value)
	{
		isPartiallyIndexed = value;
	}

	// <xs:element name="IsPermanentFailure" type="xs:boolean" minOccurs="0" />

	public boolean isIsPermanentFailure()
	{
		// Also a primitive, so an absent element cannot be told apart from false.
		return isPermanentFailure;
	}

	public void setIsPermanentFailure(boolean value)
	{
		isPermanentFailure = value;
	}

	// <xs:element name="SortValue" type="xs:string" minOccurs="0" />

	public String getSortValue()
	{
		return sortValue;
	}

	public void setSortValue(String value)
	{
		sortValue = value;
	}

	// <xs:element name="AttemptCount" type="xs:int" minOccurs="0" />

	public int getAttemptCount()
	{
		// Reads 0 when the element was absent, the same as zero attempts.
		return attemptCount;
	}

	public void setAttemptCount(int value)
	{
		attemptCount = value;
	}

	// <xs:element name="LastAttemptTime" type="xs:dateTime" minOccurs="0" />

	public XMLGregorianCalendar getLastAttemptTime()
	{
		// Null when no attempt time was given.
		return lastAttemptTime;
	}

	public void setLastAttemptTime(XMLGregorianCalendar value)
	{
		lastAttemptTime = value;
	}

	// <xs:element name="AdditionalInfo" type="xs:string" minOccurs="0" />

	public String getAdditionalInfo()
	{
		return additionalInfo;
	}

	public void setAdditionalInfo(String value)
	{
		additionalInfo = value;
	}


}
