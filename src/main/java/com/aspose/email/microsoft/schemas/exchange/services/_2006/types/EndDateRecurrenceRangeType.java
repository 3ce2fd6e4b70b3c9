/*
 * A recurrence range that ends on a given date, extending the base range type; the end date is
 * stored as given, with no check against other range fields.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class EndDateRecurrenceRangeType
	extends RecurrenceRangeBaseType    
{

    protected XMLGregorianCalendar endDate;

    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

}
