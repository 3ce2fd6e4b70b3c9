/*
 * Maps the two sort directions to their exact string forms and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum SortDirectionType {

	ASCENDING("Ascending"), DESCENDING("Descending");
	private final String value;

	SortDirectionType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "ascending" fails; an unknown or null string throws
	 * IllegalArgumentException.
	 */
	public static SortDirectionType fromValue(String v) {
		for (SortDirectionType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
