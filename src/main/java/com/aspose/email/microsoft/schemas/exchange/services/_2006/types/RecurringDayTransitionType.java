package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the transitions that recur each year on a given day.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringDayTransitionType", propOrder = {"timeOffset", "month"})
public abstract class RecurringDayTransitionType extends TransitionType {

    @XmlElement(name = "TimeOffset")
    protected javax.xml.datatype.Duration timeOffset;

    @XmlElement(name = "Month")
    protected Integer month;

    /**
     * Gets the value of the TimeOffset property.
     */
    public javax.xml.datatype.Duration getTimeOffset() {
        return timeOffset;
    }

    /**
     * Sets the value of the TimeOffset property.
     */
    public void setTimeOffset(javax.xml.datatype.Duration value) {
        this.timeOffset = value;
    }

    /**
     * Gets the value of the Month property.
     */
    public Integer getMonth() {
        return month;
    }

    /**
     * Sets the value of the Month property.
     */
    public void setMonth(Integer value) {
        this.month = value;
    }

}
