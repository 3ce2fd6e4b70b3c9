package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;

/** 
 <p>Represents a set of name-related properties for either an Outlook Contact
 or a vCard.</p>*/
public final class MapiContactNamePropertySet
{
	/** 
	 Default constructor.
	 
	*/
	public MapiContactNamePropertySet()
	{
	}

	/** 
	 <p>
	 Bind this instance to the three most important name-related
	 properties: firstName, middleName, and surName.
	 These are generally the first three properties that
	 should be set for a contact.</p>

	 @param firstName        First name.
	 @param middleName       Middle name.
	 @param surNameOrCompany Surname, or company name if it
	                         is a company.
	*/
	public MapiContactNamePropertySet(String firstName, String middleName, String surNameOrCompany)
	{
		givenName = firstName;
		this.middleName = middleName;
		surname = surNameOrCompany;

		// File under is surname, givenName middleName.
		setFileUnder(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { surNameOrCompany, StringFormatter.isNullOrEmpty(firstName) ? StringFormatter.empty : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { firstName }), StringFormatter.isNullOrEmpty(middleName) ? StringFormatter.empty : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { middleName }) }));

		// Display name is givenName, middleName, surname.
		setDisplayName(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { StringFormatter.isNullOrEmpty(firstName) ? StringFormatter.empty : firstName, StringFormatter.isNullOrEmpty(middleName) ? StringFormatter.empty : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { middleName }), StringFormatter.isNullOrEmpty(surNameOrCompany) ? StringFormatter.empty : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { surNameOrCompany }) }));
	}

	// Outlook message.
	/** 
	 <p>Bind this instance to the specified MAPI message.</p>

	 @param message Source MAPI message.
	*/
	MapiContactNamePropertySet(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		nickname = message.tryGetPropertyString(MapiPropertyTag.PR_NICKNAME_A);
		generation = message.tryGetPropertyString(MapiPropertyTag.PR_GENERATION_A);
		displayNamePrefix = message.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_PREFIX_A);
		surname = message.tryGetPropertyString(MapiPropertyTag.PR_SURNAME_A);
		middleName = message.tryGetPropertyString(MapiPropertyTag.PR_MIDDLE_NAME_A);
		givenName = message.tryGetPropertyString(MapiPropertyTag.PR_GIVEN_NAME_A);
		initials = message.tryGetPropertyString(MapiPropertyTag.PR_INITIALS_A);
		displayName = message.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_A);
		fileUnder = message.tryGetPropertyString(message.getTagById(0x8005));
		long fileUnderIDTag = message.getTagById(0x8006);
		if (message.getProperties().containsKey(fileUnderIDTag))
		{
			fileUnderId = message.getProperties().get_Item(fileUnderIDTag).getInt32();
		}
		else
		{
			fileUnderId = 0xFFFFFFFDL;
		}
	}

	// Outlook Contact.
	/** 
	 <p>Bind this instance to the specified MAPI properties.</p>

	 @param properties Source properties.
	*/
	MapiContactNamePropertySet(MapiPropertyCollection properties)
	{
		if (properties.containsKey(MapiPropertyTag.PR_NICKNAME_A))
		{
			nickname = properties.get_Item(MapiPropertyTag.PR_NICKNAME_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_GENERATION_A))
		{
			generation = properties.get_Item(MapiPropertyTag.PR_GENERATION_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_DISPLAY_NAME_PREFIX_A))
		{
			displayNamePrefix = properties.get_Item(MapiPropertyTag.PR_DISPLAY_NAME_PREFIX_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_SURNAME_A))
		{
			surname = properties.get_Item(MapiPropertyTag.PR_SURNAME_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_MIDDLE_NAME_A))
		{
			middleName = properties.get_Item(MapiPropertyTag.PR_MIDDLE_NAME_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_GIVEN_NAME_A))
		{
			givenName = properties.get_Item(MapiPropertyTag.PR_GIVEN_NAME_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_INITIALS_A))
		{
			initials = properties.get_Item(MapiPropertyTag.PR_INITIALS_A).getString();
		}

		if (properties.containsKey(MapiPropertyTag.PR_DISPLAY_NAME_A))
		{
			displayName = properties.get_Item(MapiPropertyTag.PR_DISPLAY_NAME_A).getString();
		}

		if (properties.containsKey(0x8005001EL))
		{
			fileUnder = properties.get_Item(0x8005001EL).getString();
		}

		if (properties.containsKey(0x80060003L))
		{
			fileUnderId = properties.get_Item(0x80060003L).getInt32();
		}
	}

	// vCard properties.
	MapiContactNamePropertySet(VCardPropertyList cardProperties)
	{
		if (cardProperties.containsName(""))
		{

			String[] names = VCardProperty.splitBySemicolon(cardProperties.getByName("").getDecodedValue());
			if (names.length > 0)
			{
				setSurname(names[0]);
			}
			if (names.length > 1)
			{
				setGivenName(names[1]);
			}
			if (names.length > 2)
			{
				setMiddleName(names[2]);
			}
			if (names.length > 3)
			{
				setDisplayNamePrefix(names[3]);
			}
			if (names.length > 4)
			{
				setGeneration(names[4]);
			}
		}

		if (cardProperties.containsName(""))
		{
			setDisplayName(cardProperties.getByName("").getValuesAsString());
		}

		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			setNickname(cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue());
		}

		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			setFileUnder(cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue());
		}

		fileUnderId = 0xFFFFFFFDL;
	}

	/** 
	 <p>Nickname presumably entered by the contact.</p>
	*/
	public final String getNickname()
	{
		return nickname;
	}

	public final void setNickname(String value)
	{
		nickname = value;
	}

	/** 
	 <p>Suffix of a contact's name, for example, Jr.</p>
	*/
	public final String getGeneration()
	{
		return generation;
	}

	public final void setGeneration(String value)
	{
		generation = value;
	}

	/** 
	 <p>Display name prefix for the contact, for example, Dr.</p>
	*/
	public final String getDisplayNamePrefix()
	{
		return displayNamePrefix;
	}

	public final void setDisplayNamePrefix(String value)
	{
		displayNamePrefix = value;
	}

	/** 
	 <p>Surname of the contact.</p>
	*/
	public final String getSurname()
	{
		return surname;
	}

	public final void setSurname(String value)
	{
		surname = value;
	}

	/** 
	 <p>Middle name of the contact.</p>
	*/
	public final String getMiddleName()
	{
		return middleName;
	}

	public final void setMiddleName(String value)
	{
		middleName = value;
	}

	/** 
	 <p>The given (first) name of the contact.</p>
	*/
	public final String getGivenName()
	{
		return givenName;
	}

	public final void setGivenName(String value)
	{
		givenName = value;
	}

	/** 
	 <p>Initials used for the contact's name.</p>
	*/
	public final String getInitials()
	{
		return initials;
	}

	public final void setInitials(String value)
	{
		initials = value;
	}

	/** 
	 <p>Single string to be used as the display (full) name for this
	 contact.</p>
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
	 <p>
	 Preferred string to be used when sorting or filing the
	 contact. Generally the surname, followed by the first and middle names,
	 if available.</p>
	*/
	public final String getFileUnder()
	{
		if (fileUnder == null)
		{
			// if someone asks for FileUnder value, but hadn't set it, we'll generate the default: surname, given and middle names.
			fileUnder = computeFileUnder();
		}
		return fileUnder;
	}

	public final void setFileUnder(String value)
	{
		fileUnder = value;
	}

	/** 
	 <p>
	 Specifies the file under constant.</p>
	*/
	public final long getFileUnderID()
	{
		return fileUnderId;
	}

	public final void setFileUnderID(long value)
	{
		fileUnderId = value;
	}

	// vCard item list.
	final void addNameItems(VCardPropertyList items)
	{
		Arguments.requireNonNull(items, StringDecoder.decode(new byte[] {}));

		// Name
		String[] nameParts = new String[] { getSurname(), getGivenName(), getMiddleName(), getDisplayNamePrefix(), getGeneration() };

		VCardProperty nameProperty = new VCardProperty();
		nameProperty.setName("");
		nameProperty.setDecodedValue(VCardProperty.joinWithSemicolon(nameParts));
		items.addOrReplace(nameProperty.getName(), nameProperty);

		if (!StringFormatter.isNullOrEmpty(getDisplayName()))
		{
			VCardProperty displayFN = new VCardProperty();
			displayFN.setName("");
			displayFN.setDecodedValue(getDisplayName());
			items.addOrReplace(displayFN.getName(), displayFN);
		}

		// The file-under ID is always reset here.
		fileUnderId = 0xFFFFFFFDL;

		// Nickname
		if (!StringFormatter.isNullOrEmpty(getNickname()))
		{
			VCardProperty nicknameProperty = new VCardProperty();
			nicknameProperty.setName(StringDecoder.decode(new byte[] {}));
			nicknameProperty.setDecodedValue(getNickname());
			items.addItem(nicknameProperty);
		}
	}

	// MAPI message.
	final void saveToMessage(MapiMessage message)
	{
		Encoding encoding = message.getStringEncoding();
		int tagOffset = message.isStoreUnicodeOk() ? 1 : 0;

		Check.setStringProperty(MapiPropertyTag.PR_NICKNAME_A + tagOffset, nickname, message);
		Check.setStringProperty(MapiPropertyTag.PR_GENERATION_A + tagOffset, generation, message);
		Check.setStringProperty(MapiPropertyTag.PR_DISPLAY_NAME_PREFIX_A + tagOffset, displayNamePrefix, message);
		Check.setStringProperty(MapiPropertyTag.PR_SURNAME_A + tagOffset, surname, message);
		Check.setStringProperty(MapiPropertyTag.PR_MIDDLE_NAME_A + tagOffset, middleName, message);
		Check.setStringProperty(MapiPropertyTag.PR_GIVEN_NAME_A + tagOffset, givenName, message);
		Check.setStringProperty(MapiPropertyTag.PR_INITIALS_A + tagOffset, initials, message);
		Check.setStringProperty(MapiPropertyTag.PR_DISPLAY_NAME_A + tagOffset, displayName, message);

		if (!StringFormatter.isNullOrEmpty(fileUnder))
		{
			message.setNamedBinaryProperty(tagOffset == 1 ? 31 : 30, encoding.getBytes(fileUnder), 32773L, PropertySetGuids.emptyValue3.build());
			message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(0xFFFFFFFDL), 32774L, PropertySetGuids.emptyValue3.build());
		}
	}

	private String computeFileUnder()
	{
		String result = StringFormatter.trimChars(StringFormatter.concatAll(new String[] { getSurname(), ", ", getGivenName(), " ", getMiddleName() }), new char[] { ' ', ',' });
		if (StringFormatter.isNullOrEmpty(result) && !StringFormatter.isNullOrEmpty(getDisplayName()))
		{
			if (StringFormatter.indexOf(getDisplayName(), ',') >= 0)
			{
				result = getDisplayName();
			}
			else
			{
				// Last name part first, followed by the remaining parts.
				String[] names = StringFormatter.splitCharsFlags(getDisplayName(), new char[] {  }, (short) 1);
				int namesCount = names.length;
				result = StringFormatter.trim(names[namesCount - 1]);
				if (namesCount > 1)
				{
					result = StringFormatter.concatAll(new String[] { result, "," });
					int namesIndex = 0;
					for (; namesIndex < namesCount - 1; namesIndex++)
					{
						result = StringFormatter.concatAll(new String[] { result, " ", names[namesIndex] });
					}
				}
			}
		}

		return result;
	}

	private String nickname;
	private String generation;
	private String displayNamePrefix;
	private String surname;
	private String middleName;
	private String givenName;
	private String initials;
	private String displayName;
	private String fileUnder;
	private long fileUnderId;
}
