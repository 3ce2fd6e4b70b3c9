package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * View of a calendar that expands recurring items between a start and an end date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarViewType", propOrder = {})
public class CalendarViewType extends BasePagingType {

    @XmlAttribute(name = "StartDate")
    protected XMLGregorianCalendar startDate;

    @XmlAttribute(name = "EndDate")
    protected XMLGregorianCalendar endDate;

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

    /**
     * Gets the value of the EndDate property.
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the EndDate property.
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

}
