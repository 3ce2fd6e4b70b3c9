/*
 * Holds a target folder as one of three id kinds: a folder id, a distinguished folder id or an
 * address list id.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class TargetFolderIdType {

	protected FolderIdType folderId;
	protected DistinguishedFolderIdType distinguishedFolderId;
	protected AddressListIdType addressListId;

	public FolderIdType getFolderId() {
		return folderId;
	}

	public void setFolderId(FolderIdType value) {
		this.folderId = value;
	}

	/**
	 * Stores a DistinguishedFolderIdType in its own slot and casts anything else to FolderIdType,
	 * so any other BaseFolderIdType subclass throws ClassCastException. A null value goes to
	 * folderId and clears it. Neither branch clears the other slot.
	 */
	public void setItem(BaseFolderIdType value) {
		if (value instanceof DistinguishedFolderIdType)
			this.distinguishedFolderId = (DistinguishedFolderIdType) value;
		else
			this.folderId = (FolderIdType) value;
	}

	public DistinguishedFolderIdType getDistinguishedFolderId() {
		return distinguishedFolderId;
	}

	public void setDistinguishedFolderId(DistinguishedFolderIdType value) {
		this.distinguishedFolderId = value;
	}

	public AddressListIdType getAddressListId() {
		return addressListId;
	}

	public void setAddressListId(AddressListIdType value) {
		this.addressListId = value;
	}

}
