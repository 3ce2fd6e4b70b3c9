package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RootItemIdType;

/**
 * Encapsula a saída da operação DeleteAttachment.
 */
public class DeleteAttachmentResponseMessageType
    extends ResponseMessageType
{
    /**
     * Id of the root item whose attachment was deleted, returned by the server.
     */
    protected RootItemIdType rootItemId;

    /**
     * Obtém o valor da propriedade rootItemId.
     * 
     * @return
     *     possible object is
     *     {@link RootItemIdType }
     *     
     */
    public RootItemIdType getRootItemId() {
        return rootItemId;
    }

    /**
     * Define o valor da propriedade rootItemId.
     * 
     * @param value
     *     allowed object is
     *     {@link RootItemIdType }
     *     
     */
    public void setRootItemId(RootItemIdType value) {
        this.rootItemId = value;
    }

}
