package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Contains the information about a sender or a recipient.
*/
public final class MapiElectronicAddress
{
	/** 
	 Display name of the sender or recipient.
	*/
	private String displayName;
	/** 
	 Address type.
	*/
	private String addressType;
	/** 
	 Email address of the sender or recipient.
	*/
	private String emailAddress;
	/** 
	 Fax number.
	*/
	private String faxNumber;
	/** 
	 Original display name `displayName`.
	*/
	private String originalDisplayName;

	/** 
	 Initializes an empty instance of the MapiElectronicAddress class.
	*/
	public MapiElectronicAddress()
	{
	}

	/** 
	 Initializes a new instance of the MapiElectronicAddress class.
	 
	 @param displayName Display name.
	 @param addressType Address type.
	 @param emailAddress Email address.
	*/
	public MapiElectronicAddress(String displayName, String addressType, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = addressType;
	}

	/** 
	 Initializes a new instance of the MapiElectronicAddress class without display name and address type.
	 
	 @param emailAddress Email address.
	*/
	public MapiElectronicAddress(String emailAddress)
	{
		this("", emailAddress);
	}

	/** 
	 Initializes a new instance of the MapiElectronicAddress class.
	 
	 @param displayName Display name.
	 @param emailAddress Email address.
	*/
	public MapiElectronicAddress(String displayName, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
	}

	/** 
	 Converts string to MapiElectronicAddress .
	 If parameter is null or empty - returns null
	 
	 @param emailAddress string to convert.
	 @return converted address.
	*/
	public static MapiElectronicAddress to_MapiElectronicAddress(String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			return null;
		}

		return new MapiElectronicAddress(emailAddress);
	}

	/** 
	 Indicates whether object is empty.
	 
	 @return Returns true if object is empty; otherwise, false.
	*/
	public final boolean isEmpty()
	{
		String originalDisplayName = this.originalDisplayName;
		if (originalDisplayName == null)
		{
			originalDisplayName = StringFormatter.EMPTY;
		}
		if ((StringFormatter.areEqual(StringFormatter.trim((String) TypeCast.coalesce(displayName, StringFormatter.EMPTY)), StringFormatter.EMPTY)) && (StringFormatter.areEqual(StringFormatter.trim((String) TypeCast.coalesce(addressType, StringFormatter.EMPTY)), StringFormatter.EMPTY)) && (StringFormatter.areEqual(StringFormatter.trim((String) TypeCast.coalesce(emailAddress, StringFormatter.EMPTY)), StringFormatter.EMPTY)) && (StringFormatter.areEqual(StringFormatter.trim((String) TypeCast.coalesce(faxNumber, StringFormatter.EMPTY)), StringFormatter.EMPTY)) && (StringFormatter.areEqual(StringFormatter.trim((String) TypeCast.coalesce(this.originalDisplayName, StringFormatter.EMPTY)), StringFormatter.EMPTY)))
		{
			return true;
		}
		return false;
	}

	/** 
	 Gets or sets the display name.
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
	 Gets or sets the original display name `displayName`.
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
	 Gets or sets the type of the address.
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
		if (!StringFormatter.isNullOrEmpty(value))
		{
			if (StringFormatter.compare(addressType, StringDecoder.decode(new byte[]{}), true) == 0)
			{
				if (!Regex.isMatch(StringFormatter.replace(StringFormatter.replace(value, " ", StringFormatter.EMPTY), ".", StringFormatter.EMPTY), StringDecoder.decode(new byte[]{})))
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}
			}
			else if (StringFormatter.compare(addressType, StringDecoder.decode(new byte[]{}), true) == 0)
			{
				if (!Check.isEmailAddress(value))
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}
			}
			else if (StringFormatter.compare(addressType, "", true) == 0)
			{
				if (!Regex.isMatch(value, StringDecoder.decode(new byte[]{})))
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}
			}
			else if (!Check.isEmailAddress(value))
			{
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));
			}
		}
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
