package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to mark all items of folders as read or unread.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAllItemsAsReadType", propOrder = {"readFlag", "suppressReadReceipts", "folderIds"})
public class MarkAllItemsAsReadType extends BaseRequestType {

    @XmlElement(name = "ReadFlag")
    protected boolean readFlag;

    @XmlElement(name = "SuppressReadReceipts")
    protected boolean suppressReadReceipts;

    @XmlElement(name = "FolderIds")
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;

    /**
     * Gets the value of the ReadFlag property.
     */
    public boolean isReadFlag() {
        return readFlag;
    }

    /**
     * Sets the value of the ReadFlag property.
     */
    public void setReadFlag(boolean value) {
        this.readFlag = value;
    }

    /**
     * Gets the value of the SuppressReadReceipts property.
     */
    public boolean isSuppressReadReceipts() {
        return suppressReadReceipts;
    }

    /**
     * Sets the value of the SuppressReadReceipts property.
     */
    public void setSuppressReadReceipts(boolean value) {
        this.suppressReadReceipts = value;
    }

    /**
     * Gets the value of the FolderIds property.
     */
    public NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    /**
     * Sets the value of the FolderIds property.
     */
    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

}
