package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the comparisons (equal, greater, less, ...) of a property with a constant or another property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TwoOperandExpressionType", propOrder = {"path", "fieldURIOrConstant"})
@XmlSeeAlso({IsEqualToType.class, IsGreaterThanOrEqualToType.class, IsGreaterThanType.class, IsLessThanOrEqualToType.class, IsLessThanType.class, IsNotEqualToType.class})
public abstract class TwoOperandExpressionType extends SearchExpressionType {

    @XmlElement(name = "FieldURIOrConstant")
    protected FieldURIOrConstantType fieldURIOrConstant;

    /**
     * Gets the value of the FieldURIOrConstant property.
     */
    public FieldURIOrConstantType getFieldURIOrConstant() {
        return fieldURIOrConstant;
    }

    /**
     * Sets the value of the FieldURIOrConstant property.
     */
    public void setFieldURIOrConstant(FieldURIOrConstantType value) {
        this.fieldURIOrConstant = value;
    }

    /**
     * The property path compared, wrapped in the element that names its kind (FieldURI,
     * IndexedFieldURI or ExtendedFieldURI).
     */
    @XmlElementRef(name = "Path", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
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
}
