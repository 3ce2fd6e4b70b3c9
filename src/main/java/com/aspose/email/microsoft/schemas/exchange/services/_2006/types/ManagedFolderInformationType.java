package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Managed folder information of a folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagedFolderInformationType", propOrder = {"canDelete", "canRenameOrMove", "mustDisplayComment", "hasQuota", "isManagedFoldersRoot", "managedFolderId", "comment", "storageQuota", "folderSize", "homePage"})
public class ManagedFolderInformationType {

    @XmlElement(name = "CanDelete")
    protected Boolean canDelete;

    @XmlElement(name = "CanRenameOrMove")
    protected Boolean canRenameOrMove;

    @XmlElement(name = "MustDisplayComment")
    protected Boolean mustDisplayComment;

    @XmlElement(name = "HasQuota")
    protected Boolean hasQuota;

    @XmlElement(name = "IsManagedFoldersRoot")
    protected Boolean isManagedFoldersRoot;

    @XmlElement(name = "ManagedFolderId")
    protected String managedFolderId;

    @XmlElement(name = "Comment")
    protected String comment;

    @XmlElement(name = "StorageQuota")
    protected Integer storageQuota;

    @XmlElement(name = "FolderSize")
    protected Integer folderSize;

    @XmlElement(name = "HomePage")
    protected String homePage;

    /**
     * Gets the value of the CanDelete property.
     */
    public Boolean isCanDelete() {
        return canDelete;
    }

    /**
     * Sets the value of the CanDelete property.
     */
    public void setCanDelete(Boolean value) {
        this.canDelete = value;
    }

    /**
     * Gets the value of the CanRenameOrMove property.
     */
    public Boolean isCanRenameOrMove() {
        return canRenameOrMove;
    }

    /**
     * Sets the value of the CanRenameOrMove property.
     */
    public void setCanRenameOrMove(Boolean value) {
        this.canRenameOrMove = value;
    }

    /**
     * Gets the value of the MustDisplayComment property.
     */
    public Boolean isMustDisplayComment() {
        return mustDisplayComment;
    }

    /**
     * Sets the value of the MustDisplayComment property.
     */
    public void setMustDisplayComment(Boolean value) {
        this.mustDisplayComment = value;
    }

    /**
     * Gets the value of the HasQuota property.
     */
    public Boolean isHasQuota() {
        return hasQuota;
    }

    /**
     * Sets the value of the HasQuota property.
     */
    public void setHasQuota(Boolean value) {
        this.hasQuota = value;
    }

    /**
     * Gets the value of the IsManagedFoldersRoot property.
     */
    public Boolean isIsManagedFoldersRoot() {
        return isManagedFoldersRoot;
    }

    /**
     * Sets the value of the IsManagedFoldersRoot property.
     */
    public void setIsManagedFoldersRoot(Boolean value) {
        this.isManagedFoldersRoot = value;
    }

    /**
     * Gets the value of the ManagedFolderId property.
     */
    public String getManagedFolderId() {
        return managedFolderId;
    }

    /**
     * Sets the value of the ManagedFolderId property.
     */
    public void setManagedFolderId(String value) {
        this.managedFolderId = value;
    }

    /**
     * Gets the value of the Comment property.
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the Comment property.
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the StorageQuota property.
     */
    public Integer getStorageQuota() {
        return storageQuota;
    }

    /**
     * Sets the value of the StorageQuota property.
     */
    public void setStorageQuota(Integer value) {
        this.storageQuota = value;
    }

    /**
     * Gets the value of the FolderSize property.
     */
    public Integer getFolderSize() {
        return folderSize;
    }

    /**
     * Sets the value of the FolderSize property.
     */
    public void setFolderSize(Integer value) {
        this.folderSize = value;
    }

    /**
     * Gets the value of the HomePage property.
     */
    public String getHomePage() {
        return homePage;
    }

    /**
     * Sets the value of the HomePage property.
     */
    public void setHomePage(String value) {
        this.homePage = value;
    }

}
