package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One phone number of a contact, keyed by its kind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneNumberDictionaryEntryType", propOrder = {})
public class PhoneNumberDictionaryEntryType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "Key")
    protected PhoneNumberKeyType key;

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the Key property.
     */
    public PhoneNumberKeyType getKey() {
        return key;
    }

    /**
     * Sets the value of the Key property.
     */
    public void setKey(PhoneNumberKeyType value) {
        this.key = value;
    }

}
