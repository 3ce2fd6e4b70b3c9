package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A span of working time on some days of the week, in minutes after midnight.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkingPeriod", propOrder = {"dayOfWeek", "startTimeInMinutes", "endTimeInMinutes"})
public class WorkingPeriod {

    @XmlElement(name = "DayOfWeek")
    protected List<DayOfWeekType> dayOfWeek;

    @XmlElement(name = "StartTimeInMinutes")
    protected int startTimeInMinutes;

    @XmlElement(name = "EndTimeInMinutes")
    protected int endTimeInMinutes;

    /**
     * Gets the live list of the DayOfWeek entries, created empty on first access; add to it to set
     * the DayOfWeek content.
     */
    public List<DayOfWeekType> getDayOfWeek() {
        if (dayOfWeek == null) {
            dayOfWeek = new ArrayList<DayOfWeekType>();
        }
        return this.dayOfWeek;
    }

    /**
     * Gets the value of the StartTimeInMinutes property.
     */
    public int getStartTimeInMinutes() {
        return startTimeInMinutes;
    }

    /**
     * Sets the value of the StartTimeInMinutes property.
     */
    public void setStartTimeInMinutes(int value) {
        this.startTimeInMinutes = value;
    }

    /**
     * Gets the value of the EndTimeInMinutes property.
     */
    public int getEndTimeInMinutes() {
        return endTimeInMinutes;
    }

    /**
     * Sets the value of the EndTimeInMinutes property.
     */
    public void setEndTimeInMinutes(int value) {
        this.endTimeInMinutes = value;
    }

}
