package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * Notifications of a subscription: its id, the previous watermark and the events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationType", propOrder = {"subscriptionId", "previousWatermark", "moreEvents", "copiedEventOrCreatedEventOrDeletedEvent"})
public class NotificationType {

    @XmlElement(name = "SubscriptionId")
    protected String subscriptionId;

    @XmlElement(name = "PreviousWatermark")
    protected String previousWatermark;

    @XmlElement(name = "MoreEvents")
    protected Boolean moreEvents;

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
     * Gets the value of the PreviousWatermark property.
     */
    public String getPreviousWatermark() {
        return previousWatermark;
    }

    /**
     * Sets the value of the PreviousWatermark property.
     */
    public void setPreviousWatermark(String value) {
        this.previousWatermark = value;
    }

    /**
     * Gets the value of the MoreEvents property.
     */
    public Boolean isMoreEvents() {
        return moreEvents;
    }

    /**
     * Sets the value of the MoreEvents property.
     */
    public void setMoreEvents(Boolean value) {
        this.moreEvents = value;
    }

    /**
     * The events in the order the server sent them, each wrapped in the element naming its kind.
     */
    @XmlElementRefs({
        @XmlElementRef(name = "CopiedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "CreatedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "DeletedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "ModifiedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "MovedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "NewMailEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class),
        @XmlElementRef(name = "FreeBusyChangedEvent", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends BaseNotificationEventType>> copiedEventOrCreatedEventOrDeletedEvent;

    /**
     * Gets the live list of the wrapped events, created empty on first access.
     */
    public List<JAXBElement<? extends BaseNotificationEventType>> getCopiedEventOrCreatedEventOrDeletedEvent() {
        if (copiedEventOrCreatedEventOrDeletedEvent == null) {
            copiedEventOrCreatedEventOrDeletedEvent = new ArrayList<JAXBElement<? extends BaseNotificationEventType>>();
        }
        return this.copiedEventOrCreatedEventOrDeletedEvent;
    }
}
