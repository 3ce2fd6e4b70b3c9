package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;

/**
 * Encapsula a entrada para a operação DeleteAttachment.
 */
public class DeleteAttachmentType
    extends BaseRequestType
{
    /**
     * Ids of the attachments to delete.
     */
    protected NonEmptyArrayOfRequestAttachmentIdsType attachmentIds;

    /**
     * Obtém o valor da propriedade attachmentIds.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfRequestAttachmentIdsType }
     *     
     */
    public NonEmptyArrayOfRequestAttachmentIdsType getAttachmentIds() {
        return attachmentIds;
    }

    /**
     * Define o valor da propriedade attachmentIds.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfRequestAttachmentIdsType }
     *     
     */
    public void setAttachmentIds(NonEmptyArrayOfRequestAttachmentIdsType value) {
        this.attachmentIds = value;
    }
	/**
	 * Replaces attachmentIds with a new list built from the array. Null entries are added as they
	 * are, with no filtering. A null array throws NullPointerException.
	 */
	public void setAttachmentIds(RequestAttachmentIdType[] ids)
	{
		this.attachmentIds = new NonEmptyArrayOfRequestAttachmentIdsType();
		for (RequestAttachmentIdType a : ids)
		{
			this.attachmentIds.getAttachmentId().add(a);
		}
	}

}
