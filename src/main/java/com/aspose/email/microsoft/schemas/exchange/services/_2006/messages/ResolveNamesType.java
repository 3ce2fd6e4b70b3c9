package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to resolve an ambiguous name against the directory and contact folders.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveNamesType", propOrder = {"parentFolderIds", "unresolvedEntry"})
public class ResolveNamesType extends BaseRequestType {

    @XmlElement(name = "ParentFolderIds")
    protected NonEmptyArrayOfBaseFolderIdsType parentFolderIds;

    @XmlElement(name = "UnresolvedEntry")
    protected String unresolvedEntry;

    @XmlAttribute(name = "ReturnFullContactData")
    protected boolean returnFullContactData;

    @XmlAttribute(name = "SearchScope")
    protected ResolveNamesSearchScopeType searchScope;

    @XmlAttribute(name = "ContactDataShape")
    protected DefaultShapeNamesType contactDataShape;

    /**
     * Gets the value of the ParentFolderIds property.
     */
    public NonEmptyArrayOfBaseFolderIdsType getParentFolderIds() {
        return parentFolderIds;
    }

    /**
     * Sets the value of the ParentFolderIds property.
     */
    public void setParentFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.parentFolderIds = value;
    }

    /**
     * Gets the value of the UnresolvedEntry property.
     */
    public String getUnresolvedEntry() {
        return unresolvedEntry;
    }

    /**
     * Sets the value of the UnresolvedEntry property.
     */
    public void setUnresolvedEntry(String value) {
        this.unresolvedEntry = value;
    }

    /**
     * Gets the value of the ReturnFullContactData property.
     */
    public boolean isReturnFullContactData() {
        return returnFullContactData;
    }

    /**
     * Sets the value of the ReturnFullContactData property.
     */
    public void setReturnFullContactData(boolean value) {
        this.returnFullContactData = value;
    }

    /**
     * Gets the value of the SearchScope property.
     */
    public ResolveNamesSearchScopeType getSearchScope() {
        return searchScope;
    }

    /**
     * Sets the value of the SearchScope property.
     */
    public void setSearchScope(ResolveNamesSearchScopeType value) {
        this.searchScope = value;
    }

    /**
     * Gets the value of the ContactDataShape property.
     */
    public DefaultShapeNamesType getContactDataShape() {
        return contactDataShape;
    }

    /**
     * Sets the value of the ContactDataShape property.
     */
    public void setContactDataShape(DefaultShapeNamesType value) {
        this.contactDataShape = value;
    }

}
