package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the paged views of a find request: the most entries to return.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasePagingType", propOrder = {})
@XmlSeeAlso({CalendarViewType.class, ContactsViewType.class, FractionalPageViewType.class, IndexedPageViewType.class, SeekToConditionPageViewType.class})
public abstract class BasePagingType {

    @XmlAttribute(name = "MaxEntriesReturned")
    protected Integer maxEntriesReturned;

    /**
     * Gets the value of the MaxEntriesReturned property.
     */
    public Integer getMaxEntriesReturned() {
        return maxEntriesReturned;
    }

    /**
     * Sets the value of the MaxEntriesReturned property.
     */
    public void setMaxEntriesReturned(Integer value) {
        this.maxEntriesReturned = value;
    }

}
