package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One Internet message header of an item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InternetHeaderType", propOrder = {})
public class InternetHeaderType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "HeaderName")
    protected String headerName;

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
     * Gets the value of the HeaderName property.
     */
    public String getHeaderName() {
        return headerName;
    }

    /**
     * Sets the value of the HeaderName property.
     */
    public void setHeaderName(String value) {
        this.headerName = value;
    }

}
