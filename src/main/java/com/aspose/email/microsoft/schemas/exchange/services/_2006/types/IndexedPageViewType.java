/*
 * Adds to BasePagingType an int offset, which defaults to 0, and an IndexBasePointType base point
 * of BEGINNING or END, which is null when unset.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class IndexedPageViewType extends BasePagingType {
	protected int offset;
	protected IndexBasePointType basePoint;

	public int getOffset() {
		return this.offset;
	}

	/**
	 * Has no range check, so a negative offset is stored as given.
	 */
	public void setOffset(int value) {
		this.offset = value;
	}

	public IndexBasePointType getBasePoint() {
		return this.basePoint;
	}

	public void setBasePoint(IndexBasePointType value) {
		this.basePoint = value;
	}
}
