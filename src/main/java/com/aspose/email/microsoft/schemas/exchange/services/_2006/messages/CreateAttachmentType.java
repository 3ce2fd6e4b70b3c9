package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;

/**
 * Contém a entrada para a operação CreateAttachment.
 */
public class CreateAttachmentType
    extends BaseRequestType
{
    /**
     * Id of the item the new attachments are added to.
     */
    protected ItemIdType parentItemId;
    protected NonEmptyArrayOfAttachmentsType attachments;

    /**
     * Obtém o valor da propriedade parentItemId.
     * 
     * @return
     *         possible object is
     *         {@link ItemIdType }
     *         
     */
    public ItemIdType getParentItemId() {
        return parentItemId;
    }

    /**
     * Define o valor da propriedade parentItemId.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *     
     */
    public void setParentItemId(ItemIdType value) {
        this.parentItemId = value;
    }

    /**
     * Obtém o valor da propriedade attachments.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfAttachmentsType }
     *     
     */
    public NonEmptyArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    /**
     * Define o valor da propriedade attachments.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfAttachmentsType }
     *     
     */
    public void setAttachments(NonEmptyArrayOfAttachmentsType value) {
        this.attachments = value;
    }
	/**
	 * Replaces attachments with a new list built from the array, skipping null entries. An
	 * all-null array gives an empty list, and a null array throws NullPointerException.
	 */
	public void setAttachments(AttachmentType[] attachs)
	{
		this.attachments = new NonEmptyArrayOfAttachmentsType();
		
		for (AttachmentType a : attachs)
		{
			// Null entries are dropped here, so the list size can be less than the array length.
			if (a != null)
				this.attachments.getItemAttachmentOrFileAttachment().add(a);
		}
		
	}

}
