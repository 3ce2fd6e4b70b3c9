/*
 * Holds one postal address of a contact as separate string parts plus a mailing-address flag, and
 * converts it to and from the semicolon-separated vCard address value. parseAddress and
 * toVCardAddress use the same slot order: post office box, extended address, street, city, state
 * or province, postal code and country. getAddress falls back to composing a multi-line text from
 * the parts and keeps that text in the address field.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;

public final class MapiContactPhysicalAddress 
{
    private String street;
    private String city;
    private String stateOrProvince;
    private String postalCode;
    private String country;
    private String countryCode;
    private String address;
    private String postOfficeBox;
    private boolean mailingAddress;

    public MapiContactPhysicalAddress() 
    {
            setMailingAddress(false);
    }

    public final boolean isMailingAddress() 
    {
            return mailingAddress;
    }

    public final void setMailingAddress(boolean value) 
    {
            mailingAddress = value;
    }

    public final String getStreet() 
    {
            return street;
    }

    public final void setStreet(String value) 
    {
            street = value;
    }

    public final String getCity() 
    {
            return city;
    }

    public final void setCity(String value) 
    {
            city = value;
    }

    public final String getStateOrProvince() 
    {
            return stateOrProvince;
    }

    public final void setStateOrProvince(String value) 
    {
            stateOrProvince = value;
    }

    public final String getPostalCode() 
    {
            return postalCode;
    }

    public final void setPostalCode(String value) 
    {
            postalCode = value;
    }

    public final String getCountry() 
    {
            return country;
    }

    public final void setCountry(String value) 
    {
            country = value;
    }

    public final String getCountryCode() 
    {
            return countryCode;
    }

    public final void setCountryCode(String value) 
    {
            countryCode = value;
    }

    /**
     * The composed text is stored, so later changes to street, city or the other parts don't reach
     * it until setAddress clears it with null or an empty string; the template puts the platform
     * line separator between its three pieces and fills in street, city, state or province, postal
     * code and country.
     */
    public final String getAddress() 
    {
        if (StringFormatter.isNullOrEmpty(address))
            address = StringFormatter.format(StringFormatter.concatAll(new String[] { StringDecoder.decode(new byte[] {}), Environment.getNewLine(), StringDecoder.decode(new byte[] {}), Environment.getNewLine(), StringDecoder.decode(new byte[] {}) }), new Object[] { street, city, stateOrProvince, postalCode, country });

        return address;
    }

    public final void setAddress(String value) 
    {
            address = value;
    }

    public final String getPostOfficeBox() 
    {
            return postOfficeBox;
    }

    public final void setPostOfficeBox(String value) 
    {
            postOfficeBox = value;
    }

    /**
     * Slot 1 (extended address) is skipped, and each later slot is read only if the split reaches
     * it; if the split yields four values, box, street and city are set while state, postal code
     * and country stay null, and with two values only the box is set.
     */
    static MapiContactPhysicalAddress parseAddress(String address) 
    {
        String[] values = VCardProperty.splitBySemicolon(address);
        MapiContactPhysicalAddress contactAddress = new MapiContactPhysicalAddress();
        if (values.length > 0) 
        {
                contactAddress.setPostOfficeBox(values[0]);
                if (values.length > 2) 
                {
                        contactAddress.setStreet(values[2]);
                        if (values.length > 3) 
                        {
                                contactAddress.setCity(values[3]);
                                if (values.length > 4) 
                                {
                                        contactAddress.setStateOrProvince(values[4]);
                                        if (values.length > 5) 
                                        {
                                                contactAddress.setPostalCode(values[5]);
                                                if (values.length > 6) 
                                                {
                                                        contactAddress.setCountry(values[6]);
                                                }
                                        }
                                }
                        }
                }
        }
        return contactAddress;
    }

    /**
     * Reverse of parseAddress: the caller supplies slot 1, which this class does not store.
     */
    final String toVCardAddress(String extendedAddress) 
    {
        return VCardProperty.joinWithSemicolon(new String[] { getPostOfficeBox(), extendedAddress, getStreet(), getCity(), getStateOrProvince(), getPostalCode(), getCountry() });
    }
}
