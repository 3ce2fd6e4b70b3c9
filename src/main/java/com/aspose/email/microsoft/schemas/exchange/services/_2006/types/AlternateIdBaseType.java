package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Base Alternate Id Class
 * 
 * <p>Java class for AlternateIdBaseType complex type.
 * 
 */
public abstract class AlternateIdBaseType {

    /**
     * Null until set; subclasses inherit it as their shared id format.
     */
    protected IdFormatType format;

    /**
     * Gets the value of the format property.
     * 
     * @return possible object is {@link IdFormatType }
     * 
     */
    public IdFormatType getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value allowed object is {@link IdFormatType }
     * 
     */
    public void setFormat(IdFormatType value) {
        this.format = value;
    }

}
