package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of the recurrence ranges (no end, end date, numbered): the start date of the series.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurrenceRangeBaseType", propOrder = {"startDate"})
@XmlSeeAlso({EndDateRecurrenceRangeType.class, NoEndRecurrenceRangeType.class, NumberedRecurrenceRangeType.class})
public abstract class RecurrenceRangeBaseType {

    @XmlElement(name = "StartDate")
    protected XMLGregorianCalendar startDate;

    /**
     * Gets the value of the StartDate property.
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the StartDate property.
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

}
