package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every folder: ids, class, display name, counts and extended properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFolderType", propOrder = {"folderId", "parentFolderId", "folderClass", "displayName", "totalCount", "childFolderCount", "extendedProperty", "managedFolderInformation", "distinguishedFolderId"})
@XmlSeeAlso({CalendarFolderType.class, ContactsFolderType.class, FolderType.class})
public abstract class BaseFolderType {

    @XmlElement(name = "FolderId")
    protected FolderIdType folderId;

    @XmlElement(name = "ParentFolderId")
    protected FolderIdType parentFolderId;

    @XmlElement(name = "FolderClass")
    protected String folderClass;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "TotalCount")
    protected Integer totalCount;

    @XmlElement(name = "ChildFolderCount")
    protected Integer childFolderCount;

    @XmlElement(name = "ExtendedProperty")
    protected List<ExtendedPropertyType> extendedProperty;

    @XmlElement(name = "ManagedFolderInformation")
    protected ManagedFolderInformationType managedFolderInformation;

    @XmlElement(name = "DistinguishedFolderId")
    protected DistinguishedFolderIdNameType distinguishedFolderId;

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

    /**
     * Gets the value of the FolderClass property.
     */
    public String getFolderClass() {
        return folderClass;
    }

    /**
     * Sets the value of the FolderClass property.
     */
    public void setFolderClass(String value) {
        this.folderClass = value;
    }

    /**
     * Gets the value of the DisplayName property.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the DisplayName property.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the TotalCount property.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the TotalCount property.
     */
    public void setTotalCount(Integer value) {
        this.totalCount = value;
    }

    /**
     * Gets the value of the ChildFolderCount property.
     */
    public Integer getChildFolderCount() {
        return childFolderCount;
    }

    /**
     * Sets the value of the ChildFolderCount property.
     */
    public void setChildFolderCount(Integer value) {
        this.childFolderCount = value;
    }

    /**
     * Gets the live list of the ExtendedProperty entries, created empty on first access; add to it to set
     * the ExtendedProperty content.
     */
    public List<ExtendedPropertyType> getExtendedProperty() {
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Gets the value of the ManagedFolderInformation property.
     */
    public ManagedFolderInformationType getManagedFolderInformation() {
        return managedFolderInformation;
    }

    /**
     * Sets the value of the ManagedFolderInformation property.
     */
    public void setManagedFolderInformation(ManagedFolderInformationType value) {
        this.managedFolderInformation = value;
    }

    /**
     * Gets the value of the DistinguishedFolderId property.
     */
    public DistinguishedFolderIdNameType getDistinguishedFolderId() {
        return distinguishedFolderId;
    }

    /**
     * Sets the value of the DistinguishedFolderId property.
     */
    public void setDistinguishedFolderId(DistinguishedFolderIdNameType value) {
        this.distinguishedFolderId = value;
    }

    /**
     * The extended properties as an array; empty when there are none.
     */
    public ExtendedPropertyType[] getExtendedPropertyArray() {
        return getExtendedProperty().toArray(new ExtendedPropertyType[0]);
    }

    /**
     * The number of child folders, 0 when the server did not tell it.
     */
    public Integer getChildFolderCountEx() {
        return childFolderCount != null ? childFolderCount : Integer.valueOf(0);
    }

    /**
     * The number of items, 0 when the server did not tell it.
     */
    public Integer getTotalCountEx() {
        return totalCount != null ? totalCount : Integer.valueOf(0);
    }
}
