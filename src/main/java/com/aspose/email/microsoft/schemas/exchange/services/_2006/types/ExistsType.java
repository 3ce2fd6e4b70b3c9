package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Tests whether a property is present on an item or folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsType", propOrder = {"path"})
public class ExistsType extends SearchExpressionType {

    /**
     * The tested property, wrapped in the element that names its kind.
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

    /**
     * Same as setPath.
     */
    public void setItem(JAXBElement<? extends BasePathToElementType> value) {
        setPath(value);
    }
}
