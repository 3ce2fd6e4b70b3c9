package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of a pull subscription: the folders, the event types, the watermark and the timeout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PullSubscriptionRequestType", propOrder = {"folderIds", "eventTypes", "watermark", "timeout"})
public class PullSubscriptionRequestType {

    @XmlElement(name = "FolderIds")
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;

    @XmlElement(name = "EventTypes")
    protected NonEmptyArrayOfNotificationEventTypesType eventTypes;

    @XmlElement(name = "Watermark")
    protected String watermark;

    @XmlElement(name = "Timeout")
    protected int timeout;

    @XmlAttribute(name = "SubscribeToAllFolders")
    protected Boolean subscribeToAllFolders;

    /**
     * Gets the value of the FolderIds property.
     */
    public NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    /**
     * Sets the value of the FolderIds property.
     */
    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

    /**
     * Gets the value of the EventTypes property.
     */
    public NonEmptyArrayOfNotificationEventTypesType getEventTypes() {
        return eventTypes;
    }

    /**
     * Sets the value of the EventTypes property.
     */
    public void setEventTypes(NonEmptyArrayOfNotificationEventTypesType value) {
        this.eventTypes = value;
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

    /**
     * Gets the value of the Timeout property.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the Timeout property.
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

    /**
     * Gets the value of the SubscribeToAllFolders property.
     */
    public Boolean isSubscribeToAllFolders() {
        return subscribeToAllFolders;
    }

    /**
     * Sets the value of the SubscribeToAllFolders property.
     */
    public void setSubscribeToAllFolders(Boolean value) {
        this.subscribeToAllFolders = value;
    }

    /**
     * Replaces the watched folder ids with the given ones, skipping null entries.
     */
    public void setFolderIds(BaseFolderIdType[] value) {
        this.folderIds = new NonEmptyArrayOfBaseFolderIdsType();
        for (BaseFolderIdType id : value) {
            if (id != null) {
                this.folderIds.add(id);
            }
        }
    }

    /**
     * Replaces the event types with the given ones, skipping null entries.
     */
    @SuppressWarnings("unchecked")
    public void setEventTypes(NotificationEventTypeType[] value) {
        this.eventTypes = new NonEmptyArrayOfNotificationEventTypesType();
        for (NotificationEventTypeType type : value) {
            if (type != null) {
                this.eventTypes.getEventType().add(type);
            }
        }
    }
}
