/*
 * Groups a contact's work, home and other addresses and moves them from a MapiMessage, a raw
 * MapiPropertyCollection or a vCard property list, and back to a message or a vCard. On the MAPI
 * side the work address lives wholly in named properties of the address property set, while home
 * and other mix standard tags with named ids for the free-form address and country code. The
 * mailing address travels as one integer, 1 for home, 2 for work and 3 for other, which each
 * reader turns into the matching address's flag and saveToMessage rebuilds from the flags.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.BitConverter;

/** <p>Represents the work, home and other physical addresses of a contact.</p>*/
public final class MapiContactPhysicalAddressPropertySet 
{
	/**
	 * The setters accept any instance, so two fields may refer to the same object, as the vCard
	 * constructor can cause.
	 */
	private MapiContactPhysicalAddress workAddress;
	private MapiContactPhysicalAddress homeAddress;
	private MapiContactPhysicalAddress otherAddress;

	/**
	 * Position decides meaning in the vCard constructor: 0 marks the mailing address, 1 work and 2
	 * home; any other type text is ignored.
	 */
	private static final StringLookup addressTypeTable = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	/**
	 * Starts with three empty addresses, none flagged as mailing.
	 */
	public MapiContactPhysicalAddressPropertySet() 
	{
		setHomeAddress(new MapiContactPhysicalAddress());
		setWorkAddress(new MapiContactPhysicalAddress());
		setOtherAddress(new MapiContactPhysicalAddress());
	}

	/**
	 * Every part is read through tryGetPropertyString, with getTagById resolving the named ids,
	 * rather than through the keyed checks the MapiPropertyCollection constructor uses.
	 */
	MapiContactPhysicalAddressPropertySet(MapiMessage message) 
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		workAddress = new MapiContactPhysicalAddress();
		workAddress.setCity(message.tryGetPropertyString(message.getTagById(32838)));
		workAddress.setAddress(message.tryGetPropertyString(message.getTagById(32795)));
		workAddress.setCountry(message.tryGetPropertyString(message.getTagById(32841)));
		workAddress.setCountryCode(message.tryGetPropertyString(message.getTagById(32987)));
		workAddress.setPostalCode(message.tryGetPropertyString(message.getTagById(32840)));
		workAddress.setStateOrProvince(message.tryGetPropertyString(message.getTagById(32839)));
		workAddress.setStreet(message.tryGetPropertyString(message.getTagById(32837)));

