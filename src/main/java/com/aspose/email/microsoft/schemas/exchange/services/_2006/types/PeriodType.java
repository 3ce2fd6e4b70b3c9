package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One period of a time zone (standard or daylight) and its bias.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeriodType", propOrder = {})
public class PeriodType {

    @XmlAttribute(name = "Bias")
    protected javax.xml.datatype.Duration bias;

    @XmlAttribute(name = "Name")
    protected String name;

    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the Bias property.
     */
    public javax.xml.datatype.Duration getBias() {
        return bias;
    }

    /**
     * Sets the value of the Bias property.
     */
    public void setBias(javax.xml.datatype.Duration value) {
        this.bias = value;
    }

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
     * Gets the value of the Id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(String value) {
        this.id = value;
    }

}
