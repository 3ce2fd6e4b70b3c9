package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Path to an extended MAPI property, named by tag, by property set and id, or by property set and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToExtendedFieldType", propOrder = {})
public class PathToExtendedFieldType extends BasePathToElementType {

    @XmlAttribute(name = "DistinguishedPropertySetId")
    protected DistinguishedPropertySetType distinguishedPropertySetId;

    @XmlAttribute(name = "PropertySetId")
    protected String propertySetId;

    @XmlAttribute(name = "PropertyTag")
    protected String propertyTag;

    @XmlAttribute(name = "PropertyName")
    protected String propertyName;

    @XmlAttribute(name = "PropertyId")
    protected Integer propertyId;

    @XmlAttribute(name = "PropertyType")
    protected MapiPropertyTypeType propertyType;

    /**
     * Gets the value of the DistinguishedPropertySetId property.
     */
    public DistinguishedPropertySetType getDistinguishedPropertySetId() {
        return distinguishedPropertySetId;
    }

    /**
     * True when the DistinguishedPropertySetId property holds a value.
     */
    public boolean getDistinguishedPropertySetIdSpecified() {
        return distinguishedPropertySetId != null;
    }

    /**
     * Sets the value of the DistinguishedPropertySetId property.
     */
    public void setDistinguishedPropertySetId(DistinguishedPropertySetType value) {
        this.distinguishedPropertySetId = value;
    }

    /**
     * Gets the value of the PropertySetId property.
     */
    public String getPropertySetId() {
        return propertySetId;
    }

    /**
     * Sets the value of the PropertySetId property.
     */
    public void setPropertySetId(String value) {
        this.propertySetId = value;
    }

    /**
     * Gets the value of the PropertyTag property.
     */
    public String getPropertyTag() {
        return propertyTag;
    }

    /**
     * Sets the value of the PropertyTag property.
     */
    public void setPropertyTag(String value) {
        this.propertyTag = value;
    }

    /**
     * Gets the value of the PropertyName property.
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the PropertyName property.
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    /**
     * Gets the value of the PropertyId property.
     */
    public Integer getPropertyId() {
        return propertyId;
    }

    /**
     * True when the PropertyId property holds a value.
     */
    public boolean getPropertyIdSpecified() {
        return propertyId != null;
    }

    /**
     * Sets the value of the PropertyId property.
     */
    public void setPropertyId(Integer value) {
        this.propertyId = value;
    }

    /**
     * Gets the value of the PropertyType property.
     */
    public MapiPropertyTypeType getPropertyType() {
        return propertyType;
    }

    /**
     * Sets the value of the PropertyType property.
     */
    public void setPropertyType(MapiPropertyTypeType value) {
        this.propertyType = value;
    }

}
