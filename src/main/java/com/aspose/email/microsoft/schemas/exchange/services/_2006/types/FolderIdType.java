package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifier of a folder: its id and the change key of its current version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderIdType", propOrder = {})
public class FolderIdType extends BaseFolderIdType {

    @XmlAttribute(name = "Id")
    protected String id;

    @XmlAttribute(name = "ChangeKey")
    protected String changeKey;

    /**
     * Gets the value of the Id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the ChangeKey property.
     */
    public String getChangeKey() {
        return changeKey;
    }

    /**
     * Sets the value of the ChangeKey property.
     */
    public void setChangeKey(String value) {
        this.changeKey = value;
    }

}
