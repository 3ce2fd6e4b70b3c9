package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the changes of the items of a folder since a sync state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsType", propOrder = {"itemShape", "syncFolderId", "syncState", "ignore", "maxChangesReturned"})
public class SyncFolderItemsType extends BaseRequestType {

    @XmlElement(name = "ItemShape")
    protected ItemResponseShapeType itemShape;

    @XmlElement(name = "SyncFolderId")
    protected TargetFolderIdType syncFolderId;

    @XmlElement(name = "SyncState")
    protected String syncState;

    @XmlElement(name = "Ignore")
    protected ArrayOfBaseItemIdsType ignore;

    @XmlElement(name = "MaxChangesReturned")
    protected int maxChangesReturned;

    /**
     * Gets the value of the ItemShape property.
     */
    public ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    /**
     * Sets the value of the ItemShape property.
     */
    public void setItemShape(ItemResponseShapeType value) {
        this.itemShape = value;
    }

    /**
     * Gets the value of the SyncFolderId property.
     */
    public TargetFolderIdType getSyncFolderId() {
        return syncFolderId;
    }

    /**
     * Sets the value of the SyncFolderId property.
     */
    public void setSyncFolderId(TargetFolderIdType value) {
        this.syncFolderId = value;
    }

    /**
     * Gets the value of the SyncState property.
     */
    public String getSyncState() {
        return syncState;
    }

    /**
     * Sets the value of the SyncState property.
     */
    public void setSyncState(String value) {
        this.syncState = value;
    }

    /**
     * Gets the value of the Ignore property.
     */
    public ArrayOfBaseItemIdsType getIgnore() {
        return ignore;
    }

    /**
     * Sets the value of the Ignore property.
     */
    public void setIgnore(ArrayOfBaseItemIdsType value) {
        this.ignore = value;
    }

    /**
     * Gets the value of the MaxChangesReturned property.
     */
    public int getMaxChangesReturned() {
        return maxChangesReturned;
    }

    /**
     * Sets the value of the MaxChangesReturned property.
     */
    public void setMaxChangesReturned(int value) {
        this.maxChangesReturned = value;
    }

    /**
     * Replaces the ignored item ids with the given ones, skipping null entries.
     */
    @SuppressWarnings("unchecked")
    public void setIgnore(BaseItemIdType[] value) {
        this.ignore = new ArrayOfBaseItemIdsType();
        for (BaseItemIdType id : value) {
            if (id != null) {
                this.ignore.getItemId().add(id);
            }
        }
    }
}
