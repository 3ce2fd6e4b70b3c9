package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Event about a changed item or folder: the time, the object's id and its parent folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseObjectChangedEventType", propOrder = {"timeStamp", "folderId", "itemId", "parentFolderId"})
@XmlSeeAlso({ModifiedEventType.class, MovedCopiedEventType.class})
public class BaseObjectChangedEventType extends BaseNotificationEventType {

    @XmlElement(name = "TimeStamp")
    protected XMLGregorianCalendar timeStamp;

    @XmlElement(name = "FolderId")
    protected FolderIdType folderId;

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "ParentFolderId")
    protected FolderIdType parentFolderId;

    /**
     * Gets the value of the TimeStamp property.
     */
    public XMLGregorianCalendar getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the TimeStamp property.
     */
    public void setTimeStamp(XMLGregorianCalendar value) {
        this.timeStamp = value;
    }

    /**
     * Gets the value of the FolderId property.
     */
    public FolderIdType getFolderId() {
        return folderId;
    }

    /**
     * Sets the value of the FolderId property.
     */
    public void setFolderId(FolderIdType value) {
        this.folderId = value;
    }

    /**
     * Gets the value of the ItemId property.
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the ItemId property.
     */
    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the ParentFolderId property.
     */
    public FolderIdType getParentFolderId() {
        return parentFolderId;
    }

    /**
     * Sets the value of the ParentFolderId property.
     */
    public void setParentFolderId(FolderIdType value) {
        this.parentFolderId = value;
    }

}
