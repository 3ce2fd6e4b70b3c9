/*
 * Describes a calendar item state by one occurrence date plus a flag saying whether that
 * occurrence is present, adding both to the base state definition.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class DeletedOccurrenceStateDefinitionType extends BaseCalendarItemStateDefinitionType {
    protected XMLGregorianCalendar occurrenceDate;
    /**
     * Boxed Boolean, so null means the flag was never set, which is distinct from an explicit
     * false.
     */
    protected Boolean isOccurrencePresent;

    public XMLGregorianCalendar getOccurrenceDate() {
        return occurrenceDate;
    }

    public void setOccurrenceDate(XMLGregorianCalendar value) {
        this.occurrenceDate = value;
    }

    public Boolean isIsOccurrencePresent() {
        return isOccurrencePresent;
    }

    public void setIsOccurrencePresent(Boolean value) {
        this.isOccurrencePresent = value;
    }
}
