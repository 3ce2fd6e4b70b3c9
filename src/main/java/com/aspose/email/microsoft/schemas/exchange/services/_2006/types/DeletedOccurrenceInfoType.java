/*
 * Records the start time of one deleted occurrence as an XML calendar value, stored and returned
 * exactly as given, with no checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class DeletedOccurrenceInfoType {
    protected XMLGregorianCalendar start;

    public XMLGregorianCalendar getStart() {
        return start;
    }

    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }
}
