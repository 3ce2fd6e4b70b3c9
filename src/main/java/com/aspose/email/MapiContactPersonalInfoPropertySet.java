package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/**
 * The class encapsulates MAPI properties related to Personal Information for
 * Contact class.
 */
public final class MapiContactPersonalInfoPropertySet
{
    private String hobbies;
    private String spouseName;
    private String language;
    private String personalHomePage;
    private String notes;
    private int bodyType = 0;
    private String location;
    private String instantMessagingAddress;
    private String organizationalIdNumber;
    private String customerId;
    private String governmentIdNumber;
    private String freeBusyLocation;
    private String account;
    private String html;
    private String businessHomePage;
    private String ftpSite;
    private String computerNetworkName;
    private int gender;
    private String referredByName;
    private String[] children;

    private static final StringLookup homePageKeyMap = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    /**
     * Creates an instance of the {@link
     * MapiContactPersonalInfoPropertySet} class.
     */
    public MapiContactPersonalInfoPropertySet( )
    {
    }

    // Messaging-specific constructor.

    MapiContactPersonalInfoPropertySet(MapiMessage message)
    {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

        hobbies = message.tryGetPropertyString(MapiPropertyTag.PR_HOBBIES_A);
        spouseName = message.tryGetPropertyString(MapiPropertyTag.PR_SPOUSE_NAME_A);
        language = message.tryGetPropertyString(MapiPropertyTag.PR_LANGUAGE_A);
        personalHomePage = message.tryGetPropertyString(MapiPropertyTag.PR_PERSONAL_HOME_PAGE_A);

        bodyType = message.getBodyType();
        switch (bodyType)
        {
            case 0:
                notes = message.getBody();
                break;

            case 1:
                notes = message.getBodyHtml();
                break;

            case 2:
                notes = message.getBodyRtf();
                break;

            default:
                break;
        }

        location = message.tryGetPropertyString(MapiPropertyTag.PR_LOCATION_A);
        instantMessagingAddress = message.tryGetPropertyString(message.getTagById(32866));
        organizationalIdNumber = message.tryGetPropertyString(MapiPropertyTag.PR_ORGANIZATIONAL_ID_NUMBER_A);
        customerId = message.tryGetPropertyString(MapiPropertyTag.PR_CUSTOMER_ID_A);
        governmentIdNumber = message.tryGetPropertyString(MapiPropertyTag.PR_GOVERNMENT_ID_NUMBER_A);
        freeBusyLocation = message.tryGetPropertyString(message.getTagById(32984));
        account = message.tryGetPropertyString(MapiPropertyTag.PR_ACCOUNT_A);
        html = message.tryGetPropertyString(message.getTagById(32811));
        businessHomePage = message.tryGetPropertyString(MapiPropertyTag.PR_BUSINESS_HOME_PAGE_A);
        ftpSite = message.tryGetPropertyString(MapiPropertyTag.PR_FTP_SITE_A);
        computerNetworkName = message.tryGetPropertyString(MapiPropertyTag.PR_COMPUTER_NETWORK_NAME_A);
        gender = readGender(message);
        referredByName = message.tryGetPropertyString(MapiPropertyTag.PR_REFERRED_BY_NAME_A);

        // children names may be stored as ANSI or Unicode multi-value strings
        MapiProperty mvProperty;
        if ((mvProperty = message.getProperties().get_Item(MapiPropertyTag.PR_CHILDRENS_NAMES)) == null)
        {
            mvProperty = message.getProperties().get_Item(978849823L);
        }

        if (mvProperty != null && mvProperty.getMVEntries().size() > 0)
        {
            children = new String[mvProperty.getMVEntries().size()];
            for (int i = 0; i < mvProperty.getMVEntries().size(); ++i)
            {
                children[i] = mvProperty.getMVEntries().get_Item(i).toString();
            }
        }
    }

