package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a phone call placed by the unified messaging server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneCallIdType", propOrder = {})
public class PhoneCallIdType {

    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the Id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(String value) {
        this.id = value;
    }

}
