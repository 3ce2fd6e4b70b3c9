package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the groupings of a find request: the order of the groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseGroupByType", propOrder = {})
@XmlSeeAlso({DistinguishedGroupByType.class, GroupByType.class})
public abstract class BaseGroupByType {

    @XmlAttribute(name = "Order")
    protected SortDirectionType order;

    /**
     * Gets the value of the Order property.
     */
    public SortDirectionType getOrder() {
        return order;
    }

    /**
     * Sets the value of the Order property.
     */
    public void setOrder(SortDirectionType value) {
        this.order = value;
    }

}
