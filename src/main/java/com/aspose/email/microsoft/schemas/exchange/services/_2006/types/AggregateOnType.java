package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Property and aggregate (minimum or maximum) that orders the groups of a grouped find.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregateOnType", propOrder = {"path"})
public class AggregateOnType {

    @XmlAttribute(name = "Aggregate")
    protected AggregateType aggregate;

    /**
     * Gets the value of the Aggregate property.
     */
    public AggregateType getAggregate() {
        return aggregate;
    }

    /**
     * Sets the value of the Aggregate property.
     */
    public void setAggregate(AggregateType value) {
        this.aggregate = value;
    }

    /**
     * The aggregated property, wrapped in the element that names its kind.
     */
    @XmlElementRef(name = "Path", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
    protected JAXBElement<? extends BasePathToElementType> path;

    /**
     * Gets the wrapped aggregated property path.
     */
    public JAXBElement<? extends BasePathToElementType> getPath() {
        return path;
    }

    /**
     * Sets the wrapped aggregated property path.
     */
    public void setPath(JAXBElement<? extends BasePathToElementType> value) {
        this.path = value;
    }
}
