/*
 * Records an item id together with that item's read state.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SyncFolderItemsReadFlagType {

	protected ItemIdType itemId;
	/**
	 * Primitive boolean, so an unset flag reads as false rather than null.
	 */
	protected boolean isRead;

	public ItemIdType getItemId() {
		return itemId;
	}

	public void setItemId(ItemIdType value) {
		this.itemId = value;
	}

	public boolean isIsRead() {
		return isRead;
	}

	public void setIsRead(boolean value) {
		this.isRead = value;
	}

}
