/*
 * Maps the single grouping constant to its exact string form and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum StandardGroupByType {

	CONVERSATION_TOPIC("ConversationTopic");
	private final String value;

	StandardGroupByType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Only "ConversationTopic" matches, case-sensitively; any other string, or null, throws
	 * IllegalArgumentException.
	 */
	public static StandardGroupByType fromValue(String v) {
		for (StandardGroupByType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
