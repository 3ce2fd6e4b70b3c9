package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Date range a message must be received in for a rule to apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicateDateRangeType", propOrder = {"startDateTime", "endDateTime"})
public class RulePredicateDateRangeType {

    @XmlElement(name = "StartDateTime")
    protected XMLGregorianCalendar startDateTime;

    @XmlElement(name = "EndDateTime")
    protected XMLGregorianCalendar endDateTime;

    /**
     * Gets the value of the StartDateTime property.
     */
    public XMLGregorianCalendar getStartDateTime() {
        return startDateTime;
    }

    /**
     * True when the StartDateTime property holds a value.
     */
    public boolean getStartDateTimeSpecified() {
        return startDateTime != null;
    }

    /**
     * Sets the value of the StartDateTime property.
     */
    public void setStartDateTime(XMLGregorianCalendar value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the EndDateTime property.
     */
    public XMLGregorianCalendar getEndDateTime() {
        return endDateTime;
    }

    /**
     * True when the EndDateTime property holds a value.
     */
    public boolean getEndDateTimeSpecified() {
        return endDateTime != null;
    }

    /**
     * Sets the value of the EndDateTime property.
     */
    public void setEndDateTime(XMLGregorianCalendar value) {
        this.endDateTime = value;
    }

}
