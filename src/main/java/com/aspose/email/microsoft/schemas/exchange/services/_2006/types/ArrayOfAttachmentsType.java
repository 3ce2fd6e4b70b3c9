package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfAttachmentsType complex type.
 * 
 */
public class ArrayOfAttachmentsType
{
	protected List itemAttachmentOrFileAttachment;

	/**
	 * Gets the value of the itemAttachmentOrFileAttachment property.
	 * 
	 */
	public List getItemAttachmentOrFileAttachment()
	{
		// Lazily created on first access so the getter never returns null; an untouched list stays
		// empty.
		if (itemAttachmentOrFileAttachment == null)
		{
			itemAttachmentOrFileAttachment = new ArrayList();
		}
		return this.itemAttachmentOrFileAttachment;
	}

	/**
	 * Gets the attachment by index.
	 * 
	 * @param index The index of the attachment.
	 * @return The attachment at the specified index.
	 */
	public AttachmentType get(int index)
	{
		// Throws IndexOutOfBoundsException for a bad index, and ClassCastException if an element
		// is not an AttachmentType.
		return (AttachmentType)this.getItemAttachmentOrFileAttachment().get(index);
	}

}
