/*
 * Holds one folder change: the target folder, as either a plain or a distinguished folder id, plus
 * the change descriptions to apply. setItem routes a base id into the matching field, and the
 * array overload of setUpdates builds the description list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class FolderChangeType {
	protected FolderIdType folderId;
	protected DistinguishedFolderIdType distinguishedFolderId;
	protected NonEmptyArrayOfFolderChangeDescriptionsType updates;

	public FolderIdType getFolderId() {
		return this.folderId;
	}

	public void setFolderId(FolderIdType value) {
		this.folderId = value;
	}

	public DistinguishedFolderIdType getDistinguishedFolderId() {
		return this.distinguishedFolderId;
	}

	public void setDistinguishedFolderId(DistinguishedFolderIdType value) {
		this.distinguishedFolderId = value;
	}

	public NonEmptyArrayOfFolderChangeDescriptionsType getUpdates() {
		return this.updates;
	}

	public void setUpdates(NonEmptyArrayOfFolderChangeDescriptionsType value) {
		this.updates = value;
	}

	/**
	 * Neither branch clears the other id field, so an id set earlier stays set.
	 */
	public void setItem(BaseFolderIdType value) {
		// A distinguished folder id is stored through setDistinguishedFolderId. Any other value is
		// cast to FolderIdType, which throws ClassCastException for other BaseFolderIdType types.
		if (value instanceof DistinguishedFolderIdType) {
			this.setDistinguishedFolderId((DistinguishedFolderIdType) value);
			return;
		}
		this.setFolderId((FolderIdType) value);
	}

	public void setUpdates(FolderChangeDescriptionType[] value) {
		// Each call replaces the earlier list rather than adding to it. A null array throws
		// NullPointerException in the loop, and an empty array leaves an empty list.
		this.updates = new NonEmptyArrayOfFolderChangeDescriptionsType();
		for (FolderChangeDescriptionType item : value) {
			this.updates.getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField().add(item);
		}
	}
}
