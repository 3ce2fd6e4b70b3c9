package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * <p>Classe Java pour AddImContactToGroupType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="AddImContactToGroupType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ContactId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType"/>
 *         &lt;element name="GroupId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddImContactToGroupType
    extends BaseRequestType
{

    /**
     * ContactId and GroupId share ItemIdType, so swapping them compiles but names the wrong item.
     * The schema requires both.
     */
    protected ItemIdType contactId;
    protected ItemIdType groupId;

    /**
     * Obtient la valeur de la propriÈtÈ contactId.
     *
     * @return
     *     possible object is
     *     {@link ItemIdType }
     *
     */
    public ItemIdType getContactId() {
        // Returns the stored reference and not a copy, so changes made through it change this
        // request.
        return contactId;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ contactId.
     *
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *
     */
    public void setContactId(ItemIdType value) {
        this.contactId = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ groupId.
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
     * DÈfinit la valeur de la propriÈtÈ groupId.
     *
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *
     */
    public void setGroupId(ItemIdType value) {
        this.groupId = value;
    }

}
