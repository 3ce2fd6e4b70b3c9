package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The folders found by a FindFolder request and the paging state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFolderParentType", propOrder = {"folders"})
public class FindFolderParentType {

    @XmlElement(name = "Folders")
    protected ArrayOfFoldersType folders;

    @XmlAttribute(name = "IndexedPagingOffset")
    protected Integer indexedPagingOffset;

    @XmlAttribute(name = "NumeratorOffset")
    protected Integer numeratorOffset;

    @XmlAttribute(name = "AbsoluteDenominator")
    protected Integer absoluteDenominator;

    @XmlAttribute(name = "IncludesLastItemInRange")
    protected Boolean includesLastItemInRange;

    @XmlAttribute(name = "TotalItemsInView")
    protected Integer totalItemsInView;

    /**
     * Gets the value of the Folders property.
     */
    public ArrayOfFoldersType getFolders() {
        return folders;
    }

    /**
     * Sets the value of the Folders property.
     */
    public void setFolders(ArrayOfFoldersType value) {
        this.folders = value;
    }

    /**
     * Gets the value of the IndexedPagingOffset property.
     */
    public Integer getIndexedPagingOffset() {
        return indexedPagingOffset;
    }

    /**
     * Sets the value of the IndexedPagingOffset property.
     */
    public void setIndexedPagingOffset(Integer value) {
        this.indexedPagingOffset = value;
    }

    /**
     * Gets the value of the NumeratorOffset property.
     */
    public Integer getNumeratorOffset() {
        return numeratorOffset;
    }

    /**
     * Sets the value of the NumeratorOffset property.
     */
    public void setNumeratorOffset(Integer value) {
        this.numeratorOffset = value;
    }

    /**
     * Gets the value of the AbsoluteDenominator property.
     */
    public Integer getAbsoluteDenominator() {
        return absoluteDenominator;
    }

    /**
     * Sets the value of the AbsoluteDenominator property.
     */
    public void setAbsoluteDenominator(Integer value) {
        this.absoluteDenominator = value;
    }

    /**
     * Gets the value of the IncludesLastItemInRange property.
     */
    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }

    /**
     * True when the IncludesLastItemInRange property holds a value.
     */
    public boolean getIncludesLastItemInRangeSpecified() {
        return includesLastItemInRange != null;
    }

    /**
     * Sets the value of the IncludesLastItemInRange property.
     */
    public void setIncludesLastItemInRange(Boolean value) {
        this.includesLastItemInRange = value;
    }

    /**
     * Gets the value of the TotalItemsInView property.
     */
    public Integer getTotalItemsInView() {
        return totalItemsInView;
    }

    /**
     * True when the TotalItemsInView property holds a value.
     */
    public boolean getTotalItemsInViewSpecified() {
        return totalItemsInView != null;
    }

    /**
     * Sets the value of the TotalItemsInView property.
     */
    public void setTotalItemsInView(Integer value) {
        this.totalItemsInView = value;
    }

}
