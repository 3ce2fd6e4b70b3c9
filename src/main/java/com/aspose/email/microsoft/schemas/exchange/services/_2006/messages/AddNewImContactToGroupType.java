package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * <p>Java class for AddNewImContactToGroupType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AddNewImContactToGroupType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ImAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GroupId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddNewImContactToGroupType
    extends BaseRequestType
{

    /**
     * The schema makes ImAddress and GroupId optional (minOccurs 0) and DisplayName required. A
     * null field stands for an element that is left out.
     */
    protected String imAddress;
    protected String displayName;
    protected ItemIdType groupId;

    /**
     * Gets the value of the imAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImAddress() {
        return imAddress;
    }

    /**
     * Sets the value of the imAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImAddress(String value) {
        // No check is made here, so an empty or null string is stored as given.
        this.imAddress = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplayName(String value) {
        // DisplayName is the one required element of this request, but setting null is still
        // accepted.
        this.displayName = value;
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
        // A null value stands for the optional GroupId being left out.
        this.groupId = value;
    }

}
