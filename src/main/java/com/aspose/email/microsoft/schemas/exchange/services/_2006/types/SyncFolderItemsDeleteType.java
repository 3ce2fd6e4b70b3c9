/*
 * Holds the id of a deleted item as a single nullable property.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SyncFolderItemsDeleteType {

	protected ItemIdType itemId;

	public ItemIdType getItemId() {
		return itemId;
	}

	public void setItemId(ItemIdType value) {
		this.itemId = value;
	}

}
