package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdBaseType;

/**
 * <p>Classe Java pour ConvertIdResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ConvertIdResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="AlternateId" type="{http://schemas.microsoft.com/exchange/services/2006/types}AlternateIdBaseType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ConvertIdResponseMessageType
    extends ResponseMessageType
{

    /**
     * Declared with the base type AlternateIdBaseType, so any subclass of it can be stored here.
     * It stays null until it is set or filled from XML.
     */
    protected AlternateIdBaseType alternateId;

    /**
     * Obtient la valeur de la propriÈtÈ alternateId.
     *
     * @return
     *     possible object is
     *     {@link AlternateIdBaseType }
     *     
     */
    public AlternateIdBaseType getAlternateId() {
        return alternateId;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ alternateId.
     *
     * @param value
     *     allowed object is
     *     {@link AlternateIdBaseType }
     *     
     */
    public void setAlternateId(AlternateIdBaseType value) {
        this.alternateId = value;
    }

}
