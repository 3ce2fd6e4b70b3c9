package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * <p>Java class for AddNewTelUriContactToGroupType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AddNewTelUriContactToGroupType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="TelUriAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ImContactSipUriAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ImTelephoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GroupId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddNewTelUriContactToGroupType
    extends BaseRequestType
{

    /**
     * TelUriAddress, ImContactSipUriAddress and GroupId are required by the schema, and only
     * ImTelephoneNumber is optional. Nothing here enforces that.
     */
    protected String telUriAddress;
    protected String imContactSipUriAddress;
    protected String imTelephoneNumber;
    protected ItemIdType groupId;

    /**
     * Gets the value of the telUriAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTelUriAddress() {
        return telUriAddress;
    }

    /**
     * Sets the value of the telUriAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTelUriAddress(String value) {
        // The value is stored as given, with no parsing or format check.
        this.telUriAddress = value;
    }

    /**
     * Gets the value of the imContactSipUriAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImContactSipUriAddress() {
        return imContactSipUriAddress;
    }

    /**
     * Sets the value of the imContactSipUriAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImContactSipUriAddress(String value) {
        this.imContactSipUriAddress = value;
    }

    /**
     * Gets the value of the imTelephoneNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImTelephoneNumber() {
        return imTelephoneNumber;
    }

    /**
     * Sets the value of the imTelephoneNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImTelephoneNumber(String value) {
        // A null value stands for the optional ImTelephoneNumber being left out.
        this.imTelephoneNumber = value;
    }

    /**
     * Gets the value of the groupId property.
     *
     * @return
     *     possible object is
     *     {@link ItemIdType }
     *
     */
    public ItemIdType getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *
     */
    public void setGroupId(ItemIdType value) {
        // GroupId is required for this request, unlike in AddNewImContactToGroupType, where it is
        // optional.
        this.groupId = value;
    }

}
