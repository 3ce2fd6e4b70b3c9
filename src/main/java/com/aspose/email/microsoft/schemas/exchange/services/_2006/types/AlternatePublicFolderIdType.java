package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Alternate form of a public folder id, used by ConvertId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternatePublicFolderIdType", propOrder = {})
@XmlSeeAlso({AlternatePublicFolderItemIdType.class})
public class AlternatePublicFolderIdType extends AlternateIdBaseType {

    @XmlAttribute(name = "FolderId")
    protected String folderId;

    /**
     * Gets the value of the FolderId property.
     */
    public String getFolderId() {
        return folderId;
    }

    /**
     * Sets the value of the FolderId property.
     */
    public void setFolderId(String value) {
        this.folderId = value;
    }

}
