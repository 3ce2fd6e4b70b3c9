package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A delegate of a mailbox: the user, the permissions and how meeting messages are handled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DelegateUserType", propOrder = {"userId", "delegatePermissions", "receiveCopiesOfMeetingMessages", "viewPrivateItems"})
public class DelegateUserType {

    @XmlElement(name = "UserId")
    protected UserIdType userId;

    @XmlElement(name = "DelegatePermissions")
    protected DelegatePermissionsType delegatePermissions;

    @XmlElement(name = "ReceiveCopiesOfMeetingMessages")
    protected Boolean receiveCopiesOfMeetingMessages;

    @XmlElement(name = "ViewPrivateItems")
    protected Boolean viewPrivateItems;

    /**
     * Gets the value of the UserId property.
     */
    public UserIdType getUserId() {
        return userId;
    }

    /**
     * Sets the value of the UserId property.
     */
    public void setUserId(UserIdType value) {
        this.userId = value;
    }

    /**
     * Gets the value of the DelegatePermissions property.
     */
    public DelegatePermissionsType getDelegatePermissions() {
        return delegatePermissions;
    }

    /**
     * Sets the value of the DelegatePermissions property.
     */
    public void setDelegatePermissions(DelegatePermissionsType value) {
        this.delegatePermissions = value;
    }

    /**
     * Gets the value of the ReceiveCopiesOfMeetingMessages property.
     */
    public Boolean isReceiveCopiesOfMeetingMessages() {
        return receiveCopiesOfMeetingMessages;
    }

    /**
     * Sets the value of the ReceiveCopiesOfMeetingMessages property.
     */
    public void setReceiveCopiesOfMeetingMessages(Boolean value) {
        this.receiveCopiesOfMeetingMessages = value;
    }

    /**
     * Gets the value of the ViewPrivateItems property.
     */
    public Boolean isViewPrivateItems() {
        return viewPrivateItems;
    }

    /**
     * Sets the value of the ViewPrivateItems property.
     */
    public void setViewPrivateItems(Boolean value) {
        this.viewPrivateItems = value;
    }

    /**
     * Same as isReceiveCopiesOfMeetingMessages.
     */
    public Boolean getReceiveCopiesOfMeetingMessages() {
        return receiveCopiesOfMeetingMessages;
    }

    /**
     * True when it is set whether the delegate receives copies of meeting messages.
     */
    public boolean getReceiveCopiesOfMeetingMessagesSpecified() {
        return receiveCopiesOfMeetingMessages != null;
    }

    /**
     * Same as isViewPrivateItems.
     */
    public Boolean getViewPrivateItems() {
        return viewPrivateItems;
    }

    /**
     * True when it is set whether the delegate sees private items.
     */
    public boolean getViewPrivateItemsSpecified() {
        return viewPrivateItems != null;
    }
}
