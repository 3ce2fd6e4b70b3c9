package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A constant of a comparison, as its string form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConstantValueType", propOrder = {})
public class ConstantValueType {

    @XmlAttribute(name = "Value")
    protected String value;

    /**
     * Gets the value of the Value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the Value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
