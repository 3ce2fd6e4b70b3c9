package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Path to a property that is named by a field URI alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToUnindexedFieldType", propOrder = {})
public class PathToUnindexedFieldType extends BasePathToElementType {

    @XmlAttribute(name = "FieldURI")
    protected UnindexedFieldURIType fieldURI;

    /**
     * Gets the value of the FieldURI property.
     */
    public UnindexedFieldURIType getFieldURI() {
        return fieldURI;
    }

    /**
     * Sets the value of the FieldURI property.
     */
    public void setFieldURI(UnindexedFieldURIType value) {
        this.fieldURI = value;
    }

}
