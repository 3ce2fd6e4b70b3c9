package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;

/**
 * Response entry carrying the id of the sharing folder.
 */
public class GetSharingFolderResponseMessageType extends ResponseMessageType {

	protected FolderIdType sharingFolderId;

	/**
	 * Gets the value of the sharingFolderId property.
	 * 
	 * @return possible object is {@link FolderIdType }
	 * 
	 */
	public FolderIdType getSharingFolderId() {
		// Null until assigned.
		return sharingFolderId;
	}

	/**
	 * Sets the value of the sharingFolderId property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderIdType }
	 * 
	 */
	public void setSharingFolderId(FolderIdType value) {
		sharingFolderId = value;
	}

}
