package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 MAPI representation of an electronic address for a contact.
*/
public final class MapiContactElectronicAddress
{
	private String displayName;
	private String addressType;
	private String emailAddress;
	private String faxNumber;
	private String originalDisplayName;

	/**
	 Initializes a new instance of the <see cref="MapiContactElectronicAddress"/> class.
	*/
	public MapiContactElectronicAddress()
	{
	}

	/**
	 Initializes a new instance of the <see cref="MapiContactElectronicAddress"/> class.
	 
	 @param displayName The display name.
	 @param addressType Type of the address.
	 @param emailAddress The email address.
	*/
	public MapiContactElectronicAddress(String displayName, String addressType, String emailAddress)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = addressType;
	}

	/**
	 Initializes a new instance of the <see cref="MapiContactElectronicAddress"/> class.
	 
	 @param emailAddress The email address.
	*/
	public MapiContactElectronicAddress(String emailAddress) 
	{
		this("", emailAddress);
	}

	/**
	 Initializes a new instance of the <see cref="MapiContactElectronicAddress"/> class.
	 
	 @param faxNumber The fax number.
	 @param emailAddress The email address.
	*/
	public MapiContactElectronicAddress(String faxNumber, String emailAddress)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		this.faxNumber = faxNumber;
		this.emailAddress = emailAddress;
	}

	/**
	 Converts an email address into a <see cref="MapiContactElectronicAddress"/> instance.
	 
	 @param emailAddress The email address.
	 @return MAPI representation of an electronic address for a contact, or null if the address is empty.
	*/
	public static MapiContactElectronicAddress to_MapiContactElectronicAddress(String emailAddress)
	{
		return com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(emailAddress) ? null : new MapiContactElectronicAddress(emailAddress);
	}

	/**
	 Indicates whether the <see cref="MapiContactElectronicAddress"/> instance is empty.
	*/
	public final boolean isEmpty()
	{
		if (com.aspose.email.internal.contracts.StringFormatter.equals(com.aspose.email.internal.contracts.StringFormatter.trim((String) com.aspose.email.internal.types.TypeCast.coalesce(this.displayName, com.aspose.email.internal.contracts.StringFormatter.EMPTY)), com.aspose.email.internal.contracts.StringFormatter.EMPTY) && com.aspose.email.internal.contracts.StringFormatter.equals(com.aspose.email.internal.contracts.StringFormatter.trim((String) com.aspose.email.internal.types.TypeCast.coalesce(this.addressType, com.aspose.email.internal.contracts.StringFormatter.EMPTY)), com.aspose.email.internal.contracts.StringFormatter.EMPTY) && com.aspose.email.internal.contracts.StringFormatter.equals(com.aspose.email.internal.contracts.StringFormatter.trim((String) com.aspose.email.internal.types.TypeCast.coalesce(this.emailAddress, com.aspose.email.internal.contracts.StringFormatter.EMPTY)), com.aspose.email.internal.contracts.StringFormatter.EMPTY) && com.aspose.email.internal.contracts.StringFormatter.equals(com.aspose.email.internal.contracts.StringFormatter.trim((String) com.aspose.email.internal.types.TypeCast.coalesce(this.faxNumber, com.aspose.email.internal.contracts.StringFormatter.EMPTY)), com.aspose.email.internal.contracts.StringFormatter.EMPTY) && com.aspose.email.internal.contracts.StringFormatter.equals(com.aspose.email.internal.contracts.StringFormatter.trim((String) com.aspose.email.internal.types.TypeCast.coalesce(this.originalDisplayName, com.aspose.email.internal.contracts.StringFormatter.EMPTY)), com.aspose.email.internal.contracts.StringFormatter.EMPTY))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/** 
	 Gets or sets the display name of the electronic address.
	*/
	public final String getDisplayName()
	{
		return displayName;
	}
	public final void setDisplayName(String value)
	{
		displayName = value;
	}

	/** 
	 Gets or sets the display name of the electronic address as it was read from the message.

	 If this is null while saving to the message,
	 the <see cref="P:Aspose.Email.MapiContactElectronicAddress.EmailAddress"/> will be used instead.
	*/
	public final String getOriginalDisplayName()
	{
		return originalDisplayName;
	}
	public final void setOriginalDisplayName(String value)
	{
		originalDisplayName = value;
	}

	/** 
	 Gets or sets the address type of the electronic address.
	*/
	public final String getAddressType()
	{
		return addressType;
	}
	public final void setAddressType(String value)
	{
		addressType = value;
	}

	/** 
	 Gets or sets the email address.
	*/
	public final String getEmailAddress()
	{
		return emailAddress;
	}
	public final void setEmailAddress(String value)
	{
		emailAddress = value;
	}

	/** 
	 Gets or sets the fax number.
	*/
	public final String getFaxNumber()
	{
		return faxNumber;
	}
	public final void setFaxNumber(String value)
	{
		faxNumber = value;
	}
}
