package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.BitConverter;

/** <p>Represents the work, home and other physical addresses of a contact.</p>*/
public final class MapiContactPhysicalAddressPropertySet 
{
	private MapiContactPhysicalAddress workAddress;
	private MapiContactPhysicalAddress homeAddress;
	private MapiContactPhysicalAddress otherAddress;

	private static final StringLookup addressTypeTable = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	public MapiContactPhysicalAddressPropertySet() 
	{
		setHomeAddress(new MapiContactPhysicalAddress());
		setWorkAddress(new MapiContactPhysicalAddress());
		setOtherAddress(new MapiContactPhysicalAddress());
	}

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
		homeAddress.setCity(message.tryGetPropertyString(978911262L));
		homeAddress.setAddress(message.tryGetPropertyString(message.getTagById(32794)));
		homeAddress.setCountry(message.tryGetPropertyString(978976798L));
		homeAddress.setCountryCode(message.tryGetPropertyString(message.getTagById(32986)));
		homeAddress.setPostalCode(message.tryGetPropertyString(979042334L));
		homeAddress.setStateOrProvince(message.tryGetPropertyString(979107870L));
		homeAddress.setStreet(message.tryGetPropertyString(979173406L));

		otherAddress = new MapiContactPhysicalAddress();
		otherAddress.setCity(message.tryGetPropertyString(979304478L));
		otherAddress.setAddress(message.tryGetPropertyString(message.getTagById(32796)));
		otherAddress.setCountry(message.tryGetPropertyString(979370014L));
		otherAddress.setCountryCode(message.tryGetPropertyString(message.getTagById(32988)));
		otherAddress.setPostalCode(message.tryGetPropertyString(979435550L));
		otherAddress.setStateOrProvince(message.tryGetPropertyString(979501086L));
		otherAddress.setStreet(message.tryGetPropertyString(979566622L));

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
		if (messageProperties.containsKey(978911262L)) 
		{
			homeAddress.setCity(messageProperties.get_Item(978911262L).toString());
		}

		if (messageProperties.containsKey(2149187614L)) 
		{
			homeAddress.setAddress(messageProperties.get_Item(2149187614L).toString());
		}

		if (messageProperties.containsKey(978976798L)) 
		{
			homeAddress.setCountry(messageProperties.get_Item(978976798L).toString());
		}

		if (messageProperties.containsKey(2161770526L)) 
		{
			homeAddress.setCountryCode(messageProperties.get_Item(2161770526L).toString());
		}

		if (messageProperties.containsKey(979042334L)) 
		{
			homeAddress.setPostalCode(messageProperties.get_Item(979042334L).toString());
		}

		if (messageProperties.containsKey(979107870L)) 
		{
			homeAddress.setStateOrProvince(messageProperties.get_Item(979107870L).toString());
		}

		if (messageProperties.containsKey(979173406L)) 
		{
			homeAddress.setStreet(messageProperties.get_Item(979173406L).toString());
		}

		otherAddress = new MapiContactPhysicalAddress();
		if (messageProperties.containsKey(979304478L)) 
		{
			otherAddress.setCity(messageProperties.get_Item(979304478L).toString());
		}

		if (messageProperties.containsKey(2149318686L)) 
		{
			otherAddress.setAddress(messageProperties.get_Item(2149318686L).toString());
		}

		if (messageProperties.containsKey(979370014L)) 
		{
			otherAddress.setCountry(messageProperties.get_Item(979370014L).toString());
		}

		if (messageProperties.containsKey(2161901598L)) 
		{
			otherAddress.setCountryCode(messageProperties.get_Item(2161901598L).toString());
		}

		if (messageProperties.containsKey(979435550L)) 
		{
			otherAddress.setPostalCode(messageProperties.get_Item(979435550L).toString());
		}

		if (messageProperties.containsKey(979501086L)) 
		{
			otherAddress.setStateOrProvince(messageProperties.get_Item(979501086L).toString());
		}

		if (messageProperties.containsKey(979566622L)) 
		{
			otherAddress.setStreet(messageProperties.get_Item(979566622L).toString());
		}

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

	MapiContactPhysicalAddressPropertySet(VCardPropertyList items) 
	{
		workAddress = new MapiContactPhysicalAddress();
		homeAddress = new MapiContactPhysicalAddress();
		otherAddress = new MapiContactPhysicalAddress();

		VCardProperty[] addresses = items.getAllByName(StringDecoder.decode(new byte[] {}));
		if (addresses == null) return;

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

			MapiContactPhysicalAddress address = MapiContactPhysicalAddress.parseAddress(p.getValuesAsString());
			address.setMailingAddress(isMailingAddress);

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
			int[] tempVar = { 0 };
			boolean tempBool = IntFormatter.tryParse(items.getByName(StringDecoder.decode(new byte[] {})).getValue(), tempVar);

			if (tempBool) 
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

	final void saveToVCard(VCardPropertyList vCardItems, String vCardVersion) 
	{
            // Bind work address
            String workAddressStr;
            if (workAddress != null && !StringFormatter.isNullOrEmpty(workAddressStr = workAddress.toVCardAddress(vCardVersion))) 
            {
                    vCardItems.addItem(createVCardItem(StringDecoder.decode(new byte[] {}), workAddressStr, false, workAddress.isMailingAddress()));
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

	private static String escapeComma(String s) 
	{
		return StringFormatter.trimStartChars(StringFormatter.trim(s), new char[] { ',' });
	}

	final void saveToMessage(MapiMessage message) 
	{
            setStringProperty(workAddress.getCity(), 32838, message);
            setStringProperty(escapeComma(workAddress.getAddress()), 32795, message);
            setStringProperty(workAddress.getCountry(), 32841, message);
            setStringProperty(workAddress.getCountryCode(), 32987, message);
            setStringProperty(workAddress.getPostalCode(), 32840, message);
            setStringProperty(workAddress.getStateOrProvince(), 32839, message);
            setStringProperty(workAddress.getStreet(), 32837, message);
            // offset turns the string property type into its Unicode variant
            int asciivar = message.isStoreUnicodeOk() ? 1 : 0;

            Check.setStringProperty(978911262L + asciivar, homeAddress.getCity(), message);
            setStringProperty(escapeComma(homeAddress.getAddress()), 32794, message);
            Check.setStringProperty(978976798L + asciivar, homeAddress.getCountry(), message);
            setStringProperty(homeAddress.getCountryCode(), 32986, message);
            Check.setStringProperty(979042334L + asciivar, homeAddress.getPostalCode(), message);
            Check.setStringProperty(979107870L + asciivar, homeAddress.getStateOrProvince(), message);
            Check.setStringProperty(979173406L + asciivar, homeAddress.getStreet(), message);

            Check.setStringProperty(979304478L + asciivar, otherAddress.getCity(), message);
            setStringProperty(escapeComma(otherAddress.getAddress()), 32796, message);
            Check.setStringProperty(979370014L + asciivar, otherAddress.getCountry(), message);
            setStringProperty(otherAddress.getCountryCode(), 32988, message);
            Check.setStringProperty(979435550L + asciivar, otherAddress.getPostalCode(), message);
            Check.setStringProperty(979501086L + asciivar, otherAddress.getStateOrProvince(), message);
            Check.setStringProperty(979566622L + asciivar, otherAddress.getStreet(), message);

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

            if (addressType != 0L)
            {
                message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(addressType),
                    32802L, KnownPropertySets.ADDRESS.getGuid());
            }
	}

	private void setStringProperty(String value, int id, MapiMessage message) 
	{
		message.setStringProperty(value, id, KnownPropertySets.ADDRESS.getGuid());
	}
}
