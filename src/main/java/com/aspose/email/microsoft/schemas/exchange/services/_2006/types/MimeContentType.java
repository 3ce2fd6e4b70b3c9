package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Base64 MIME content of an item, with the character set of its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MimeContentType", propOrder = {})
public class MimeContentType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "CharacterSet")
    protected String characterSet;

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
     * Gets the value of the CharacterSet property.
     */
    public String getCharacterSet() {
        return characterSet;
    }

    /**
     * Sets the value of the CharacterSet property.
     */
    public void setCharacterSet(String value) {
        this.characterSet = value;
    }

}
