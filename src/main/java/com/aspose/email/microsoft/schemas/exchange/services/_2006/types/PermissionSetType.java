package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The permissions of a folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionSetType", propOrder = {"permissions", "unknownEntries"})
public class PermissionSetType {

    @XmlElement(name = "Permissions")
    protected ArrayOfPermissionsType permissions;

    @XmlElement(name = "UnknownEntries")
    protected ArrayOfUnknownEntriesType unknownEntries;

    /**
     * Gets the value of the Permissions property.
     */
    public ArrayOfPermissionsType getPermissions() {
        return permissions;
    }

    /**
     * Sets the value of the Permissions property.
     */
    public void setPermissions(ArrayOfPermissionsType value) {
        this.permissions = value;
    }

    /**
     * Gets the value of the UnknownEntries property.
     */
    public ArrayOfUnknownEntriesType getUnknownEntries() {
        return unknownEntries;
    }

    /**
     * Sets the value of the UnknownEntries property.
     */
    public void setUnknownEntries(ArrayOfUnknownEntriesType value) {
        this.unknownEntries = value;
    }

    /**
     * Replaces the permissions with the given ones, skipping null entries.
     */
    public void setPermissions(PermissionType[] value) {
        this.permissions = new ArrayOfPermissionsType();
        for (PermissionType permission : value) {
            if (permission != null) {
                this.permissions.add(permission);
            }
        }
    }
}
