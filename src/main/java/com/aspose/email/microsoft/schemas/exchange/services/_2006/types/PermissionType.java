package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Permission of a user on a folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionType", propOrder = {"readItems", "permissionLevel"})
public class PermissionType extends BasePermissionType {

    @XmlElement(name = "ReadItems")
    protected PermissionReadAccessType readItems;

    @XmlElement(name = "PermissionLevel")
    protected PermissionLevelType permissionLevel;

    /**
     * Gets the value of the ReadItems property.
     */
    public PermissionReadAccessType getReadItems() {
        return readItems;
    }

    /**
     * True when the ReadItems property holds a value.
     */
    public boolean getReadItemsSpecified() {
        return readItems != null;
    }

    /**
     * Sets the value of the ReadItems property.
     */
    public void setReadItems(PermissionReadAccessType value) {
        this.readItems = value;
    }

    /**
     * Gets the value of the PermissionLevel property.
     */
    public PermissionLevelType getPermissionLevel() {
        return permissionLevel;
    }

    /**
     * Sets the value of the PermissionLevel property.
     */
    public void setPermissionLevel(PermissionLevelType value) {
        this.permissionLevel = value;
    }

    /**
     * True when it is set whether the user can create items.
     */
    public boolean canCreateItemsSpecified() {
        return this.canCreateItems != null;
    }

    /**
     * Whether the user can create items; read through isCanCreateItems, so check
     * canCreateItemsSpecified first when it may be unset.
     */
    public boolean canCreateItems() {
        return this.isCanCreateItems();
    }

    /**
     * True when it is set whether the user can create subfolders.
     */
    public boolean canCreateSubFoldersSpecified() {
        return this.canCreateSubFolders != null;
    }

    /**
     * Whether the user can create subfolders; check canCreateSubFoldersSpecified first when it
     * may be unset.
     */
    public boolean canCreateSubFolders() {
        return this.isCanCreateSubFolders();
    }

    /**
     * True when the delete right is set.
     */
    public boolean getDeleteItemsSpecified() {
        return this.deleteItems != null;
    }

    /**
     * True when the edit right is set.
     */
    public boolean getEditItemsSpecified() {
        return this.editItems != null;
    }

    /**
     * True when it is set whether the user is a contact of the folder.
     */
    public boolean isFolderContactSpecified() {
        return this.isFolderContact != null;
    }

    /**
     * Whether the user is a contact of the folder; check isFolderContactSpecified first when it
     * may be unset.
     */
    public boolean isFolderContact() {
        return this.isIsFolderContact();
    }

    /**
     * True when it is set whether the user owns the folder.
     */
    public boolean isFolderOwnerSpecified() {
        return this.isFolderOwner != null;
    }

    /**
     * Whether the user owns the folder; check isFolderOwnerSpecified first when it may be unset.
     */
    public boolean isFolderOwner() {
        return this.isIsFolderOwner();
    }

    /**
     * True when it is set whether the folder is visible to the user.
     */
    public boolean isFolderVisibleSpecified() {
        return this.isFolderVisible != null;
    }

    /**
     * Whether the folder is visible to the user; check isFolderVisibleSpecified first when it may
     * be unset.
     */
    public boolean isFolderVisible() {
        return this.isIsFolderVisible();
    }
}
