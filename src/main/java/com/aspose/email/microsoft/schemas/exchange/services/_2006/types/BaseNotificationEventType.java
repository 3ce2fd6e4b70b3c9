package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the notification events: the watermark after the event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseNotificationEventType", propOrder = {"watermark"})
@XmlSeeAlso({BaseObjectChangedEventType.class})
public class BaseNotificationEventType {

    @XmlElement(name = "Watermark")
    protected String watermark;

    /**
     * Gets the value of the Watermark property.
     */
    public String getWatermark() {
        return watermark;
    }

    /**
     * Sets the value of the Watermark property.
     */
    public void setWatermark(String value) {
        this.watermark = value;
    }

}
