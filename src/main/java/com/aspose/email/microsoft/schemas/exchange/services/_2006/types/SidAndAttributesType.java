package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SidAndAttributesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SidAndAttributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SecurityIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Attributes" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SidAndAttributesType {

    /**
     * Kept as an unparsed string.
     */
    protected String securityIdentifier;
    /**
     * A long holds the full xs:unsignedInt range, 0 to 4294967295, which would overflow int. For
     * example, 4294967295 fits here but not in an int. The setter does not reject negative values
     * or values above that range.
     */
    protected long attributes;

    /**
     * Gets the value of the securityIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityIdentifier() {
        return securityIdentifier;
    }

    /**
     * Sets the value of the securityIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityIdentifier(String value) {
        this.securityIdentifier = value;
    }

    /**
     * Gets the value of the attributes property.
     * 
     */
    public long getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     */
    public void setAttributes(long value) {
        this.attributes = value;
    }

}