		homeAddress = new MapiContactPhysicalAddress();
		homeAddress.setCity(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_ADDRESS_CITY_A));
		homeAddress.setAddress(message.tryGetPropertyString(message.getTagById(32794)));
		homeAddress.setCountry(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_ADDRESS_COUNTRY_A));
		homeAddress.setCountryCode(message.tryGetPropertyString(message.getTagById(32986)));
		homeAddress.setPostalCode(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_ADDRESS_POSTAL_CODE_A));
		homeAddress.setStateOrProvince(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_ADDRESS_STATE_OR_PROVINCE_A));
		homeAddress.setStreet(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_ADDRESS_STREET_A));

		otherAddress = new MapiContactPhysicalAddress();
		otherAddress.setCity(message.tryGetPropertyString(MapiPropertyTag.PR_OTHER_ADDRESS_CITY_A));
		otherAddress.setAddress(message.tryGetPropertyString(message.getTagById(32796)));
		otherAddress.setCountry(message.tryGetPropertyString(MapiPropertyTag.PR_OTHER_ADDRESS_COUNTRY_A));
		otherAddress.setCountryCode(message.tryGetPropertyString(message.getTagById(32988)));
		otherAddress.setPostalCode(message.tryGetPropertyString(MapiPropertyTag.PR_OTHER_ADDRESS_POSTAL_CODE_A));
		otherAddress.setStateOrProvince(message.tryGetPropertyString(MapiPropertyTag.PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A));
		otherAddress.setStreet(message.tryGetPropertyString(MapiPropertyTag.PR_OTHER_ADDRESS_STREET_A));

		// The one-element array receives the int from tryGetPropertyInt32; its initial 0 matches
		// no case, so unless the property gives 1, 2 or 3 no address is flagged.
		int[] contactAddressType = { 0 };
		message.tryGetPropertyInt32(message.getTagById(32802),contactAddressType);
		switch (contactAddressType[0]) 
		{
		case 1:
			{
				homeAddress.setMailingAddress(true);
				break;
			}
		case 2:
			{
				workAddress.setMailingAddress(true);
				break;
			}
		case 3:
			{
				otherAddress.setMailingAddress(true);
				break;
			}
		}
	}

	/**
	 Creates a new instance from the properties of a contact.
	*/
	public MapiContactPhysicalAddressPropertySet(MapiPropertyCollection messageProperties) 
	{
		// Each key is checked first, so a missing property leaves that part null; present ones are
		// copied through toString whatever their property type.
		workAddress = new MapiContactPhysicalAddress();
		if (messageProperties.containsKey(2152071198L)) 
		{
			workAddress.setCity(messageProperties.get_Item(2152071198L).toString());
		}

		if (messageProperties.containsKey(2149253150L)) 
		{
			workAddress.setAddress(messageProperties.get_Item(2149253150L).toString());
		}

		if (messageProperties.containsKey(2152267806L)) 
		{
			workAddress.setCountry(messageProperties.get_Item(2152267806L).toString());
		}

		if (messageProperties.containsKey(2161836062L)) 
		{
			workAddress.setCountryCode(messageProperties.get_Item(2161836062L).toString());
		}

		if (messageProperties.containsKey(2152202270L)) 
		{
			workAddress.setPostalCode(messageProperties.get_Item(2152202270L).toString());
		}

		if (messageProperties.containsKey(2152136734L)) 
		{
			workAddress.setStateOrProvince(messageProperties.get_Item(2152136734L).toString());
		}

		if (messageProperties.containsKey(2152005662L)) 
		{
			workAddress.setStreet(messageProperties.get_Item(2152005662L).toString());
		}

		homeAddress = new MapiContactPhysicalAddress();
		if (messageProperties.containsKey(MapiPropertyTag.PR_HOME_ADDRESS_CITY_A)) 
		{
			homeAddress.setCity(messageProperties.get_Item(MapiPropertyTag.PR_HOME_ADDRESS_CITY_A).toString());
		}

		if (messageProperties.containsKey(2149187614L)) 
		{
			homeAddress.setAddress(messageProperties.get_Item(2149187614L).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_HOME_ADDRESS_COUNTRY_A)) 
		{
			homeAddress.setCountry(messageProperties.get_Item(MapiPropertyTag.PR_HOME_ADDRESS_COUNTRY_A).toString());
		}

		if (messageProperties.containsKey(2161770526L)) 
		{
			homeAddress.setCountryCode(messageProperties.get_Item(2161770526L).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_HOME_ADDRESS_POSTAL_CODE_A)) 
		{
			homeAddress.setPostalCode(messageProperties.get_Item(MapiPropertyTag.PR_HOME_ADDRESS_POSTAL_CODE_A).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_HOME_ADDRESS_STATE_OR_PROVINCE_A)) 
		{
			homeAddress.setStateOrProvince(messageProperties.get_Item(MapiPropertyTag.PR_HOME_ADDRESS_STATE_OR_PROVINCE_A).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_HOME_ADDRESS_STREET_A)) 
		{
			homeAddress.setStreet(messageProperties.get_Item(MapiPropertyTag.PR_HOME_ADDRESS_STREET_A).toString());
		}

		otherAddress = new MapiContactPhysicalAddress();
		if (messageProperties.containsKey(MapiPropertyTag.PR_OTHER_ADDRESS_CITY_A)) 
		{
			otherAddress.setCity(messageProperties.get_Item(MapiPropertyTag.PR_OTHER_ADDRESS_CITY_A).toString());
		}

		if (messageProperties.containsKey(2149318686L)) 
		{
			otherAddress.setAddress(messageProperties.get_Item(2149318686L).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_OTHER_ADDRESS_COUNTRY_A)) 
		{
			otherAddress.setCountry(messageProperties.get_Item(MapiPropertyTag.PR_OTHER_ADDRESS_COUNTRY_A).toString());
		}

		if (messageProperties.containsKey(2161901598L)) 
		{
			otherAddress.setCountryCode(messageProperties.get_Item(2161901598L).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_OTHER_ADDRESS_POSTAL_CODE_A)) 
		{
			otherAddress.setPostalCode(messageProperties.get_Item(MapiPropertyTag.PR_OTHER_ADDRESS_POSTAL_CODE_A).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A)) 
		{
			otherAddress.setStateOrProvince(messageProperties.get_Item(MapiPropertyTag.PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A).toString());
		}

		if (messageProperties.containsKey(MapiPropertyTag.PR_OTHER_ADDRESS_STREET_A)) 
		{
			otherAddress.setStreet(messageProperties.get_Item(MapiPropertyTag.PR_OTHER_ADDRESS_STREET_A).toString());
		}

		// A missing type property skips the switch entirely, and a value other than 1, 2 or 3
		// flags nothing.
		if (messageProperties.containsKey(2149711875L)) 
		{
			switch (messageProperties.get_Item(2149711875L).getInt32()) 
			{
			case 1:
				{
					homeAddress.setMailingAddress(true);
					break;
				}
			case 2:
				{
					workAddress.setMailingAddress(true);
					break;
				}
			case 3:
				{
					otherAddress.setMailingAddress(true);
					break;
				}
			}
		}
	}

	/**
	 * All three addresses are created before anything is read, so an absent or partial vCard still
	 * leaves non-null addresses, including when getAllByName returns null and the constructor
	 * returns early.
	 */
	MapiContactPhysicalAddressPropertySet(VCardPropertyList items) 
	{
		workAddress = new MapiContactPhysicalAddress();
		homeAddress = new MapiContactPhysicalAddress();
		otherAddress = new MapiContactPhysicalAddress();

		VCardProperty[] addresses = items.getAllByName(StringDecoder.decode(new byte[] {}));
		if (addresses == null) return;

		// Each address property is classified by its type values as work, home, both or neither,
		// and one with neither becomes the other address; a later property of the same kind
		// replaces an earlier one.
		for (VCardProperty p : addresses) 
		{
			boolean isMailingAddress = false;
			boolean workAddressFlag = false;
			boolean homeAddressFlag = false;
			if (p.getValues() != null) 
			{

				for (String item : p.getValues()) 
				{
					if (!StringFormatter.isNullOrEmpty(item)) 
					{
						// An item beginning with the decoded prefix contributes the
						// comma-separated list after its first '=', so a value of the form
						// prefix=A,B yields the flags A and B; any other item counts as one flag,
						// and flags are upper-cased before the table lookup.
						String[] flags = StringFormatter.startsWith(item, StringDecoder.decode(new byte[] {}), (short) 5) ? StringFormatter.split(StringFormatter.substring(item, StringFormatter.indexOf(item, "=") + 1), ',') : new String[] { item };

						for (String i : flags) 
						{
							switch (addressTypeTable.indexOf(StringFormatter.toUpper(i))) 
							{
							case 0:
								isMailingAddress = true;
								break;
							case 1:
								workAddressFlag = true;
								break;
							case 2:
								homeAddressFlag = true;
								break;
							default:
								break;
							}
						}
					}
				}
			}

			// The whole value text is parsed by position, and the mailing flag gathered from the
			// type values is stored before the address is assigned.
			MapiContactPhysicalAddress address = MapiContactPhysicalAddress.parseAddress(p.getValuesAsString());
			address.setMailingAddress(isMailingAddress);

			// A property marked both work and home is stored in both fields as the same instance,
			// so editing one later changes the other.
			if (workAddressFlag) 
			{
				setWorkAddress(address);
			}

			if (homeAddressFlag) 
			{
				setHomeAddress(address);
			}

			if (!workAddressFlag && !homeAddressFlag) 
			{
				setOtherAddress(address);
			}
		}

		// determine mailing address
		if (items.containsName(StringDecoder.decode(new byte[] {}))) 
		{
			// This separate integer property can also pick the mailing address, but it only sets a
			// flag, so an address already flagged from its type values stays flagged; text that
			// doesn't parse as an integer changes nothing.
			int[] tempVar = { 0 };
			if (IntFormatter.tryParse(items.getByName(StringDecoder.decode(new byte[] {})).getValue(), tempVar)) 
			{
				switch (tempVar[0]) 
				{
				case 1:
					homeAddress.setMailingAddress(true);
					break;
				case 2:
					workAddress.setMailingAddress(true);
					break;
				case 3:
					otherAddress.setMailingAddress(true);
					break;
				default:
					break;
				}
			}
		}
	}

	public final MapiContactPhysicalAddress getWorkAddress() 
	{
			return workAddress;
	}

	public final void setWorkAddress(MapiContactPhysicalAddress value) 
	{
			workAddress = value;
	}

	public final MapiContactPhysicalAddress getHomeAddress() 
	{
			return homeAddress;
	}

	public final void setHomeAddress(MapiContactPhysicalAddress value) 
	{
			homeAddress = value;
	}

	public final MapiContactPhysicalAddress getOtherAddress() 
	{
			return otherAddress;
	}

	public final void setOtherAddress(MapiContactPhysicalAddress value) 
	{
			otherAddress = value;
	}


	/**
	 * Builds one item whose single value entry is elName, extended with a decoded suffix for the
	 * mailing address; valueCanBeEmpty chooses between two decoded item names and also routes the
	 * value through trimStartChars.
	 */
	private VCardProperty createVCardItem(String elName, String value, boolean valueCanBeEmpty, boolean isMailingAddress) 
	{
            VCardProperty item = new VCardProperty();
            item.setName(valueCanBeEmpty ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {}));
            item.setEncodingType(0);
            item.setValues(new String[] { elName });
            if (isMailingAddress) 
            {
                    item.getValues()[0] = StringFormatter.concat(item.getValues()[0], StringDecoder.decode(new byte[] {}));
            }

            item.setDecodedValue(valueCanBeEmpty ? StringFormatter.trimStartChars(value, new char[] {}) : value);

            return item;
	}

	/**
	 * For each non-null address whose joined vCard value is not empty, adds a structured item and
	 * then a second item carrying the free-form address text, or the structured value when that
	 * text is empty. The work address passes vCardVersion into the extended-address slot, while
	 * home and other pass an empty string.
	 */
	final void saveToVCard(VCardPropertyList vCardItems, String vCardVersion) 
	{
            // Bind work address
            String workAddressStr;
            if (workAddress != null && !StringFormatter.isNullOrEmpty(workAddressStr = workAddress.toVCardAddress(vCardVersion))) 
            {
                    vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), workAddressStr, false, workAddress.isMailingAddress()));
                    // getAddress composes and stores the text when it is empty, so the address
                    // field is filled as a side effect of saving.
                    if (!StringFormatter.isNullOrEmpty(workAddress.getAddress())) 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), workAddress.getAddress(), true, workAddress.isMailingAddress()));
                    }
                    else 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), workAddressStr, true, workAddress.isMailingAddress()));
                    }
            }

            // Bind home address
            String homeAddressStr;
            if (homeAddress != null && !StringFormatter.isNullOrEmpty(homeAddressStr = homeAddress.toVCardAddress(StringFormatter.empty))) 
            {
                    vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), homeAddressStr, false, homeAddress.isMailingAddress()));
                    if (!StringFormatter.isNullOrEmpty(homeAddress.getAddress())) 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), homeAddress.getAddress(), true, homeAddress.isMailingAddress()));
                    }
                    else 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), homeAddressStr, true, homeAddress.isMailingAddress()));
                    }
            }

            // Bind other address
            String otherAddressStr;
            if (otherAddress != null && !StringFormatter.isNullOrEmpty(otherAddressStr = otherAddress.toVCardAddress(StringFormatter.empty))) 
            {
                    vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), otherAddressStr, false, otherAddress.isMailingAddress()));
                    if (!StringFormatter.isNullOrEmpty(otherAddress.getAddress())) 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), otherAddress.getAddress(), true, otherAddress.isMailingAddress()));
                    }
                    else 
                    {
                            vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), otherAddressStr, true, otherAddress.isMailingAddress()));
                    }
            }
	}

	/**
	 * Trims surrounding whitespace, then leading commas; for example "  ,,Main St " becomes "Main
	 * St".
	 */
	private static String escapeComma(String s) 
	{
		return StringFormatter.trimStartChars(StringFormatter.trim(s), new char[] { ',' });
	}

	/**
	 * All three address fields are dereferenced directly, so each must be non-null here, unlike in
	 * saveToVCard, which skips null ones.
	 */
	final void saveToMessage(MapiMessage message) 
	{
            setStringProperty(workAddress.getCity(), 32838, message);
            // Reading through getAddress replaces an empty text with the composition of the parts
            // before it is stored.
            setStringProperty(escapeComma(workAddress.getAddress()), 32795, message);
            setStringProperty(workAddress.getCountry(), 32841, message);
            setStringProperty(workAddress.getCountryCode(), 32987, message);
            setStringProperty(workAddress.getPostalCode(), 32840, message);
            setStringProperty(workAddress.getStateOrProvince(), 32839, message);
            setStringProperty(workAddress.getStreet(), 32837, message);
            // offset turns the string property type into its Unicode variant
            int asciivar = message.isStoreUnicodeOk() ? 1 : 0;

            Check.setStringProperty(MapiPropertyTag.PR_HOME_ADDRESS_CITY_A + asciivar, homeAddress.getCity(), message);
            setStringProperty(escapeComma(homeAddress.getAddress()), 32794, message);
            Check.setStringProperty(MapiPropertyTag.PR_HOME_ADDRESS_COUNTRY_A + asciivar, homeAddress.getCountry(), message);
            setStringProperty(homeAddress.getCountryCode(), 32986, message);
            Check.setStringProperty(MapiPropertyTag.PR_HOME_ADDRESS_POSTAL_CODE_A + asciivar, homeAddress.getPostalCode(), message);
            Check.setStringProperty(MapiPropertyTag.PR_HOME_ADDRESS_STATE_OR_PROVINCE_A + asciivar, homeAddress.getStateOrProvince(), message);
            Check.setStringProperty(MapiPropertyTag.PR_HOME_ADDRESS_STREET_A + asciivar, homeAddress.getStreet(), message);

            Check.setStringProperty(MapiPropertyTag.PR_OTHER_ADDRESS_CITY_A + asciivar, otherAddress.getCity(), message);
            setStringProperty(escapeComma(otherAddress.getAddress()), 32796, message);
            Check.setStringProperty(MapiPropertyTag.PR_OTHER_ADDRESS_COUNTRY_A + asciivar, otherAddress.getCountry(), message);
            setStringProperty(otherAddress.getCountryCode(), 32988, message);
            Check.setStringProperty(MapiPropertyTag.PR_OTHER_ADDRESS_POSTAL_CODE_A + asciivar, otherAddress.getPostalCode(), message);
            Check.setStringProperty(MapiPropertyTag.PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A + asciivar, otherAddress.getStateOrProvince(), message);
            Check.setStringProperty(MapiPropertyTag.PR_OTHER_ADDRESS_STREET_A + asciivar, otherAddress.getStreet(), message);

            // Checked in the order home, work, other, so when several are flagged the last wins:
            // home and other both flagged stores 3.
            long addressType = 0L;
            if (homeAddress.isMailingAddress()) 
            {
                addressType = 1L;
            }

            if (workAddress.isMailingAddress()) 
            {
                addressType = 2L;
            }

            if (otherAddress.isMailingAddress()) 
            {
                addressType = 3L;
            }

            // With no address flagged nothing is written, so a type value already on the message
            // is left as it was.
            if (addressType != 0L)
            {
                message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(addressType),
                    32802L, KnownPropertySets.ADDRESS.getGuid());
            }
	}

	/**
	 * Routes each named-id write into the ADDRESS property set, which holds all work fields and
	 * the free-form texts and country codes of home and other.
	 */
	private void setStringProperty(String value, int id, MapiMessage message) 
	{
		message.setStringProperty(value, id, KnownPropertySets.ADDRESS.getGuid());
	}
}
