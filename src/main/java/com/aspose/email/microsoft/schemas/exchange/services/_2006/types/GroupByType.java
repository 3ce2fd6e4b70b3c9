package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups the found items by a property, ordered by an aggregate of another.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupByType", propOrder = {"path", "aggregateOn"})
public class GroupByType extends BaseGroupByType {

    @XmlElement(name = "AggregateOn")
    protected AggregateOnType aggregateOn;

    /**
     * Gets the value of the AggregateOn property.
     */
    public AggregateOnType getAggregateOn() {
        return aggregateOn;
    }

    /**
     * Sets the value of the AggregateOn property.
     */
    public void setAggregateOn(AggregateOnType value) {
        this.aggregateOn = value;
    }

    /**
     * The property the items are grouped by, wrapped in the element that names its kind.
     */
    @XmlElementRef(name = "Path", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
    protected JAXBElement<? extends BasePathToElementType> path;

    /**
     * Gets the wrapped grouping property path.
     */
    public JAXBElement<? extends BasePathToElementType> getPath() {
        return path;
    }

    /**
     * Sets the wrapped grouping property path.
     */
    public void setPath(JAXBElement<? extends BasePathToElementType> value) {
        this.path = value;
    }
}
