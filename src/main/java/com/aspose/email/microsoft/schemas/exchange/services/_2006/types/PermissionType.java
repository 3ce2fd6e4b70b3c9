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

}
