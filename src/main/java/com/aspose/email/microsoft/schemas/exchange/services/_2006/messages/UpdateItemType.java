package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to change items: the changes, where to save, how to solve conflicts and what to send.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateItemType", propOrder = {"savedItemFolderId", "itemChanges"})
public class UpdateItemType extends BaseRequestType {

    @XmlElement(name = "SavedItemFolderId")
    protected TargetFolderIdType savedItemFolderId;

    @XmlElement(name = "ItemChanges")
    protected NonEmptyArrayOfItemChangesType itemChanges;

    @XmlAttribute(name = "ConflictResolution")
    protected ConflictResolutionType conflictResolution;

    @XmlAttribute(name = "MessageDisposition")
    protected MessageDispositionType messageDisposition;

    @XmlAttribute(name = "SendMeetingInvitationsOrCancellations")
    protected CalendarItemUpdateOperationType sendMeetingInvitationsOrCancellations;

    @XmlAttribute(name = "SuppressReadReceipts")
    protected Boolean suppressReadReceipts;

    /**
     * Gets the value of the SavedItemFolderId property.
     */
    public TargetFolderIdType getSavedItemFolderId() {
        return savedItemFolderId;
    }

    /**
     * Sets the value of the SavedItemFolderId property.
     */
    public void setSavedItemFolderId(TargetFolderIdType value) {
        this.savedItemFolderId = value;
    }

    /**
     * Gets the value of the ItemChanges property.
     */
    public NonEmptyArrayOfItemChangesType getItemChanges() {
        return itemChanges;
    }

    /**
     * Sets the value of the ItemChanges property.
     */
    public void setItemChanges(NonEmptyArrayOfItemChangesType value) {
        this.itemChanges = value;
    }

    /**
     * Gets the value of the ConflictResolution property.
     */
    public ConflictResolutionType getConflictResolution() {
        return conflictResolution;
    }

    /**
     * Sets the value of the ConflictResolution property.
     */
    public void setConflictResolution(ConflictResolutionType value) {
        this.conflictResolution = value;
    }

    /**
     * Gets the value of the MessageDisposition property.
     */
    public MessageDispositionType getMessageDisposition() {
        return messageDisposition;
    }

    /**
     * Sets the value of the MessageDisposition property.
     */
    public void setMessageDisposition(MessageDispositionType value) {
        this.messageDisposition = value;
    }

    /**
     * Gets the value of the SendMeetingInvitationsOrCancellations property.
     */
    public CalendarItemUpdateOperationType getSendMeetingInvitationsOrCancellations() {
        return sendMeetingInvitationsOrCancellations;
    }

    /**
     * Sets the value of the SendMeetingInvitationsOrCancellations property.
     */
    public void setSendMeetingInvitationsOrCancellations(CalendarItemUpdateOperationType value) {
        this.sendMeetingInvitationsOrCancellations = value;
    }

    /**
     * Gets the value of the SuppressReadReceipts property.
     */
    public Boolean isSuppressReadReceipts() {
        return suppressReadReceipts;
    }

    /**
     * Sets the value of the SuppressReadReceipts property.
     */
    public void setSuppressReadReceipts(Boolean value) {
        this.suppressReadReceipts = value;
    }

    /**
     * Replaces the item changes with the given ones, skipping null entries.
     */
    public void setItemChanges(ItemChangeType[] value) {
        this.itemChanges = new NonEmptyArrayOfItemChangesType();
        for (ItemChangeType change : value) {
            if (change != null) {
                this.itemChanges.add(change);
            }
        }
    }
}
