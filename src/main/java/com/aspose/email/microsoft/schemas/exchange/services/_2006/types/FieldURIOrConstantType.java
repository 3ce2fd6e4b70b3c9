package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Right operand of a comparison: a constant value or a property path.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldURIOrConstantType", propOrder = {"path", "constant"})
public class FieldURIOrConstantType {

    @XmlElement(name = "Constant")
    protected ConstantValueType constant;

    /**
     * Gets the value of the Constant property.
     */
    public ConstantValueType getConstant() {
        return constant;
    }

    /**
     * Sets the value of the Constant property.
     */
    public void setConstant(ConstantValueType value) {
        this.constant = value;
    }

    /**
     * The property path, wrapped in the element that names its kind; null when a constant is used.
     */
    @XmlElementRef(name = "Path", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends BasePathToElementType> path;

    /**
     * Gets the wrapped property path.
     */
    public JAXBElement<? extends BasePathToElementType> getPath() {
        return path;
    }

    /**
     * Sets the wrapped property path.
     */
    public void setPath(JAXBElement<? extends BasePathToElementType> value) {
        this.path = value;
    }

    /**
     * Sets the property path, wrapping it in the element of its kind.
     */
    public void setItem(BasePathToElementType value) {
        setPath(ObjectFactory.getFactoryPath(value));
    }

    /**
     * Same as setConstant.
     */
    public void setItem(ConstantValueType value) {
        setConstant(value);
    }
}
