package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SOAP header giving the time zone in which the request's times are meant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneContextType", propOrder = {"timeZoneDefinition"})
public class TimeZoneContextType {

    @XmlElement(name = "TimeZoneDefinition")
    protected TimeZoneDefinitionType timeZoneDefinition;

    /**
     * Gets the value of the TimeZoneDefinition property.
     */
    public TimeZoneDefinitionType getTimeZoneDefinition() {
        return timeZoneDefinition;
    }

    /**
     * Sets the value of the TimeZoneDefinition property.
     */
    public void setTimeZoneDefinition(TimeZoneDefinitionType value) {
        this.timeZoneDefinition = value;
    }

}
