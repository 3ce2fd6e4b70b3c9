/*
 * Keeps attachments in a typed list created on first access.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfAttachmentsType 
{

	/**
	 * Fields section
	 */
	protected List<AttachmentType> itemAttachmentOrFileAttachment;

	
	
	public List<AttachmentType> getItemAttachmentOrFileAttachment() {
		if (itemAttachmentOrFileAttachment == null) {
			itemAttachmentOrFileAttachment = new ArrayList<AttachmentType>();
		}
		return itemAttachmentOrFileAttachment;
	}

	/**
	 * Goes through the getter, so an untouched instance creates its list and reports 0.
	 */
	public int size() {
		return getItemAttachmentOrFileAttachment().size();
	}

	/**
	 * Takes only FileAttachmentType; other AttachmentType kinds can be added through the list
	 * getter.
	 */
	public void add(FileAttachmentType value) {
		getItemAttachmentOrFileAttachment().add(value);
	}
}
