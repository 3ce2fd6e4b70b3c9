package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * E-mail address of the availability and out-of-office services: name, address and routing type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddress", propOrder = {"name", "address", "routingType"})
public class EmailAddress {

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Address")
    protected String address;

    @XmlElement(name = "RoutingType")
    protected String routingType;

    /**
     * Gets the value of the Name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the Name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the Address property.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the Address property.
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the RoutingType property.
     */
    public String getRoutingType() {
        return routingType;
    }

    /**
     * Sets the value of the RoutingType property.
     */
    public void setRoutingType(String value) {
        this.routingType = value;
    }

}
