/*
 * Pairs a group index string with the items of that group. Both fields start null, and the setters
 * keep the given references.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class GroupedItemsType {
	protected String groupIndex;
	protected ArrayOfRealItemsType items;

	public String getGroupIndex() {
		return this.groupIndex;
	}

	public void setGroupIndex(String value) {
		this.groupIndex = value;
	}

	public ArrayOfRealItemsType getItems() {
		return this.items;
	}

	public void setItems(ArrayOfRealItemsType value) {
		this.items = value;
	}
}
