package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One postal address of a contact (Home, Business, Other).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalAddressDictionaryEntryType", propOrder = {"street", "city", "state", "countryOrRegion", "postalCode"})
public class PhysicalAddressDictionaryEntryType {

    @XmlElement(name = "Street")
    protected String street;

    @XmlElement(name = "City")
    protected String city;

    @XmlElement(name = "State")
    protected String state;

    @XmlElement(name = "CountryOrRegion")
    protected String countryOrRegion;

    @XmlElement(name = "PostalCode")
    protected String postalCode;

    @XmlAttribute(name = "Key")
    protected PhysicalAddressKeyType key;

    /**
     * Gets the value of the Street property.
     */
    public String getStreet() {
        return street;
    }

    /**
     * Sets the value of the Street property.
     */
    public void setStreet(String value) {
        this.street = value;
    }

    /**
     * Gets the value of the City property.
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the City property.
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the State property.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the State property.
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the CountryOrRegion property.
     */
    public String getCountryOrRegion() {
        return countryOrRegion;
    }

    /**
     * Sets the value of the CountryOrRegion property.
     */
    public void setCountryOrRegion(String value) {
        this.countryOrRegion = value;
    }

    /**
     * Gets the value of the PostalCode property.
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the PostalCode property.
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the Key property.
     */
    public PhysicalAddressKeyType getKey() {
        return key;
    }

    /**
     * Sets the value of the Key property.
     */
    public void setKey(PhysicalAddressKeyType value) {
        this.key = value;
    }

}
