package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfAttachmentsType;

/**
 * <p>Classe Java pour AttachmentInfoResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="AttachmentInfoResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="Attachments" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfAttachmentsType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AttachmentInfoResponseMessageType
    extends ResponseMessageType
{

    /**
     * The Attachments element of the response. It stays null until it is set or filled from XML.
     */
    protected ArrayOfAttachmentsType attachments;

    /**
     * Obtient la valeur de la propriÈtÈ attachments.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfAttachmentsType }
     *
     */
    public ArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ attachments.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfAttachmentsType }
     *
     */
    public void setAttachments(ArrayOfAttachmentsType value) {
        this.attachments = value;
    }

}
