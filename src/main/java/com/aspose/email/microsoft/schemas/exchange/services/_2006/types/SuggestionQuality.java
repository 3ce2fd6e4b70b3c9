/*
 * Maps the four quality levels to their exact string forms and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum SuggestionQuality {

	EXCELLENT("Excellent"), GOOD("Good"), FAIR("Fair"), POOR("Poor");
	private final String value;

	SuggestionQuality(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "good" fails; an unknown or null string throws
	 * IllegalArgumentException.
	 */
	public static SuggestionQuality fromValue(String v) {
		for (SuggestionQuality c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
