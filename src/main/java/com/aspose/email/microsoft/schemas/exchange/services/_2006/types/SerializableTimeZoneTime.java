package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SerializableTimeZoneTime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SerializableTimeZoneTime">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bias" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Time" type="{http://schemas.microsoft.com/exchange/services/2006/types}TimeType"/>
 *         &lt;element name="DayOrder" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="Month" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="DayOfWeek" type="{http://schemas.microsoft.com/exchange/services/2006/types}DayOfWeekType"/>
 *         &lt;element name="Year" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SerializableTimeZoneTime {

    /**
     * Primitive and required, so it defaults to 0 when never set.
     */
    protected int bias;
    /**
     * Kept as the raw schema string and not parsed here, so a malformed time is not caught by this
     * class.
     */
    protected String time;
    /**
     * Primitive short mapped from the xs:short element. It defaults to 0, and no range is
     * enforced.
     */
    protected short dayOrder;
    /**
     * No range check, so any short, including 0 or negative values, is stored as given.
     */
    protected short month;
    protected DayOfWeekType dayOfWeek;
    /**
     * Optional and kept as a string. Null omits the element.
     */
    protected String year;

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
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTime(String value) {
        this.time = value;
    }

    /**
     * Gets the value of the dayOrder property.
     * 
     */
    public short getDayOrder() {
        return dayOrder;
    }

    /**
     * Sets the value of the dayOrder property.
     * 
     */
    public void setDayOrder(short value) {
        this.dayOrder = value;
    }

    /**
     * Gets the value of the month property.
     * 
     */
    public short getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     */
    public void setMonth(short value) {
        this.month = value;
    }

    /**
     * Gets the value of the dayOfWeek property.
     * 
     * @return
     *     possible object is
     *     {@link DayOfWeekType }
     *     
     */
    public DayOfWeekType getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Sets the value of the dayOfWeek property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayOfWeekType }
     *     
     */
    public void setDayOfWeek(DayOfWeekType value) {
        this.dayOfWeek = value;
    }

    /**
     * Gets the value of the year property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setYear(String value) {
        this.year = value;
    }

}