    public MapiContactPersonalInfoPropertySet(MapiPropertyCollection collection)
    {
        if (collection.containsKey(MapiPropertyTag.PR_HOBBIES_A))
        {
            hobbies = collection.get_Item(MapiPropertyTag.PR_HOBBIES_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_SPOUSE_NAME_A))
        {
            spouseName = collection.get_Item(MapiPropertyTag.PR_SPOUSE_NAME_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_LANGUAGE_A))
        {
            language = collection.get_Item(MapiPropertyTag.PR_LANGUAGE_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_PERSONAL_HOME_PAGE_A))
        {
            personalHomePage = collection.get_Item(MapiPropertyTag.PR_PERSONAL_HOME_PAGE_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_LOCATION_A))
        {
            location = collection.get_Item(MapiPropertyTag.PR_LOCATION_A).toString();
        }
        if (collection.containsKey(2153906206L)) // MAPI_PR_INSTANT_MESSAGING_ADDRESS
        {
            instantMessagingAddress = collection.get_Item(2153906206L).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_ORGANIZATIONAL_ID_NUMBER_A))
        {
            organizationalIdNumber = collection.get_Item(MapiPropertyTag.PR_ORGANIZATIONAL_ID_NUMBER_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_CUSTOMER_ID_A))
        {
            customerId = collection.get_Item(MapiPropertyTag.PR_CUSTOMER_ID_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_GOVERNMENT_ID_NUMBER_A))
        {
            governmentIdNumber = collection.get_Item(MapiPropertyTag.PR_GOVERNMENT_ID_NUMBER_A).toString();
        }
        if (collection.containsKey(2161639454L)) // MAPI_PR_FREE_BUSY_LOCATION
        {
            freeBusyLocation = collection.get_Item(2161639454L).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_ACCOUNT_A))
        {
            account = collection.get_Item(MapiPropertyTag.PR_ACCOUNT_A).toString();
        }
        if (collection.containsKey(2150301726L)) // MAPI_PR_HTML
        {
            html = collection.get_Item(2150301726L).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_BUSINESS_HOME_PAGE_A))
        {
            businessHomePage = collection.get_Item(MapiPropertyTag.PR_BUSINESS_HOME_PAGE_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_FTP_SITE_A))
        {
            ftpSite = collection.get_Item(MapiPropertyTag.PR_FTP_SITE_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_COMPUTER_NETWORK_NAME_A))
        {
            computerNetworkName = collection.get_Item(MapiPropertyTag.PR_COMPUTER_NETWORK_NAME_A).toString();
        }
        if (collection.containsKey(MapiPropertyTag.PR_GENDER))
        {
            gender = (int)collection.get_Item(MapiPropertyTag.PR_GENDER).getShort();
        }
        if (collection.containsKey(MapiPropertyTag.PR_REFERRED_BY_NAME_A))
        {
            referredByName = collection.get_Item(MapiPropertyTag.PR_REFERRED_BY_NAME_A).toString();
        }

        MapiProperty mvProperty;
        if ((mvProperty = collection.get_Item(MapiPropertyTag.PR_CHILDRENS_NAMES)) != null && mvProperty.getMVEntries().size() > 0)
        {
            children = new String[mvProperty.getMVEntries().size()];
            for (int i = 0; i < mvProperty.getMVEntries().size(); ++i)
            {
                children[i] = mvProperty.getMVEntries().get_Item(i).toString();
            }
        }
    }

    // vCard-specific constructor

    MapiContactPersonalInfoPropertySet(VCardPropertyList properties)
    {
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setHobbies(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setHobbies(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setSpouseName(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setSpouseName(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setSpouseName(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setSpouseName(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setNotes(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(
                             properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue(),
                             StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY),
                             StringDecoder.decode(new byte[]{}), Environment.getNewLine()),
                             StringDecoder.decode(new byte[]{}), "."),
                             StringDecoder.decode(new byte[]{}), ","),
                             StringDecoder.decode(new byte[]{}), ":"),
                             StringDecoder.decode(new byte[]{}), ";"));
        }

        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setInstantMessagingAddress(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            setInstantMessagingAddress(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
        }
        if (properties.containsName(StringDecoder.decode(new byte[]{})))
        {
            if (StringFormatter.equals3(properties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue(), StringDecoder.decode(new byte[]{}), (short)5))
            {
                setGender(2);
            }
            else
            {
                setGender(1);
            }
        }

        VCardProperty[] cards;
        if ((cards = properties.getAllByName(StringDecoder.decode(new byte[]{}))) != null)
        {
            for (VCardProperty lCard : cards)
            {
                VCardProperty card = lCard;
                if (card.getValues() == null)
                {
                    continue;
                }

                boolean businessFoundAndProcessed = false;
                boolean personalFoundAndProcessed = false;

                // determine type of the home page from optional attributes.
                for (String value : card.getValues())
                {
                    if (StringFormatter.isNullOrEmpty(value))
                    {
                        continue;
                    }

                    String[] params = StringFormatter.startsWith(value, StringDecoder.decode(new byte[]{}), (short)5) ?
                                      StringFormatter.split(StringFormatter.substring(value, StringFormatter.indexOf(value, "=") + 1), ',') : new String[] { value };
                    for (String p : params)
                    {
                        switch (homePageKeyMap.indexOf(StringFormatter.toUpper(p)))
                        {
                            case 0:
                                businessFoundAndProcessed = true;
                                break;

                            case 1:
                                personalFoundAndProcessed = true;
                                break;

                            default:
                                break;
                        }
                    }
                }

                if (personalFoundAndProcessed)
                {
                    setPersonalHomePage(card.getDecodedValue());
                }
                if (businessFoundAndProcessed)
                {
                    setBusinessHomePage(card.getDecodedValue());
                }
                if (!businessFoundAndProcessed && !personalFoundAndProcessed)
                {
                    if (StringFormatter.isNullOrEmpty(getBusinessHomePage()))
                    {
                        setBusinessHomePage(card.getDecodedValue());
                    }
                    else
                    {
                        setPersonalHomePage(card.getDecodedValue());
                    }
                }
            }
        }
    }

    /**
     * Gets name of the spouse of the contact.
     *
     * @return Encapsulates MAPI_PR_SPOUSE_NAME property.
     */
    /**
     * Sets name of the spouse of the contact.
     *
     * @param value Encapsulates MAPI_PR_SPOUSE_NAME property.
     */
    public final String getSpouseName( )
    {
        return spouseName;
    }

    public final void setSpouseName( String value)
    {
        spouseName = value;
    }

    /**
     * Gets full URI of the home page owned by contact.
     *
     * @return Encapsulates MAPI_PR_PERSONAL_HOME_PAGE property.
     */
    /**
     * Sets full URI of the home page owned by contact.
     *
     * @param value Encapsulates MAPI_PR_PERSONAL_HOME_PAGE property.
     */
    public final String getPersonalHomePage( )
    {
        return personalHomePage;
    }

    public final void setPersonalHomePage( String value)
    {
        personalHomePage = value;
    }

    /**
     * Gets language in which the contact is fluent.
     *
     * @return Encapsulates MAPI_PR_LANGUAGE property.
     */
    /**
     * Sets language in which the contact is fluent.
     *
     * @param value Encapsulates MAPI_PR_LANGUAGE property.
     */
    public final String getLanguage( )
    {
        return language;
    }

    public final void setLanguage( String value)
    {
        language = value;
    }

    /**
     * Gets some descriptive text.
     *
     * @return Encapsulates MAPI_PR_BODY property.
     */
    /**
     * Sets some descriptive text.
     *
     * @param value Encapsulates MAPI_PR_BODY property.
     */
    public final String getNotes( )
    {
        return notes;
    }

    public final void setNotes( String value)
    {
        notes = value;
    }

    final int getBodyType( )
    {
        return bodyType;
    }

    final void setBodyType( int value)
    {
        bodyType = value;
    }

    /**
     * Gets hobbies of the contact.
     *
     * @return Encapsulates MAPI_PR_HOBBIES property.
     */
    /**
     * Sets hobbies of the contact.
     *
     * @param value Encapsulates MAPI_PR_HOBBIES property.
     */
    public final String getHobbies( )
    {
        return hobbies;
    }

    public final void setHobbies( String value)
    {
        hobbies = value;
    }

    /**
     * Gets location of the contact.
     *
     * @return Encapsulates MAPI_PR_CONTACT_LOCATION.
     */
    /**
     * Sets location of the contact.
     *
     * @param value Encapsulates MAPI_PR_CONTACT_LOCATION.
     */
    public final String getLocation( )
    {
        return location;
    }

    public final void setLocation( String value)
    {
        location = value;
    }

    /**
     * Gets instant messaging addres of the contact.
     *
     * @return Encapsulates MAPI_PR_INSTANT_MESSAGING_ADDRESS.
     */
    /**
     * Sets instant messaging addres of the contact.
     *
     * @param value Encapsulates MAPI_PR_INSTANT_MESSAGING_ADDRESS.
     */
    public final String getInstantMessagingAddress( )
    {
        return instantMessagingAddress;
    }

    public final void setInstantMessagingAddress( String value)
    {
        instantMessagingAddress = value;
    }

    /**
     * Gets organizational identification number assigned to the contact.
     *
     * @return Encapsulates MAPI_PR_ORGANIZATIONAL_ID_NUMBER property.
     */
    /**
     * Sets organizational identification number assigned to the contact.
     *
     * @param value Encapsulates MAPI_PR_ORGANIZATIONAL_ID_NUMBER property.
     */
    public final String getOrganizationalIdNumber( )
    {
        return organizationalIdNumber;
    }

    public final void setOrganizationalIdNumber( String value)
    {
        organizationalIdNumber = value;
    }

    /**
     * Gets customer identifier assigned to the contact.
     *
     * @return Encapsulates MAPI_PR_CUSTOMER_ID property.
     */
    /**
     * Sets customer identifier assigned to the contact.
     *
     * @param value Encapsulates MAPI_PR_CUSTOMER_ID property.
     */
    public final String getCustomerId( )
    {
        return customerId;
    }

    public final void setCustomerId( String value)
    {
        customerId = value;
    }

    /**
     * Gets government identification number assigned to the contact.
     *
     * @return Encapsulates MAPI_PR_GOVERNMENT_ID_NUMBER property.
     */
    /**
     * Sets government identification number assigned to the contact.
     *
     * @param value Encapsulates MAPI_PR_GOVERNMENT_ID_NUMBER property.
     */
    public final String getGovernmentIdNumber( )
    {
        return governmentIdNumber;
    }

    public final void setGovernmentIdNumber( String value)
    {
        governmentIdNumber = value;
    }

    /**
     * Gets location to use for free/busy information.
     *
     * @return Encapsulates MAPI_PR_FREE_BUSY_LOCATION property.
     */
    /**
     * Sets location to use for free/busy information.
     *
     * @param value Encapsulates MAPI_PR_FREE_BUSY_LOCATION property.
     */
    public final String getFreeBusyLocation( )
    {
        return freeBusyLocation;
    }

    public final void setFreeBusyLocation( String value)
    {
        freeBusyLocation = value;
    }

    /**
     * Gets account.
     *
     * @return Encapsulates MAPI_PR_ACCOUNT property.
     */
    /**
     * Sets account.
     *
     * @param value Encapsulates MAPI_PR_ACCOUNT property.
     */
    public final String getAccount( )
    {
        return account;
    }

    public final void setAccount( String value)
    {
        account = value;
    }

    /**
     * Gets contact identifier assigned by contact.
     *
     * @return Encapsulates MAPI_PR_BODY_HTML property.
     */
    /**
     * Sets contact identifier assigned by contact.
     *
     * @param value Encapsulates MAPI_PR_BODY_HTML property.
     */
    public final String getHtml( )
    {
        return html;
    }

    public final void setHtml( String value)
    {
        html = value;
    }

    /**
     * Gets the full URI of the home page owned by the business.
     *
     * @return Encapsulates MAPI_PR_BUSINESS_HOME_PAGE property.
     */
    /**
     * Sets the full URI of the home page owned by the business.
     *
     * @param value Encapsulates MAPI_PR_BUSINESS_HOME_PAGE property.
     */
    public final String getBusinessHomePage( )
    {
        return businessHomePage;
    }

    public final void setBusinessHomePage( String value)
    {
        businessHomePage = value;
    }

    /**
     * Gets location information regarding how to log on to the FTP site for
     * the contact.
     *
     * @return Encapsulates MAPI_PR_FTP_SITE property.
     */
    /**
     * Sets location information regarding how to log on to the FTP site for
     * the contact.
     *
     * @param value Encapsulates MAPI_PR_FTP_SITE property.
     */
    public final String getFtpSite( )
    {
        return ftpSite;
    }

    public final void setFtpSite( String value)
    {
        ftpSite = value;
    }

    /**
     * Gets network name of the computer to use to dial into the Internet.
     *
     * @return Encapsulates MAPI_PR_COMPUTER_NETWORK_NAME property.
     */
    /**
     * Sets network name of the computer to use to dial into the Internet.
     *
     * @param value Encapsulates MAPI_PR_COMPUTER_NETWORK_NAME property.
     */
    public final String getComputerNetworkName( )
    {
        return computerNetworkName;
    }

    public final void setComputerNetworkName( String value)
    {
        computerNetworkName = value;
    }

    /**
     * Gets genders of the contact.
     *
     * @return Encapsulates MAPI_PR_GENDER property.
     */
    /**
     * Sets genders of the contact.
     *
     * @param value Encapsulates MAPI_PR_GENDER property.
     */
    public final int getGender( )
    {
        return gender;
    }

    public final void setGender( int value)
    {
        gender = value;
    }

    /**
     * Gets name of the person responsible for having this contact listed.
     *
     * @return Encapsulates MAPI_PR_REFERRED_BY_NAME property.
     */
    /**
     * Sets name of the person responsible for having this contact listed.
     *
     * @param value Encapsulates MAPI_PR_REFERRED_BY_NAME property.
     */
    public final String getReferredByName( )
    {
        return referredByName;
    }

    public final void setReferredByName( String value)
    {
        referredByName = value;
    }

    /**
     * Gets children' names of the contact.
     *
     * @return Encapsulates MAPI_PR_CHILDRENS_NAMES property.
     */
    /**
     * Sets children' names of the contact.
     *
     * @param value Encapsulates MAPI_PR_CHILDRENS_NAMES property.
     */
    public final String[] getChildren( )
    {
        return children;
    }

    public final void setChildren( String[] value)
    {
        children = value;
    }

    /**
     * Writes properties to VCardPropertyList
     *
     * @param properties target vCard property list
     */
    final void writeProperties(VCardPropertyList properties)
    {
        if (!StringFormatter.isNullOrEmpty(getInstantMessagingAddress()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setDecodedValue(getInstantMessagingAddress());
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getPersonalHomePage()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
            card.setDecodedValue(getPersonalHomePage());
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getBusinessHomePage()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
            card.setDecodedValue(getBusinessHomePage());
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getSpouseName()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setDecodedValue(getSpouseName());
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getHobbies()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setDecodedValue(getHobbies());
            properties.addItem(card);
        }

        if (getGender() != 0)
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setDecodedValue(EnumExtensions.toString(MapiContactGender.class, getGender()));
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getFreeBusyLocation()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setDecodedValue(getFreeBusyLocation());
            properties.addItem(card);
        }

        if (!StringFormatter.isNullOrEmpty(getNotes()))
        {
            VCardProperty card = new VCardProperty();
            card.setName(StringDecoder.decode(new byte[]{}));
            card.setEncodingType(0);
            card.setDecodedValue(getNotes());
            properties.addItem(card);
        }
    }

    /**
     * Writes properties to Message
     *
     * @param message target message
     */
    final void saveToMessage(MapiMessage message)
    {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

        Encoding encoding = message.getStringEncoding();
        int offset = message.isStoreUnicodeOk() ? 1 : 0;

        Check.setStringProperty(MapiPropertyTag.PR_HOBBIES_A + offset, getHobbies(), message);
        Check.setStringProperty(MapiPropertyTag.PR_SPOUSE_NAME_A + offset, getSpouseName(), message);
        Check.setStringProperty(MapiPropertyTag.PR_LANGUAGE_A + offset, getLanguage(), message);
        Check.setStringProperty(MapiPropertyTag.PR_PERSONAL_HOME_PAGE_A + offset, getPersonalHomePage(), message);
        Check.setStringProperty(MapiPropertyTag.PR_LOCATION_A + offset, getLocation(), message);
        Check.setStringProperty(MapiPropertyTag.PR_COMPUTER_NETWORK_NAME_A + offset, getComputerNetworkName(), message);
        Check.setStringProperty(MapiPropertyTag.PR_ACCOUNT_A + offset, getAccount(), message);
        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_HOME_PAGE_A + offset, getBusinessHomePage(), message);
        Check.setStringProperty(MapiPropertyTag.PR_FTP_SITE_A + offset, getFtpSite(), message);
        Check.setStringProperty(MapiPropertyTag.PR_REFERRED_BY_NAME_A + offset, getReferredByName(), message);
        Check.setStringProperty(MapiPropertyTag.PR_ORGANIZATIONAL_ID_NUMBER_A + offset, getOrganizationalIdNumber(), message);
        Check.setStringProperty(MapiPropertyTag.PR_CUSTOMER_ID_A + offset, getCustomerId(), message);
        Check.setStringProperty(MapiPropertyTag.PR_GOVERNMENT_ID_NUMBER_A + offset, getGovernmentIdNumber(), message);

        // PT_UNICODE or PT_STRING8
        int mapiPropertyType = (offset == 1 ? 31 : 30);

        // named string properties are stored as encoded bytes
        if (!StringFormatter.isNullOrEmpty(instantMessagingAddress))
        {
            message.setNamedProperty(mapiPropertyType, encoding.getBytes(instantMessagingAddress), 32866L, KnownPropertySets.ADDRESS.getValue());
        }
        if (!StringFormatter.isNullOrEmpty(freeBusyLocation))
        {
            message.setNamedProperty(mapiPropertyType, encoding.getBytes(freeBusyLocation), 32984L, KnownPropertySets.ADDRESS.getValue());
        }
        if (!StringFormatter.isNullOrEmpty(html))
        {
            message.setNamedProperty(mapiPropertyType, encoding.getBytes(html), 32811L, KnownPropertySets.ADDRESS.getValue());
        }

        // Set MAPI_PR_GENDER property
        if (gender == 2)
        {
            message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_GENDER, 2L));
        }
        else if (gender == 1)
        {
            message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_GENDER, 1L));
        }

        // handle childrens
        if (children != null && children.length > 0)
        {
            IGenericList list = new List();
            for (String item : children)
            {
                list.addItem(item);
            }

            message.setProperty(new MapiProperty(MapiPropertyTag.PR_CHILDRENS_NAMES + offset, list));
        }
    }

    private int readGender(MapiMessage message)
    {
        int[] genderValue = new int[] { 0 };
        boolean result = message.tryGetPropertyInt32(MapiPropertyTag.PR_GENDER, genderValue);
        int gender = genderValue[0];

        if (result)
        {
            if (gender == 1)
            {
                return 1;
            }

            if (gender == 2)
            {
                return 2;
            }
        }

        return 0;
    }

    // Sets the format of the notes (the same as setBodyType)
    final void setNotesFormat(int value)
    {
        setBodyType(value);
    }
}
