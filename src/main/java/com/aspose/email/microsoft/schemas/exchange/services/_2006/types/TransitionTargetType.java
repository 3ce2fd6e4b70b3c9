package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Target of a time zone transition: a period or a group of transitions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionTargetType", propOrder = {})
public class TransitionTargetType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "Kind")
    protected TransitionTargetKindType kind;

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
     * Gets the value of the Kind property.
     */
    public TransitionTargetKindType getKind() {
        return kind;
    }

    /**
     * Sets the value of the Kind property.
     */
    public void setKind(TransitionTargetKindType value) {
        this.kind = value;
    }

}
