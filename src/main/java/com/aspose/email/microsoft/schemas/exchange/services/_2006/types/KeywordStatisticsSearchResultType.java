package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Hits of one keyword: item count and size.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordStatisticsSearchResultType", propOrder = {"keyword", "itemHits", "size"})
public class KeywordStatisticsSearchResultType {

    @XmlElement(name = "Keyword")
    protected String keyword;

    @XmlElement(name = "ItemHits")
    protected int itemHits;

    @XmlElement(name = "Size")
    protected long size;

    /**
     * Gets the value of the Keyword property.
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * Sets the value of the Keyword property.
     */
    public void setKeyword(String value) {
        this.keyword = value;
    }

    /**
     * Gets the value of the ItemHits property.
     */
    public int getItemHits() {
        return itemHits;
    }

    /**
     * Sets the value of the ItemHits property.
     */
    public void setItemHits(int value) {
        this.itemHits = value;
    }

    /**
     * Gets the value of the Size property.
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the Size property.
     */
    public void setSize(long value) {
        this.size = value;
    }

}
