package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A time zone transition to a period or a group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType", propOrder = {"to"})
@XmlSeeAlso({AbsoluteDateTransitionType.class, RecurringDayTransitionType.class})
public class TransitionType {

    @XmlElement(name = "To")
    protected TransitionTargetType to;

    /**
     * Gets the value of the To property.
     */
    public TransitionTargetType getTo() {
        return to;
    }

    /**
     * Sets the value of the To property.
     */
    public void setTo(TransitionTargetType value) {
        this.to = value;
    }

}
