package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Provides access to the frequently used folder permissions properties.
 */
public abstract class ExchangeBasePermission {

    private ExchangeFolderUserInfo userInfo;

    protected int permissionSet;

    protected ExchangeBasePermission(ExchangeFolderUserInfo user) {
        setUserInfo(user);
    }

    /**
     * User to which permission applies.
     *
     * @see com.aspose.email.ExchangeFolderUserInfo
     */
    public final ExchangeFolderUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * User to which permission applies.
     *
     * @param value the user, not null
     * @see com.aspose.email.ExchangeFolderUserInfo
     */
    public final void setUserInfo(ExchangeFolderUserInfo value) {
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        userInfo = value;
    }

    /**
     * Indicates whether it is possible to create new items in the folder.
     */
    public final boolean canCreateItems() {
        return (permissionSet & 4) > 0;
    }

    public final void canCreateItems(boolean value) {
        if (value)
            permissionSet |= 4;
        else
            permissionSet &= ~4;
    }

    /**
     * Indicates whether it is possible to create sub folders in the folder.
     */
    public final boolean canCreateSubFolders() {
        return (permissionSet & 0x80) > 0;
    }

    public final void canCreateSubFolders(boolean value) {
        if (value)
            permissionSet |= 0x80;
        else
            permissionSet &= ~0x80;
    }

    /**
     * Indicates whether the current user is a folder owner and if the current user can modify folder permissions.
     */
    public final boolean isFolderOwner() {
        return (permissionSet & 0x200) > 0;
    }

    public final void setFolderOwner(boolean value) {
        if (value)
            permissionSet |= 0x200;
        else
            permissionSet &= ~0x200;
    }

    /**
     * Indicates whether the folder is visible to the current user.
     *
     * @return Returns true if the folder is visible.
     */
    public final boolean isFolderVisible() {
        return (permissionSet & 1) > 0;
    }

    public final void setFolderVisible(boolean value) {
        if (value)
            permissionSet |= 1;
        else
            permissionSet &= ~1;
    }

    /**
     * Indicates whether the current user is member of the folder contacts and if the user can receive notifications about changes in the folder.
     */
    public final boolean isFolderContact() {
        return (permissionSet & 0x100) > 0;
    }

    public final void setFolderContact(boolean value) {
        if (value)
            permissionSet |= 0x100;
        else
            permissionSet &= ~0x100;
    }

    /**
     * User permissions to edit objects in this folder.
     */
    public final int getEditItems() {
        return (permissionSet & 0x60) >> 5;
    }

    public final void setEditItems(int value) {
        permissionSet &= ~0x60;
        permissionSet |= (value << 5);
    }

    /**
     * User permissions to delete objects in this folder.
     */
    public final int getDeleteItems() {
        return (permissionSet & 0x18) >> 3;
    }

    public final void setDeleteItems(int value) {
        permissionSet &= ~0x18;
        permissionSet |= (value << 3);
    }
}
