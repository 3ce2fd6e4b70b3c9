package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <p>Classe Java pour BaseResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="BaseResponseMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResponseMessages" type="{http://schemas.microsoft.com/exchange/services/2006/messages}ArrayOfResponseMessagesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class BaseResponseMessageType {

    /**
     * The schema types this as ArrayOfResponseMessagesType, whose getItems returns null when no
     * messages were ever added.
     */
    protected ArrayOfResponseMessagesType responseMessages;

    /**
     * Obtient la valeur de la propriÈtÈ responseMessages.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfResponseMessagesType }
     *
     */
    public ArrayOfResponseMessagesType getResponseMessages() {
        return responseMessages;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ responseMessages.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfResponseMessagesType }
     *
     */
    public void setResponseMessages(ArrayOfResponseMessagesType value) {
        // Stores the reference and not a copy, so later changes to value show up in this response.
        this.responseMessages = value;
    }

}
