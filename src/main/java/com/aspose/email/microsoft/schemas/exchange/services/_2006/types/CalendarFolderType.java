/*
 * Extends BaseFolderType with two calendar-specific values, the effective sharing read rights and
 * a permission set, each stored and returned by reference through plain accessors.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class CalendarFolderType extends BaseFolderType {

	protected CalendarPermissionReadAccessType sharingEffectiveRights;
    protected CalendarPermissionSetType permissionSet;

	public CalendarPermissionReadAccessType getSharingEffectiveRights() {
		return sharingEffectiveRights;
	}

	public void setSharingEffectiveRights(CalendarPermissionReadAccessType value) {
		this.sharingEffectiveRights = value;
	}

	public CalendarPermissionSetType getPermissionSet() {
		return permissionSet;
	}

	public void setPermissionSet(CalendarPermissionSetType value) {
		this.permissionSet = value;
	}

}
