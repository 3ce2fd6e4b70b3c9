package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Size range, in kilobytes, a message must fall in for a rule to apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicateSizeRangeType", propOrder = {"minimumSize", "maximumSize"})
public class RulePredicateSizeRangeType {

    @XmlElement(name = "MinimumSize")
    protected Integer minimumSize;

    @XmlElement(name = "MaximumSize")
    protected Integer maximumSize;

    /**
     * Gets the value of the MinimumSize property.
     */
    public Integer getMinimumSize() {
        return minimumSize;
    }

    /**
     * True when the MinimumSize property holds a value.
     */
    public boolean getMinimumSizeSpecified() {
        return minimumSize != null;
    }

    /**
     * Sets the value of the MinimumSize property.
     */
    public void setMinimumSize(Integer value) {
        this.minimumSize = value;
    }

    /**
     * Gets the value of the MaximumSize property.
     */
    public Integer getMaximumSize() {
        return maximumSize;
    }

    /**
     * True when the MaximumSize property holds a value.
     */
    public boolean getMaximumSizeSpecified() {
        return maximumSize != null;
    }

    /**
     * Sets the value of the MaximumSize property.
     */
    public void setMaximumSize(Integer value) {
        this.maximumSize = value;
    }

}
