package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Move or copy event that keeps the identifiers from before the change.
 */
public class MovedCopiedEventType extends BaseObjectChangedEventType 
{

	/**
	 * Fields section
	 */
	protected FolderIdType oldFolderId;

	/**
	 * Any of these may be null; the setters accept null.
	 */
	protected ItemIdType oldItemId;

	protected FolderIdType oldParentFolderId;

	
	/**
	 * Property for oldFolderId.
	 */
	public FolderIdType getOldFolderId(){
		return oldFolderId;
	}
	/**
	 * Property for oldFolderId.
	 */
	public void setOldFolderId(FolderIdType value) {
		oldFolderId = value;
	}

	/**
	 * Property for oldItemId.
	 */
	public ItemIdType getOldItemId(){
		return oldItemId;
	}
	/**
	 * Property for oldItemId.
	 */
	public void setOldItemId(ItemIdType value) {
		oldItemId = value;
	}

	/**
	 * Property for oldParentFolderId.
	 */
	public FolderIdType getOldParentFolderId(){
		return oldParentFolderId;
	}
	/**
	 * Property for oldParentFolderId.
	 */
	public void setOldParentFolderId(FolderIdType value) {
		oldParentFolderId = value;
	}

}
