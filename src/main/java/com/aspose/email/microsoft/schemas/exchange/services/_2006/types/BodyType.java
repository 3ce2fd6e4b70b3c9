package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Body of an item, as text or HTML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BodyType", propOrder = {})
public class BodyType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "BodyType")
    protected BodyTypeType bodyType1;

    @XmlAttribute(name = "IsTruncated")
    protected Boolean isTruncated;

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
     * Gets the value of the BodyType property.
     */
    public BodyTypeType getBodyType1() {
        return bodyType1;
    }

    /**
     * Sets the value of the BodyType property.
     */
    public void setBodyType1(BodyTypeType value) {
        this.bodyType1 = value;
    }

    /**
     * Gets the value of the IsTruncated property.
     */
    public Boolean isIsTruncated() {
        return isTruncated;
    }

    /**
     * Sets the value of the IsTruncated property.
     */
    public void setIsTruncated(Boolean value) {
        this.isTruncated = value;
    }

    /**
     * Same as getBodyType1: whether the body is text or HTML.
     */
    public BodyTypeType getBodyType() {
        return bodyType1;
    }

    /**
     * Same as setBodyType1: sets whether the body is text or HTML.
     */
    public void setBodyType(BodyTypeType value) {
        this.bodyType1 = value;
    }
}
