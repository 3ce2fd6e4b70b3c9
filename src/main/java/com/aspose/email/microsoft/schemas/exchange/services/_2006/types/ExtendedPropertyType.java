package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * An extended MAPI property of an item or folder: its path and its single value or values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedPropertyType", propOrder = {"extendedFieldURI", "item"})
public class ExtendedPropertyType {

    @XmlElement(name = "ExtendedFieldURI")
    protected PathToExtendedFieldType extendedFieldURI;

    /**
     * Gets the value of the ExtendedFieldURI property.
     */
    public PathToExtendedFieldType getExtendedFieldURI() {
        return extendedFieldURI;
    }

    /**
     * Sets the value of the ExtendedFieldURI property.
     */
    public void setExtendedFieldURI(PathToExtendedFieldType value) {
        this.extendedFieldURI = value;
    }

    /**
     * The value: a String for a single Value element, a NonEmptyArrayOfPropertyValuesType for a
     * Values element.
     */
    @XmlElements({
        @XmlElement(name = "Value", type = String.class),
        @XmlElement(name = "Values", type = NonEmptyArrayOfPropertyValuesType.class)
    })
    protected Object item;

    /**
     * Gets the value: a String or a NonEmptyArrayOfPropertyValuesType, or null.
     */
    public Object getItem() {
        return item;
    }

    /**
     * Sets the value: a String or a NonEmptyArrayOfPropertyValuesType.
     */
    public void setItem(Object value) {
        this.item = value;
    }

    /**
     * The single value, or null when the property holds several values or none.
     */
    public String getValue() {
        if (item instanceof String) {
            return (String) item;
        }
        return null;
    }

    /**
     * Sets a single value.
     */
    public void setValue(String value) {
        this.item = value;
    }

    /**
     * The several values, or null when the property holds a single value or none.
     */
    public NonEmptyArrayOfPropertyValuesType getValues() {
        if (item instanceof NonEmptyArrayOfPropertyValuesType) {
            return (NonEmptyArrayOfPropertyValuesType) item;
        }
        return null;
    }

    /**
     * Sets several values.
     */
    public void setValues(NonEmptyArrayOfPropertyValuesType value) {
        this.item = value;
    }
}
