package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of folder and calendar permissions: the user and the rights granted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasePermissionType", propOrder = {"userId", "canCreateItems", "canCreateSubFolders", "isFolderOwner", "isFolderVisible", "isFolderContact", "editItems", "deleteItems"})
@XmlSeeAlso({CalendarPermissionType.class, PermissionType.class})
public abstract class BasePermissionType {

    @XmlElement(name = "UserId")
    protected UserIdType userId;

    @XmlElement(name = "CanCreateItems")
    protected Boolean canCreateItems;

    @XmlElement(name = "CanCreateSubFolders")
    protected Boolean canCreateSubFolders;

    @XmlElement(name = "IsFolderOwner")
    protected Boolean isFolderOwner;

    @XmlElement(name = "IsFolderVisible")
    protected Boolean isFolderVisible;

    @XmlElement(name = "IsFolderContact")
    protected Boolean isFolderContact;

    @XmlElement(name = "EditItems")
    protected PermissionActionType editItems;

    @XmlElement(name = "DeleteItems")
    protected PermissionActionType deleteItems;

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
     * Gets the value of the CanCreateItems property.
     */
    public Boolean isCanCreateItems() {
        return canCreateItems;
    }

    /**
     * Sets the value of the CanCreateItems property.
     */
    public void setCanCreateItems(Boolean value) {
        this.canCreateItems = value;
    }

    /**
     * Gets the value of the CanCreateSubFolders property.
     */
    public Boolean isCanCreateSubFolders() {
        return canCreateSubFolders;
    }

    /**
     * Sets the value of the CanCreateSubFolders property.
     */
    public void setCanCreateSubFolders(Boolean value) {
        this.canCreateSubFolders = value;
    }

    /**
     * Gets the value of the IsFolderOwner property.
     */
    public Boolean isIsFolderOwner() {
        return isFolderOwner;
    }

    /**
     * Sets the value of the IsFolderOwner property.
     */
    public void setIsFolderOwner(Boolean value) {
        this.isFolderOwner = value;
    }

    /**
     * Gets the value of the IsFolderVisible property.
     */
    public Boolean isIsFolderVisible() {
        return isFolderVisible;
    }

    /**
     * Sets the value of the IsFolderVisible property.
     */
    public void setIsFolderVisible(Boolean value) {
        this.isFolderVisible = value;
    }

    /**
     * Gets the value of the IsFolderContact property.
     */
    public Boolean isIsFolderContact() {
        return isFolderContact;
    }

    /**
     * Sets the value of the IsFolderContact property.
     */
    public void setIsFolderContact(Boolean value) {
        this.isFolderContact = value;
    }

    /**
     * Gets the value of the EditItems property.
     */
    public PermissionActionType getEditItems() {
        return editItems;
    }

    /**
     * Sets the value of the EditItems property.
     */
    public void setEditItems(PermissionActionType value) {
        this.editItems = value;
    }

    /**
     * Gets the value of the DeleteItems property.
     */
    public PermissionActionType getDeleteItems() {
        return deleteItems;
    }

    /**
     * Sets the value of the DeleteItems property.
     */
    public void setDeleteItems(PermissionActionType value) {
        this.deleteItems = value;
    }

}
