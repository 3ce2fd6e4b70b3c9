package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A time zone described by its base offset and its standard and daylight changes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneType", propOrder = {"baseOffset", "standard", "daylight"})
public class TimeZoneType {

    @XmlElement(name = "BaseOffset")
    protected javax.xml.datatype.Duration baseOffset;

    @XmlElement(name = "Standard")
    protected TimeChangeType standard;

    @XmlElement(name = "Daylight")
    protected TimeChangeType daylight;

    @XmlAttribute(name = "TimeZoneName")
    protected String timeZoneName;

    /**
     * Gets the value of the BaseOffset property.
     */
    public javax.xml.datatype.Duration getBaseOffset() {
        return baseOffset;
    }

    /**
     * Sets the value of the BaseOffset property.
     */
    public void setBaseOffset(javax.xml.datatype.Duration value) {
        this.baseOffset = value;
    }

    /**
     * Gets the value of the Standard property.
     */
    public TimeChangeType getStandard() {
        return standard;
    }

    /**
     * Sets the value of the Standard property.
     */
    public void setStandard(TimeChangeType value) {
        this.standard = value;
    }

    /**
     * Gets the value of the Daylight property.
     */
    public TimeChangeType getDaylight() {
        return daylight;
    }

    /**
     * Sets the value of the Daylight property.
     */
    public void setDaylight(TimeChangeType value) {
        this.daylight = value;
    }

    /**
     * Gets the value of the TimeZoneName property.
     */
    public String getTimeZoneName() {
        return timeZoneName;
    }

    /**
     * Sets the value of the TimeZoneName property.
     */
    public void setTimeZoneName(String value) {
        this.timeZoneName = value;
    }

}
