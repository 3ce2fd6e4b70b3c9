package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SerializableTimeZone complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SerializableTimeZone">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bias" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="StandardTime" type="{http://schemas.microsoft.com/exchange/services/2006/types}SerializableTimeZoneTime" minOccurs="0"/>
 *         &lt;element name="DaylightTime" type="{http://schemas.microsoft.com/exchange/services/2006/types}SerializableTimeZoneTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SerializableTimeZone {

    /**
     * Primitive and required, so it defaults to 0 when never set. An unset bias cannot be told
     * apart from a zero bias.
     */
    protected int bias;
    /**
     * Optional. Null means the standard-time element is omitted.
     */
    protected SerializableTimeZoneTime standardTime;
    /**
     * Optional and independent of standardTime. Either one, both or neither may be null.
     */
    protected SerializableTimeZoneTime daylightTime;

    /**
     * Gets the value of the bias property.
     * 
     */
    public int getBias() {
        return bias;
    }

    /**
     * Sets the value of the bias property.
     * 
     */
    public void setBias(int value) {
        this.bias = value;
    }

    /**
     * Gets the value of the standardTime property.
     * 
     * @return
     *     possible object is
     *     {@link SerializableTimeZoneTime }
     *     
     */
    public SerializableTimeZoneTime getStandardTime() {
        return standardTime;
    }

    /**
     * Sets the value of the standardTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link SerializableTimeZoneTime }
     *     
     */
    public void setStandardTime(SerializableTimeZoneTime value) {
        this.standardTime = value;
    }

    /**
     * Gets the value of the daylightTime property.
     * 
     * @return
     *     possible object is
     *     {@link SerializableTimeZoneTime }
     *     
     */
    public SerializableTimeZoneTime getDaylightTime() {
        return daylightTime;
    }

    /**
     * Sets the value of the daylightTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link SerializableTimeZoneTime }
     *     
     */
    public void setDaylightTime(SerializableTimeZoneTime value) {
        this.daylightTime = value;
    }

}
