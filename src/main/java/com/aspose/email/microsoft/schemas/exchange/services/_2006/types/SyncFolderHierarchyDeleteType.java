/*
 * Holds the id of a deleted folder as a single nullable property.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SyncFolderHierarchyDeleteType {

	protected FolderIdType folderId;

	public FolderIdType getFolderId() {
		return folderId;
	}

	public void setFolderId(FolderIdType value) {
		this.folderId = value;
	}

}
