package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Query string of an Advanced Query Syntax search.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryStringType", propOrder = {})
public class QueryStringType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "ResetCache")
    protected Boolean resetCache;

    @XmlAttribute(name = "ReturnHighlightTerms")
    protected Boolean returnHighlightTerms;

    @XmlAttribute(name = "ReturnDeletedItems")
    protected Boolean returnDeletedItems;

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the ResetCache property.
     */
    public Boolean isResetCache() {
        return resetCache;
    }

    /**
     * Sets the value of the ResetCache property.
     */
    public void setResetCache(Boolean value) {
        this.resetCache = value;
    }

    /**
     * Gets the value of the ReturnHighlightTerms property.
     */
    public Boolean isReturnHighlightTerms() {
        return returnHighlightTerms;
    }

    /**
     * Sets the value of the ReturnHighlightTerms property.
     */
    public void setReturnHighlightTerms(Boolean value) {
        this.returnHighlightTerms = value;
    }

    /**
     * Gets the value of the ReturnDeletedItems property.
     */
    public Boolean isReturnDeletedItems() {
        return returnDeletedItems;
    }

    /**
     * Sets the value of the ReturnDeletedItems property.
     */
    public void setReturnDeletedItems(Boolean value) {
        this.returnDeletedItems = value;
    }

}
