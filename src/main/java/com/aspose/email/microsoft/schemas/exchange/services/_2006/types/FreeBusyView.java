package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Availability of one mailbox: merged free/busy string, calendar events and working hours.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeBusyView", propOrder = {"freeBusyViewType", "mergedFreeBusy", "calendarEventArray", "workingHours"})
public class FreeBusyView {

    @XmlElement(name = "FreeBusyViewType")
    protected List<FreeBusyViewType> freeBusyViewType;

    @XmlElement(name = "MergedFreeBusy")
    protected String mergedFreeBusy;

    @XmlElement(name = "CalendarEventArray")
    protected ArrayOfCalendarEvent calendarEventArray;

    @XmlElement(name = "WorkingHours")
    protected WorkingHours workingHours;

    /**
     * Gets the live list of the FreeBusyViewType entries, created empty on first access; add to it to set
     * the FreeBusyViewType content.
     */
    public List<FreeBusyViewType> getFreeBusyViewType() {
        if (freeBusyViewType == null) {
            freeBusyViewType = new ArrayList<FreeBusyViewType>();
        }
        return this.freeBusyViewType;
    }

    /**
     * Gets the value of the MergedFreeBusy property.
     */
    public String getMergedFreeBusy() {
        return mergedFreeBusy;
    }

    /**
     * Sets the value of the MergedFreeBusy property.
     */
    public void setMergedFreeBusy(String value) {
        this.mergedFreeBusy = value;
    }

    /**
     * Gets the value of the CalendarEventArray property.
     */
    public ArrayOfCalendarEvent getCalendarEventArray() {
        return calendarEventArray;
    }

    /**
     * Sets the value of the CalendarEventArray property.
     */
    public void setCalendarEventArray(ArrayOfCalendarEvent value) {
        this.calendarEventArray = value;
    }

    /**
     * Gets the value of the WorkingHours property.
     */
    public WorkingHours getWorkingHours() {
        return workingHours;
    }

    /**
     * Sets the value of the WorkingHours property.
     */
    public void setWorkingHours(WorkingHours value) {
        this.workingHours = value;
    }

}
