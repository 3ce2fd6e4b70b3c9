package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImGroupType;

/**
 * <p>Classe Java pour AddDistributionGroupToImListResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="AddDistributionGroupToImListResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="ImGroup" type="{http://schemas.microsoft.com/exchange/services/2006/types}ImGroupType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddDistributionGroupToImListResponseMessageType
    extends ResponseMessageType
{

    /**
     * The ImGroup element returned by the response. It stays null until it is set or filled from
     * XML.
     */
    protected ImGroupType imGroup;

    /**
     * Obtient la valeur de la propriÈtÈ imGroup.
     *
     * @return
     *     possible object is
     *     {@link ImGroupType }
     *
     */
    public ImGroupType getImGroup() {
        return imGroup;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ imGroup.
     *
     * @param value
     *     allowed object is
     *     {@link ImGroupType }
     *
     */
    public void setImGroup(ImGroupType value) {
        this.imGroup = value;
    }

}
