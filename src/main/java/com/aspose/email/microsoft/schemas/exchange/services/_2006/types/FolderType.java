/*
 * Folder record that adds a permission set and an unread count to the fields inherited from
 * BaseFolderType. The unread count stays null until it is set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class FolderType extends BaseFolderType {
	protected PermissionSetType permissionSet;
	protected Integer unreadCount;

	public PermissionSetType getPermissionSet() {
		return this.permissionSet;
	}

	public void setPermissionSet(PermissionSetType value) {
		this.permissionSet = value;
	}

	public Integer getUnreadCount() {
		return this.unreadCount;
	}

	public void setUnreadCount(Integer value) {
		this.unreadCount = value;
	}

	/**
	 * Appends to the inherited extended-property list instead of replacing it, so two calls keep
	 * both batches. A null array does nothing.
	 */
	public void setExtendedProperty(ExtendedPropertyType[] value) {
		if (value == null) {
			return;
		}
		for (ExtendedPropertyType property : value) {
			this.getExtendedProperty().add(property);
		}
	}

	/**
	 * Tells whether an unread count was set, so a count of zero still returns true.
	 */
	public boolean getUnreadCountSpecified() {
		if (unreadCount != null) {
			return true;
		}
		return false;
	}
}
