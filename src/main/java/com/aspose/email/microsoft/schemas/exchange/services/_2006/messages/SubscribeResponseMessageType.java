package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message of Subscribe: the subscription's id and first watermark.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeResponseMessageType", propOrder = {"subscriptionId", "watermark"})
public class SubscribeResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "SubscriptionId")
    protected String subscriptionId;

    @XmlElement(name = "Watermark")
    protected String watermark;

    /**
     * Gets the value of the SubscriptionId property.
     */
    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Sets the value of the SubscriptionId property.
     */
    public void setSubscriptionId(String value) {
        this.subscriptionId = value;
    }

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
