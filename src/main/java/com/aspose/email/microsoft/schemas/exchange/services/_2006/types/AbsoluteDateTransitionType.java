package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The AbsoluteDateTransitionType represents a transition at a specific date
 * and time.
 * 
 * <p>Java class for AbsoluteDateTransitionType complex type.
 * 
 */
public class AbsoluteDateTransitionType extends TransitionType {

    /**
     * Null until set; the value keeps whatever time zone information the calendar object carries.
     */
    protected XMLGregorianCalendar dateTime;

    /**
     * Gets the value of the dateTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDateTime(XMLGregorianCalendar value) {
        // Stores the mutable calendar object without copying it, so later changes to it show here.
        this.dateTime = value;
    }

}
