package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Number of conflicts met by an update.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConflictResultsType", propOrder = {"count"})
public class ConflictResultsType {

    @XmlElement(name = "Count")
    protected int count;

    /**
     * Gets the value of the Count property.
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the Count property.
     */
    public void setCount(int value) {
        this.count = value;
    }

}
