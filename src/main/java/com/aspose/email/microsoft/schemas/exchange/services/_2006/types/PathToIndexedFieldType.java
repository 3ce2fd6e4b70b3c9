package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Path to one entry of a dictionary property (phone numbers, addresses, ...).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToIndexedFieldType", propOrder = {})
public class PathToIndexedFieldType extends BasePathToElementType {

    @XmlAttribute(name = "FieldURI")
    protected DictionaryURIType fieldURI;

    @XmlAttribute(name = "FieldIndex")
    protected String fieldIndex;

    /**
     * Gets the value of the FieldURI property.
     */
    public DictionaryURIType getFieldURI() {
        return fieldURI;
    }

    /**
     * Sets the value of the FieldURI property.
     */
    public void setFieldURI(DictionaryURIType value) {
        this.fieldURI = value;
    }

    /**
     * Gets the value of the FieldIndex property.
     */
    public String getFieldIndex() {
        return fieldIndex;
    }

    /**
     * Sets the value of the FieldIndex property.
     */
    public void setFieldIndex(String value) {
        this.fieldIndex = value;
    }

}
