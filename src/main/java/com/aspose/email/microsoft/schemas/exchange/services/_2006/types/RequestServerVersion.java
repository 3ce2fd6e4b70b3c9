package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SOAP header naming the schema version a request is written for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestServerVersion", propOrder = {})
@XmlRootElement(name = "RequestServerVersion")
public class RequestServerVersion {

    @XmlAttribute(name = "Version")
    protected ExchangeVersionType version;

    /**
     * Gets the value of the Version property.
     */
    public ExchangeVersionType getVersion() {
        return version;
    }

    /**
     * Sets the value of the Version property.
     */
    public void setVersion(ExchangeVersionType value) {
        this.version = value;
    }

}
